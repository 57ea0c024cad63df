/*
 * Abstract binding base for a recipe list screen: a title, subtitle, pager, list, empty text and
 * action button inside a percent layout, plus the RecipeListState that RecipeListBinding reads to
 * fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilio.fitmencook.views.wrapContentViewPager.WrapContentViewPager;

import recipes.RecipeListState;

public abstract class PagerBinding extends ViewDataBinding {
    public final PercentRelativeLayout layout;
    public final Button actionButton;
    public final RecyclerView listView;
    public final TextView subtitleView;

    public final TextView titleView;
    public RecipeListState viewModel;
    public final WrapContentViewPager pager;
    public final TextView emptyView;

    public PagerBinding(View view, PercentRelativeLayout percentRelativeLayout, TextView textView, TextView textView2, WrapContentViewPager wrapContentViewPager, RecyclerView recyclerView, TextView textView3, Button button) {
        // One observable slot is reserved for viewModel; RecipeListBinding's onFieldChange turns
        // its property changes into dirty bits.
        super(null, view, 1);
        this.layout = percentRelativeLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.pager = wrapContentViewPager;
        this.listView = recyclerView;
        this.emptyView = textView3;
        this.actionButton = button;
    }
}
