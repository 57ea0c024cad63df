/*
 * Holds the views of a chip-filter layout as typed fields: a toolbar, a coordinator, a header
 * view, four chip groups and two buttons. Subclasses map the inflated view tree and pass each view
 * to the constructor. The fields are final, so they are fixed once it returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {


    /**
     * In FilterScreenBinding this receives the view mapped from the appBarContent id, not one of
     * the per-section headers.
     */
    public final View headerView;

    public final ChipGroup chipGroupFirst;

    public final ChipGroup chipGroupSecond;

    public final CoordinatorLayout coordinator;

    public final ChipGroup chipGroupThird;

    public final ChipGroup chipGroupFourth;

    public final Button primaryButton;

    public final Toolbar toolbar;

    public final Button secondaryButton;

    public ChipFilterBinding(View view,
                             View headerView,
                             ChipGroup chipGroupFirst,
                             ChipGroup chipGroupSecond,
                             CoordinatorLayout coordinator,
                             ChipGroup chipGroupThird,
                             ChipGroup chipGroupFourth,
                             Button primaryButton,
                             Toolbar toolbar,
                             Button secondaryButton) {
        // Passes no binding component and declares 0 observed local fields.
        super(null, view, 0);

        this.headerView = headerView;
        this.chipGroupFirst = chipGroupFirst;
        this.chipGroupSecond = chipGroupSecond;
        this.coordinator = coordinator;
        this.chipGroupThird = chipGroupThird;
        this.chipGroupFourth = chipGroupFourth;
        this.primaryButton = primaryButton;
        this.toolbar = toolbar;
        this.secondaryButton = secondaryButton;
    }
}
