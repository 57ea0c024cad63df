/*
 * Runs one tag-selection screen action chosen by type at construction: clear all chips and
 * selected tags, return filtered items to the caller, go back, or show an info dialog.
 */
package recipetags

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralrilio.fitmencook.activities.recipes.tags.TagSelectionActivity
import dialogs.InfoDialogFragment

class TagSelectionClickListener(private val activity: TagSelectionActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            TYPE_CLEAR_ALL -> activity.apply {
                binding.chipGroupFirst.removeAllViews()
                binding.chipGroupSecond.removeAllViews()
                binding.chipGroupThird.removeAllViews()
                binding.chipGroupFourth.removeAllViews()
                // The selection is emptied before addChips rebuilds the groups and before the
                // button is refreshed, so both see no chosen tags.
                selectedTagIds.clear()
                addChips()
                updateViewRecipesButton()
            }
            TYPE_VIEW_RECIPES -> {
                activity.apply {
                    // Reuses the intent that started this activity as the result intent.
                    val intent: Intent = intent
                    intent.putExtra("KEY_FILTERED_ITEMS", getFilteredItems())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            TYPE_BACK -> activity.onBackPressed()
            else -> {
                InfoDialogFragment.displayType = 8
                InfoDialogFragment().show(activity.supportFragmentManager, InfoDialogFragment::class.java.simpleName)
            }
        }
    }

    companion object {
        const val TYPE_CLEAR_ALL = 0
        const val TYPE_VIEW_RECIPES = 1
        const val TYPE_BACK = 2
        const val TYPE_NEW_TAG = 3
    }
}
