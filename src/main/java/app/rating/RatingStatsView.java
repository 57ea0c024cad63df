package app.rating;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the onboarding page's options block (the included layout with id cook_complete),
 * found and checked by the mapper when the page is bound.
 */
public final class RatingStatsView {
    public final ConstraintLayout root;

    public RatingStatsView(ConstraintLayout root) {
        this.root = root;
    }
}
