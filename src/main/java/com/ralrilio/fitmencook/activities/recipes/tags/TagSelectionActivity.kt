/*
 * Shows recipe tags as checkable chips in four groups and reports how many recipes match the chips
 * that are checked. onCreate loads the recipes, tags and earlier tag picks from TagData, builds
 * the chips, and wires window-inset padding and click listeners. The checked state lives in the
 * chips themselves. getSelectedTagIds reads it back from all four groups, and
 * updateViewRecipesButton filters the recipes with those ids to refresh the secondary button and
 * the toolbar title. addChips must run after tags and selectedTagIds are filled, because each chip
 * takes its starting state from selectedTagIds.
 */
package com.ralrilio.fitmencook.activities.recipes.tags

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import com.ralrilio.fitmencook.model.recipe.RecipeIngredient
import databinding.ActivityTagSelectionBinding
import app.recipe.DataSources
import recipetags.ChipCheckedPredicate
import recipetags.TagSelectionClickListener
import app.disposables.DisposableSet
import app.recipe.ui.TagChipCheckListener
import youtube.ActionHandler

class TagSelectionActivity : BaseActivity() {
    lateinit var binding: ActivityTagSelectionBinding
    private lateinit var tags: ArrayList<RecipeIngredient>

    /**
     * Seeded from TagData.filteredTags in onCreate and consulted by addChip to decide whether each
     * new chip starts checked.
     */
    @JvmField val selectedTagIds: ArrayList<Int> = arrayListOf()
    private lateinit var recipes: List<RecipeSection>

    companion object {
        const val defaultTagId = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tag_selection)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tag_selection)
        helper = DataSources()

        val recipesSubscriber =
            DataSources.recipes()
                .subscribe(ActionHandler(this, 3))
        disposables.add(recipesSubscriber)


        // Use the AppBarLayout (parent of Toolbar) when there is one
        val appBarLayout =
            if (binding.toolbar.parent is AppBarLayout) {
                binding.toolbar.parent as View
            } else {
                binding.toolbar // Fallback to toolbar if parent isn't AppBarLayout
            }

        // The top inset pads only the app bar, while the bottom and side insets go to the content
        // layout below, so no inset is applied to both views.
        applyInsetsListener(
            target = appBarLayout,
            consumeTop = true,
            consumeBottom = false,
            consumeLeft = false,
        )

        // Find the first ConstraintLayout child of the root view
        val coordinatorLayout = binding.root as ViewGroup
        var contentView: View? = null
        // Only direct children of the root are searched and the first ConstraintLayout wins; if
        // there is none, the bottom and side insets are not applied anywhere.
        for (i in 0 until coordinatorLayout.childCount) {
            val child = coordinatorLayout.getChildAt(i)
            if (child is ConstraintLayout) {
                contentView = child
                break
            }
        }

        // Apply insets handling if the content layout is found
        if (contentView != null) {
            applyInsetsListener(
                target = contentView,
                consumeTop = false,
                consumeBottom = true,
                consumeLeft = true,
            )
        }

        // These must be set before addChips, which builds chips from tags and pre-checks them from
        // selectedTagIds.
        recipes = TagData.recipes
        selectedTagIds.addAll(TagData.filteredTags)
        tags = TagData.tags

        addChips()

        // With no earlier picks no chip is checked during addChips, so the button and title are
        // computed here once.
        if (selectedTagIds.isEmpty()) {
            updateViewRecipesButton()
        }

        binding.primaryButton.setOnClickListener(TagSelectionClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(
            TagSelectionClickListener(
                this,
                1,
            ),
        )
        binding.toolbar.setNavigationOnClickListener(
            TagSelectionClickListener(
                this,
                2,
            ),
        )
    }

    fun addChips() {
        // Each list routes tags to one chip group, and no id appears in two lists, so a tag gets
        // at most one chip; a tag whose id is in no list, such as 3 or 15, gets none. Within a
        // group, chips follow the order of tags.
        val firstTagIds = listOf(11, 17, 7, 14, 9)
        val secondTagIds = listOf(5, 13, 19, 4, 16)
        val fourthTagIds = listOf(6, 12, 20, 18, 2)
        val thirdTagIds = listOf(1, 10, 8)
        tags.filter { it.tagId in firstTagIds }.forEach { addChip(binding.dietTypesChipGroup, it) }
        tags.filter { it.tagId in secondTagIds }.forEach { addChip(binding.macrosChipGroup, it) }
        tags.filter { it.tagId in fourthTagIds }.forEach { addChip(binding.methodChipGroup, it) }
        tags.filter { it.tagId in thirdTagIds }.forEach { addChip(binding.mealsChipGroup, it) }
    }

    fun addChip(
        group: ChipGroup,
        tag: RecipeIngredient,
    ) {
        val chip = Chip(this, null)
        chip.text = tag.name
        // getSelectedTagIds casts this back to Int, so it must hold the tagId.
        chip.tag = tag.tagId
        chip.isCheckable = true
        chip.isCloseIconVisible = false

        group.addView(chip) // Add to the correct group
        chip.setOnCheckedChangeListener(TagChipCheckListener(chip, tag, this))
        // The listener is attached first, so a chip pre-checked here is handled by
        // TagChipCheckListener like a check made by the user.
        chip.isChecked = selectedTagIds.contains(tag.tagId)
    }

    fun getSelectedTagIds(): ArrayList<Int> {
        // Ids come out grouped by chip group (diet types, macros, method, meals), in chip order
        // within each group; with nothing checked the list is empty.
        val selectedIds = arrayListOf<Int>()
        val checkedChipFirst = binding.dietTypesChipGroup.children.filter(ChipCheckedPredicate.CHECKED_CHIP_FIRST)
        val checkedChipSecond = binding.macrosChipGroup.children.filter(ChipCheckedPredicate.CHECKED_CHIP_SECOND)
        val checkedChipThird = binding.methodChipGroup.children.filter(ChipCheckedPredicate.CHECKED_CHIP_THIRD)
        val checkedChipFourth = binding.mealsChipGroup.children.filter(ChipCheckedPredicate.CHECKED_CHIP_FOURTH)
        checkedChipFirst.forEach { selectedIds.add(it.tag as Int) }
        checkedChipSecond.forEach { selectedIds.add(it.tag as Int) }
        checkedChipThird.forEach { selectedIds.add(it.tag as Int) }
        checkedChipFourth.forEach { selectedIds.add(it.tag as Int) }
        return selectedIds
    }

    /**
     * Pads target for the system bars: consumeTop takes the top inset, consumeBottom the bottom
     * one and consumeLeft the side ones (BaseActivity.applyInsetsListener in parameter order).
     */
    fun applyInsetsListener(target: View?, consumeTop: Boolean, consumeBottom: Boolean, consumeLeft: Boolean) {
        BaseActivity.applyInsetsListener(target, consumeTop, consumeBottom, consumeLeft)
    }

    /** A chip was checked or unchecked: the button and title follow. */
    fun onTagsChanged() {
        updateViewRecipesButton()
    }

    /** The ids of the checked tags, handed back as the result. */
    fun getFilteredItems(): ArrayList<Int> = getSelectedTagIds()

    fun updateViewRecipesButton() {
        // This local shadows the field, so the count follows the chips' current checked state
        // rather than the ids seeded in onCreate.
        val selectedTagIds = getSelectedTagIds()

        val filteredRecipes = recipes.filter(
            ActionHandler(
                selectedTagIds,
                4,
            ),
        )

        // For example, 3 matching recipes enable the button as "View 3 Recipes" with the title "3
        // Recipes"; 0 matches disable it, show "View Recipes" and set the title to "0 Recipes".
        binding.secondaryButton.isEnabled = filteredRecipes.isNotEmpty()
        binding.secondaryButton.text =
            if (filteredRecipes.isEmpty()) {
                "View Recipes"
            } else {
                "View ${filteredRecipes.size} Recipes"
            }

        binding.toolbar.title = "${filteredRecipes.size} Recipes"
    }
}
