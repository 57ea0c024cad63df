/*
 * A LiveData observer whose kind decides both what the emitted value is and what target it
 * updates. Kind 1 rebuilds a BookmarkAdapter's shopping list grouped under aisle headings and
 * reports the row count. Kind 0 fills a card screen's overlay from a RecipeSummary. Any other kind
 * sends a splash screen on to onboarding or the main screen. The target and the data are cast
 * again on every change, so the kind chosen at construction must match the LiveData being
 * observed.
 */
package app.recipe.ui

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import app.recipe.ingredients.IngredientClickListener
import app.model.shopping.ShoppingItem
import app.shopping.ItemCountRunnable
import app.swipelist.BookmarkAdapter
import app.ui.clicks.ViewClickDispatcher
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.main.MainActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSummary
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity
import com.ralrilio.fitmencook.splash.view.SplashScreen

class RecipeObserver(private val target: Any, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(data: Any?) {

        when (kind) {

            1 -> {
                val shoppingItems: Array<ShoppingItem>? = data as Array<ShoppingItem>?

                val adapter = target as BookmarkAdapter

                // Assigns a new list instead of clearing the old one, so each emission rebuilds
                // the rows from scratch, and a null array leaves them empty.
                adapter.items = ArrayList<Any>()

                // An aisle title is added once, just before the first item of that aisle. Items in
                // aisles A, B, A give [A, item1, B, item2, item3].
                shoppingItems?.withIndex()?.forEach { (i, item) ->
                    if (!adapter.items.contains(item.aisleTitle))
                        adapter.items.add(item.aisleTitle)
                    adapter.items.add(item)
                }


                adapter.notifyDataSetChanged()

                val listener = adapter.listener

                if (listener != null) {
                    // The count includes the aisle headings, so the example above reports 5, not
                    // 3.
                    val shoppingItemsCount = adapter.items.size
                    if (listener.activity != null) {
                        // Posted to the UI thread, and skipped when activity is null.
                        listener.requireActivity().runOnUiThread(ItemCountRunnable(shoppingItemsCount, listener))
                    }
                }
            }

            0 -> {

                // A null summary leaves the overlay exactly as it was.
                val list: RecipeSummary? = data as RecipeSummary?
                
                val activity = target as AbstractCardActivity

                if (list != null) {

                    val recipe = list

                    val duration = recipe.duration
                    val http = recipe.category

                    // Duration and category count only when non-empty, so an empty string is
                    // treated the same as null.
                    val hasTimeMarker =
                            duration != null && duration.isNotEmpty()

                    val internetBased =
                            http != null && http.isNotEmpty()

                    val text = recipe.imageUrl

                    // The overlay opens when imageUrl is non-null, even if empty, or when category
                    // is non-empty. A summary that has only a duration shows nothing, so the
                    // duration button below also depends on this check.
                    if (text != null || internetBased) {

                        activity.overlayView.visibility = View.VISIBLE


                        val cardImageSource = activity.cardImageResId

                        // The value -1 is treated as having no card image; any other resource id
                        // is shown.
                        if (cardImageSource != -1) {
                            activity.cardImage.visibility = View.VISIBLE
                            activity.cardImage.setImageResource(cardImageSource)
                        }


                        // The theme text shows imageUrl only when it is non-empty, even though a
                        // non-null empty value has already opened the overlay.
                        if (text != null && text.isNotEmpty()) {

                            val webPresence =
                                    activity.overlayView.findViewById<TextView>(R.id.theme_text)

                            webPresence.visibility = View.VISIBLE
                            webPresence.text = text

                        }

                        if (internetBased) {

                            // With a category present, the refresh button becomes a link button,
                            // and its listener gets the category, the recipe title and mode 1.
                            val cookButton = activity.overlayView.findViewById<Button>(R.id.refresh)
                            cookButton.visibility = View.VISIBLE
                            val label = recipe.title
                            cookButton.setOnClickListener(
                                IngredientClickListener(
                                    activity,
                                    http, label, 1
                                )
                            )
                        }

                        // the duration button only shows when there is no link button
                        if (hasTimeMarker && !internetBased) {

                            // Reuses the same R.id.refresh button as the link case. It shows the
                            // difficulty, or the now_title string when difficulty is null or
                            // empty.
                            val durationPresence =
                                    activity.overlayView.findViewById<Button>(R.id.refresh)

                            durationPresence.visibility = View.VISIBLE

                            val level = recipe.difficulty

                            if (level != null && level.isNotEmpty()) {

                                durationPresence.text = level
                            } else
                                durationPresence.setText(R.string.now_title)


                            // A click passes the duration string to ViewClickDispatcher with code
                            // 3.
                            durationPresence.setOnClickListener(
                                ViewClickDispatcher(
                                    3,
                                        activity, duration
                                )
                            )

                        }
                    }
                }

            }

            else -> {

                // Every other kind expects a non-null Boolean; a null value fails this cast.
                val showOnBoarding = data as Boolean

                val activity = target as SplashScreen
                val intent = if (showOnBoarding)
                    Intent(activity, OnBoardingActivity::class.java)
                else
                    Intent(activity, MainActivity::class.java)
                activity.startActivity(intent)
                // Finishing the splash screen removes it from the back stack, so Back does not
                // return to it.
                activity.finish()
            }
        }
    }

}
