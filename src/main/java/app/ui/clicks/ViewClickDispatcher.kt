/*
 * Routes a view click to one of several actions chosen by an integer kind, with the target and
 * argument fields carrying the objects that action needs. Depending on kind, a click forwards a
 * recipe section to an adapter's listener, opens a link in an external viewer, or opens a recipe
 * from a shopping-list row or a search result card. It can also step an onboarding pager forward
 * or finish onboarding, or open a tag's recipe list. The branches share no state; each reads only
 * the three constructor fields, set once and never changed.
 */
package app.ui.clicks

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import app.recipe.ui.AbstractCardActivity
import com.ralrilio.fitmencook.activities.main.MainActivity
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import com.ralrilio.fitmencook.model.recipe.RecipeTag
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity
import app.databinding.OnboardingBinding
import app.recipe.RecipeCardViewHolder
import search.RecipeSearchWatcher
import app.shopping.recipe.RecipeShoppingList
import app.shopping.recipe.ShoppingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.tags.TagRecipesAdapter

// Shared click listener; [kind] selects which click action runs.
class ViewClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : View.OnClickListener {

    /**
     * target and argument are cast according to kind, so a mismatched pair throws
     * ClassCastException on click. Kinds other than 1 and 3 to 6 fall through to the else branch.
     */
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val adapter = target as TagRecipesAdapter
                val section = argument as RecipeSection
                adapter.onClickListener.onRecipeClicked(section)
            }
            3 -> {
                val recipeCard = target as AbstractCardActivity
                val linkLabel = argument as String
                // The argument string is parsed as a URI for ACTION_VIEW, so the system picks the
                // handling app; if none matches, startActivity throws ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkLabel))
                recipeCard.startActivity(intent)
            }
            4 -> {
                val holder = target as RecyclerView.ViewHolder
                val adapter = argument as ShoppingAdapter
                // adapterPosition is -1 when the holder is no longer bound to a row, and the check
                // keeps that value from being used as a list index.
                val position = holder.adapterPosition
                if (position != -1) {
                    val list = adapter.items
                    val item = list[position]
                    // Rows of any other type are ignored, so clicking them does nothing.
                    if (item is RecipeShoppingList) {
                        val context = adapter.context
                        val id = item.id
                        RecipeActivity.launch(context, id, false)
                    }
                }
            }
            5 -> {
                val binding = target as OnboardingBinding
                val onBoardingActivity = argument as OnBoardingActivity
                val pager = binding.viewPager
                val currentItem = pager.getCurrentItem()
                
                // Pages 0 to 3 advance by one (page 2 moves to 3), page 4 hands off to
                // completeOnboarding, page 5 writes the shown flag itself, and any higher index
                // does nothing.
                if (currentItem < 4) {
                    pager.setCurrentItem(currentItem + 1)
                } else if (currentItem == 4) {
                    onBoardingActivity.completeOnboarding()
                } else if (currentItem == 5) {
                    val viewModel = onBoardingActivity.onBoardingViewModel
                    val prefs = viewModel.sharedPrefRepository
                    // commit writes the flag synchronously before this activity finishes, and its
                    // boolean result is ignored.
                    val editor: SharedPreferences.Editor = prefs.sharedPreferences.edit()
                    editor.putBoolean("IS_ON_BOARDING_SHOWN", true)
                    editor.commit()
                    val isFromSettings = onBoardingActivity.getIntent().getBooleanExtra("isFromSettings", false)
                    // When started with isFromSettings true, the activity only finishes and
                    // returns to what lies beneath it; otherwise the main screen is started first.
                    if (!isFromSettings) {
                        onBoardingActivity.startActivity(Intent(onBoardingActivity, MainActivity::class.java))
                    }
                    onBoardingActivity.finish()
                }
            }
            6 -> {
                // The position from the card's details is what identifies the recipe here, and the
                // watcher's owner context is used to start the activity.
                val section = (target as RecipeCardViewHolder).details
                val context = argument as RecipeSearchWatcher
                RecipeActivity.launch(context.ownerContext, section.position, false)
            }
            else -> {
                val tag = argument as RecipeTag
                TagRecipesActivityHelper.start(target as Context, tag)
            }
        }
    }
}
