/*
 * Toggles one recipe's favorite state when its heart button is tapped, saving the change through
 * the adapter's shared favorites object and swapping the button icon to match. Adding a favorite
 * can also start a review: if the adapter has a review helper and the review check allows it, a
 * review flow is requested and a follow-up action runs when the request completes.
 */
package app.tags

import reviewing.ReviewService
import actions.ScheduleAction
import android.view.View
import android.widget.ImageButton
import com.google.android.gms.internal.measurement.CombinedFactory
import com.ralrilio.fitmencook.R
import helpers.ProviderModule
import storage.PreferenceStore

@Suppress("ForbiddenVoid")
class FavoriteClickListener(private val adapter: TagRecipesAdapter,
                            private val recipeId: Int,
                            private val favoriteButton: ImageButton) : View.OnClickListener {
    override fun onClick(view: View) {
        val favorites = adapter.favorites
        // The stored favorite state, not the icon on screen, decides which way to toggle, so an
        // icon that is out of date is corrected by the next tap.
        if (favorites.isFavorite(recipeId)) {
            adapter.favorites.removeFavorite(recipeId)
            favoriteButton.setImageResource(R.drawable.ic_favorite_border_horizontal_margin_wrap)
        }
        else {
            adapter.favorites.addFavorite(recipeId)
            favoriteButton.setImageResource(R.drawable.ic_favorite_horizontal_margin_wrap)

            // a newly added favorite may start the review flow
            val helper = adapter.helper
            // Adapters built without a helper, such as those made by the plain Context
            // constructor, skip the review check.
            if (helper != null) {
                val context = helper.context
                val reviewCheck = ProviderModule(14, ProviderModule(context, 23),
                        PreferenceStore(context.getSharedPreferences("pref.fitmencook", 0)))
                if (reviewCheck.shouldRequestReview(1)) {
                    val applicationContext = context.applicationContext
                    // Uses the helper context itself when its applicationContext is null.
                    val reviewManager = CombinedFactory(ReviewService(applicationContext ?: context))
                    // The completion action gets the same manager and review check that made the
                    // request.
                    reviewManager.requestReviewFlow().addOnCompleteListener(ScheduleAction(context, reviewManager, reviewCheck, 2))
                }
            }
        }
    }
}
