/*
 * Supplies the two pages of a pager as fragments managed by one FragmentManager: a
 * ShoppingListFragment and a ShoppingRecipeFragment. instantiateItem, destroyItem and
 * setPrimaryItem add attach, add, detach and lifecycle steps to one shared transaction that is
 * started lazily. finishUpdate then commits that transaction and clears it. With behavior 1, which
 * the constructor sets, only the primary page may reach RESUMED and the rest are capped at
 * STARTED. currentPrimary tracks that page, so menu visibility and lifecycle move with it.
 */
package app.swipelist;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.shopping.recipe.ShoppingRecipeFragment;
import com.ralrilio.fitmencook.R;

import pager.PageAdapter;
import pager.Pager;

public final class TabPagerAdapter extends PageAdapter {
    /**
     * 1 selects setMaxLifecycle over setUserVisibleHint; the constructor always uses 1.
     */
    public final int behavior;
    /**
     * The pending transaction shared across callbacks until finishUpdate commits it; null when
     * none is open.
     */
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimary = null;
    public final FragmentManager fragmentManager;
    public final Context context;
    /**
     * Stops finishUpdate from starting another commit while one is in progress.
     */
    public boolean transactionRunning;

    public TabPagerAdapter(FragmentManager manager, Context context) {
        this.fragmentManager = manager;
        this.behavior = 1;
        this.context = context;
    }

    @Override // PageAdapter
    public final void destroyItem(Pager pager, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.currentTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            this.currentTransaction = manager.beginTransaction();
        }
        FragmentTransaction transaction = this.currentTransaction;
        // A fragment that has not been added yet counts as belonging to this manager.
        FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (attachedManager == null || attachedManager == this.fragmentManager) {
            // Detaching rather than removing keeps the fragment in the manager under its
            // tag and can be attached again later.
            transaction.detach(fragment);
            // Clearing currentPrimary makes a later setPrimaryItem treat this page as a new one.
            if (fragment.equals(this.currentPrimary)) {
                this.currentPrimary = null;
                return;
            }
            return;
        }
        throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
    }

    @Override // PageAdapter
    public final void finishUpdate() {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            // commitNowAllowingStateLoss runs the transaction synchronously, and the finally block
            // resets the flag even if the commit throws.
            if (!this.transactionRunning) {
                try {
                    this.transactionRunning = true;
                        transaction.commitNowAllowingStateLoss();
                } finally {
                    this.transactionRunning = false;
                }
            }
            // Cleared in every case, so the next update starts a fresh transaction.
            this.currentTransaction = null;
        }
    }

    @Override // PageAdapter
    public final int getCount() {
        // Always two pages: position 0 is the shopping list and any other position is the recipe
        // page.
        return 2;
    }

    @Override // PageAdapter
    public final CharSequence getPageTitle(int i) {
        Context context = this.context;
        return i == 0 ? context.getString(R.string.shopping_list_tab) : context.getString(R.string.shopping_recipe_tab);
    }

    @Override // PageAdapter
    public final Object instantiateItem(Pager pager, int i) {
        Fragment instantiateItem;
        FragmentTransaction transaction = this.currentTransaction;
        FragmentManager manager = this.fragmentManager;
        if (transaction == null) {
            this.currentTransaction = manager.beginTransaction();
        }
        long j = i;
        // For example, pager id 5 and position 1 give "android:switcher:5:1". After recreation the
        // manager still holds that fragment, so it is attached again instead of duplicated.
        String str = "android:switcher:" + pager.getId() + ":" + j;
        Fragment found = manager.findFragmentByTag(str);
        if (found != null) {
            this.currentTransaction.attach(found);
            instantiateItem = found;
        } else {
            // Position 0 gets a ShoppingListFragment and any other position a
            // ShoppingRecipeFragment, added to the pager's container under the same tag.
            instantiateItem = i == 0 ? new ShoppingListFragment() : new ShoppingRecipeFragment();
            this.currentTransaction.add(pager.getId(), instantiateItem, "android:switcher:" + pager.getId() + ":" + j);
        }
        // A page that is not primary starts with its menu hidden and capped at STARTED, so it is
        // not resumed while off screen.
        if (instantiateItem != this.currentPrimary) {
            instantiateItem.setMenuVisibility(false);
            if (this.behavior == 1) {
                this.currentTransaction.setMaxLifecycle(instantiateItem, Lifecycle.State.STARTED);
            } else {
                instantiateItem.setUserVisibleHint(false);
            }
        }
        return instantiateItem;
    }

    @Override // PageAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        View view2;
        view2 = ((Fragment) obj).getView();
        return view2 == view;
    }

    @Override // PageAdapter
    public final void setPrimaryItem(Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment previous = this.currentPrimary;
        int i = this.behavior;
        FragmentManager manager = this.fragmentManager;
        // Passing the same fragment again does nothing. Otherwise the old primary is capped at
        // STARTED and the new one raised to RESUMED, both through the pending transaction that
        // finishUpdate commits.
        if (fragment != previous) {
            if (previous != null) {
                previous.setMenuVisibility(false);
                if (i == 1) {
                    if (this.currentTransaction == null) {
                        this.currentTransaction = manager.beginTransaction();
                    }
                    this.currentTransaction.setMaxLifecycle(this.currentPrimary, Lifecycle.State.STARTED);
                } else {
                    this.currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (i == 1) {
                if (this.currentTransaction == null) {
                    this.currentTransaction = manager.beginTransaction();
                }
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimary = fragment;
        }
    }

    @Override // PageAdapter
    public final void startUpdate(Pager pager) {
        // -1 is View.NO_ID; fragment tags and the container both use the pager id, so the pager
        // must have one.
        if (pager.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
}
