/*
 * Binds the FAQ screen by mapping four views and passing the RecyclerView, CoordinatorLayout and
 * Toolbar to FaqBaseBinding. On each rebind it sets the list's adapter from viewModel.adapter.
 * onFieldChange records view model changes as bit 1 or bit 2, and the constructor sets bit 4.
 * executeBindings reads all three bits through the mask 7.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.recipe.FaqAdapter;
import app.recipelist.RecipeListViewModel;

public final class FaqBinding extends FaqBaseBinding {
	public long dirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		// Only the app bar and toolbar need ids, at slots 2 and 3. Slots 0 and 1 are the root and
		// the list, found by their binding tags.
		sViewsWithIds.put(R.id.app_bar, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
	}
	
	public FaqBinding(View root) {
		this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
	}
	
	// The mapped views have to exist before the base constructor receives them.
	private FaqBinding(View root, Object[] views) {
		super(root, (RecyclerView) views[1], (CoordinatorLayout) views[0], (Toolbar) views[3]);
		AppBarLayout appBarLayout = (AppBarLayout) views[2];
		this.dirtyFlags = -1L;
		this.faqList.setTag(null);
		this.coordinatorLayout.setTag(null);
		this.setRootTag(root);
		synchronized(this) {
			// Bit 4 makes the first executeBindings set the adapter even when no view model has
			// been assigned yet.
			this.dirtyFlags = 4L;
		}
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		RecipeListViewModel viewModel = this.viewModel;
		long modelDirty = dirtyFlags & 7L;
		// With no view model the adapter is null and setAdapter clears the list. For example,
		// flags 4 with viewModel null give modelDirty 4, so faqList.setAdapter(null) runs.
		FaqAdapter adapter = modelDirty != 0L && viewModel != null ? viewModel.adapter : null;
		if(modelDirty != 0L) {
			this.faqList.setAdapter(adapter);
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean onFieldChange(int fieldId, Object object) {
		RecipeListViewModel model = (RecipeListViewModel) object;
		boolean changed = true;
		// Field ids 0 and 1 set separate bits. Any other id returns false, so no rebind is
		// requested.
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
			}
		}
		else if(fieldId == 1) {
			synchronized(this) {
				this.dirtyFlags |= 2L;
			}
		}
		else {
			changed = false;
		}
		return changed;
	}
}
