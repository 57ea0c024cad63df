/*
 * Drives a recipe list screen from a RecipeListState. Its page adapter feeds the pager, its list
 * adapter feeds a three-column grid, and its item adapter feeds the list view. Its loading flag
 * hides the outer layout and subtitle, and an empty item adapter hides the list and the empty
 * text. onFieldChange turns each property change into one dirty bit. executeBindings later takes
 * and clears the bits under the lock, then touches only the views whose mask matches. Bit 1 marks
 * the whole viewModel object, so it, like bit 64, hits every mask.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recipe.GridSpacingDecoration;

import com.ralrilio.fitmencook.views.wrapContentViewPager.WrapContentViewPager;

import recipes.RecipeAdapter;
import recipes.RecipeCardAdapter;
import recipes.RecipeListAdapter;
import recipes.RecipeListState;

public final class RecipeListBinding extends PagerBinding {
    /**
     * Resource-id slots 7 to 11 hold the tags header, its text and the upgrade banner parts;
     * mapBindings fills slots 0 to 6 from the layout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tags_header, 7);
        sparseIntArray.put(R.id.tags_header_text, 8);
        sparseIntArray.put(R.id.upgrade_banner, 9);
        sparseIntArray.put(R.id.upgrade_banner_title, 10);
        sparseIntArray.put(R.id.upgrade_banner_button, 11);
    }

    public RecipeListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 12, viewIds));
    }

    private RecipeListBinding(View view, Object[] objArrF) {
        // The upgrade banner title in slot 10 becomes titleView and its button in slot 11 becomes
        // actionButton.
        super(view, (PercentRelativeLayout) objArrF[3], (TextView) objArrF[10], (TextView) objArrF[2], (WrapContentViewPager) objArrF[1], (RecyclerView) objArrF[6], (TextView) objArrF[5], (Button) objArrF[11]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrF[9];
        LinearLayout linearLayout = (LinearLayout) objArrF[7];
        TextView textView = (TextView) objArrF[8];
        this.dirtyFlags = -1L;
        ((PercentRelativeLayout) objArrF[3]).setTag(null);
        ((TextView) objArrF[2]).setTag(null);
        ((WrapContentViewPager) objArrF[1]).setTag(null);
        ((NestedScrollView) objArrF[0]).setTag(null);
        RecyclerView recyclerView = (RecyclerView) objArrF[4];
        // Slot 4 is a second RecyclerView held only here; it receives the grid layout manager and
        // listAdapter.
        this.recyclerView = recyclerView;
        recyclerView.setTag(null);
        this.listView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 64 is in every mask in executeBindings(), so the first pass applies all bindings.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel is read outside the lock, so the pass uses whatever object is set at that
        // moment; a null model leaves every adapter null and both visibilities VISIBLE.
        RecipeListState recipeListState = this.viewModel;
        RecipeListAdapter recipeAdapter = null;
        int emptyVisibility;
        RecipeCardAdapter recipeCardAdapter;
        RecipeAdapter recipeListAdapter;
        int loadingVisibility;
        if ((127 & j) != 0) {
            long j2 = j & 81;
            if (j2 != 0) {
                // Under mask 81, an item adapter holding zero items yields GONE (8) for both the
                // list and the empty text; otherwise both get VISIBLE (0).
                boolean isEmpty = recipeListState != null && recipeListState.itemAdapter.getItemCount() == 0;
                if (j2 != 0) {
                    j |= isEmpty ? 256L : 128L;
                }
                emptyVisibility = isEmpty ? 8 : 0;
            } else {
                emptyVisibility = 0;
            }
            recipeCardAdapter = (j & 67) != 0 && recipeListState != null ? recipeListState.pageState : null;
            recipeListAdapter = (j & 97) != 0 && recipeListState != null ? recipeListState.itemAdapter : null;
            if ((j & 73) != 0 && recipeListState != null) {
                recipeAdapter = recipeListState.listAdapter;
            }
            long j3 = j & 69;
            if (j3 != 0) {
                // A true loading flag gives GONE (8) to the outer layout and subtitle; false or a
                // null model gives VISIBLE.
                boolean z = recipeListState != null ? recipeListState.loading : false;
                if (j3 != 0) {
                    j |= !z ? 1024L : 512L;
                }
                loadingVisibility = !z ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            recipeAdapter = null;
            recipeCardAdapter = null;
            recipeListAdapter = null;
            emptyVisibility = 0;
            loadingVisibility = 0;
        }
        // Example: onFieldChange(22) sets bit 4; 4 & 69 is nonzero but 4 & 67, 73, 97 and 81 are
        // zero, so only these two visibility calls run.
        if ((j & 69) != 0) {
            this.layout.setVisibility(loadingVisibility);
            this.subtitleView.setVisibility(loadingVisibility);
        }
        if ((j & 67) != 0) {
            this.pager.setAdapter(recipeCardAdapter);
        }
        if ((j & 73) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.getContext();
            // Each pass that matches mask 73 builds a new 3-column layout manager and spacing
            // decoration, which replaces the one an earlier pass added.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            // The spacing comes from the tags_grid_spacing dimension, and the decoration's span
            // count of 3 matches the GridLayoutManager above.
            int dimensionPixelSize = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.tags_grid_spacing);
            GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration();
            gridSpacingDecoration.lastWasLeftColumn = false;
            gridSpacingDecoration.spacing = dimensionPixelSize;
            gridSpacingDecoration.spanCount = 3;
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(gridSpacingDecoration);
            recyclerView.setAdapter(recipeAdapter);
        }
        if ((j & 97) != 0) {
            this.listView.setAdapter(recipeListAdapter);
        }
        if ((j & 81) != 0) {
            this.listView.setVisibility(emptyVisibility);
            this.emptyView.setVisibility(emptyVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Maps each observed id to one bit: 0 to 1, 5 to 2, 22 to 4, 19 to 8, 12 to 16 and 11 to 32;
     * any other id returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj) {
        RecipeListState recipeListState = (RecipeListState) obj;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i == 5) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (i == 22) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (i == 19) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (i == 12) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        if (i != 11) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }
}
