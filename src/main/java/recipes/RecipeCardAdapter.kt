/*
 * Supplies a four-page pager where each page is an inflated card layout showing one drawable, with
 * a click handler chosen by position. instantiateItem builds the page through addCardView, which
 * inflates it, adds it to the container and returns the View; that same View is the page's key
 * object, so isViewFromObject compares by identity and destroyItem removes it from the container.
 */
package recipes

import adapters.PageAdapter
import android.view.LayoutInflater
import android.view.View
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.utils.SelectableRoundedImageView
import app.recipe.ingredients.RecipeClickListener
import paging.PagingView

class RecipeCardAdapter(val activity: BaseActivity) : PageAdapter() {

    /**
     * Fixed at four, matching the four branches in instantiateItem; raising it alone would repeat
     * the upgrade card for every extra position.
     */
    override fun getCount(): Int = 4

    override fun isViewFromObject(view: View, anObject: Any): Boolean = view == anObject

    override fun destroyItem(container: PagingView, view: Any) {
        container.removeView(view as View)
    }

    /**
     * Positions 0 to 2 get their own drawable and handler kind; any other position, including
     * negatives, falls to the else branch and gets kind 3.
     */
    override fun instantiateItem(container: PagingView, position: Int): View {
        return when (position) {
            0 -> addCardView(container, R.drawable.card_new_deneme, RecipeCardClickHandler(this, 0))
            1 -> addCardView(container,
                R.drawable.card_healthy_southern_comfort,
                RecipeCardClickHandler(this, 1))
            2 -> addCardView(container,
                R.drawable.card_menopause_diet,
                RecipeCardClickHandler(this, 2))
            else -> addCardView(container, R.drawable.card_upgrade, RecipeCardClickHandler(this, 3))
        }
    }

    companion object {

        /**
         * Inflates with attachToRoot false, so that layout params come from the container without
         * attaching, then adds the view explicitly; the caller receives the already-added view.
         */
        fun addCardView(
            container: PagingView,
            imageResId: Int,
            listener: (Int) -> Unit
        ): View = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_upgrade, container, false).also {
                (it.findViewById(R.id.imageView) as SelectableRoundedImageView).apply {
                    setImageResource(imageResId)
                    // The click listener is built from the drawable id and the handler, so
                    // clicking a card hands that handler to RecipeClickListener together with the
                    // card's image resource.
                    setOnClickListener(
                        RecipeClickListener(imageResId, listener)
                    )
                }
                container.addView(it)
            }

    }
}
