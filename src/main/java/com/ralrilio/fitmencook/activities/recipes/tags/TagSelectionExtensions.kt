package com.ralrilio.fitmencook.activities.recipes.tags

import com.google.android.material.chip.ChipGroup
import databinding.ActivityTagSelectionBinding
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import youtube.ActionHandler

// The four chip groups of activity_tag_selection under the names of the tag groups they hold.

/** Diet types: the first group. */
val ActivityTagSelectionBinding.dietTypesChipGroup: ChipGroup
    get() = chipGroupFirst

/** Macros: the second group. */
val ActivityTagSelectionBinding.macrosChipGroup: ChipGroup
    get() = chipGroupSecond

/** Cooking method: the third group. */
val ActivityTagSelectionBinding.methodChipGroup: ChipGroup
    get() = chipGroupThird

/** Meals: the fourth group. */
val ActivityTagSelectionBinding.mealsChipGroup: ChipGroup
    get() = chipGroupFourth

// ActionHandler is a multi-mode function (Any?) -> Any?; the tag selection screen hands it where
// a predicate (mode 4) or a value consumer (mode 3) is expected.

/** Keeps the items for which the handler answers true. */
fun <T> List<T>.filter(predicate: ActionHandler): List<T> = filter { predicate(it) == true }

/** Hands the value of the Single to the handler. */
fun <T : Any> Single<T>.subscribe(onSuccess: ActionHandler): Disposable = subscribe { value -> onSuccess(value) }
