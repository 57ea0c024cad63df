/*
 * Restyles a tag chip when it is checked or unchecked, then tells the owning screen. The kind is
 * fixed by the constructor used: 0 for TagRecipesActivityHelper and 1 for TagSelectionActivity.
 * onCheckedChanged casts activity back to that type. A checked chip takes the tag's own color as
 * background with chip_text text, and an unchecked one returns to chip_bg with gray_colour text.
 * On the helper screen the change is applied only if the initial tag is pending or the upgrade is
 * purchased; otherwise the upgrade prompt appears.
 */
package app.recipe.ui

import androidx.core.content.ContextCompat
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper
import com.ralrilio.fitmencook.activities.recipes.tags.TagSelectionActivity
import com.ralrilio.fitmencook.model.recipe.RecipeTag

class TagChipCheckListener : CompoundButton.OnCheckedChangeListener {
    val kind: Int

    val activity: BaseActivity
    val tag: RecipeTag
    val chip: Chip

    constructor(
        helper: TagRecipesActivityHelper,
        chip: Chip,
        tag: RecipeTag
    ) {
        this.kind = 0
        this.activity = helper
        this.chip = chip
        this.tag = tag
    }

    constructor(
        chip: Chip,
        tag: RecipeTag,
        activity: TagSelectionActivity
    ) {
        this.kind = 1
        this.chip = chip
        this.tag = tag
        this.activity = activity
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val activity = activity as TagRecipesActivityHelper


                // initialTagSelected lets one change through without a purchase and is cleared at
                // once. For example, with no purchase, the first check is styled and reported, and
                // the next one shows the upgrade prompt.
                if (activity.initialTagSelected || activity.upgradePurchased) {
                    activity.initialTagSelected = false
                    try {
                        if (isChecked) {
                            chip.chipBackgroundColor =
                                ColorStateList.valueOf(Color.parseColor("#" + tag.color)
                                )


                            chip.setTextColor(ContextCompat.getColor(
                                activity, R.color.chip_text))
                        } else {
                            chip.chipBackgroundColor =
                                ColorStateList.valueOf(ContextCompat.getColor(
                                    activity, R.color.chip_bg))

                            chip.setTextColor(ContextCompat.getColor(
                                activity, R.color.gray_colour))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The screen is notified even when the styling above threw.
                    activity.onTagsChanged()
                } else {
                    activity.showUpgrade()
                }
            }

            else -> {
                val activity = activity as TagSelectionActivity


                try {
                    if (isChecked) {
                        chip.chipBackgroundColor =
                            ColorStateList.valueOf(Color.parseColor("#" + tag.color)
                            )


                        chip.setTextColor(ContextCompat.getColor(
                            activity, R.color.chip_text))
                    } else {
                        chip.chipBackgroundColor =
                            ColorStateList.valueOf(ContextCompat.getColor(
                                activity, R.color.chip_bg))

                        chip.setTextColor(ContextCompat.getColor(
                            activity, R.color.gray_colour))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // As in the helper branch, the screen is notified whether or not the styling
                // succeeded.
                activity.onTagsChanged()
            }
        }
    }
}
