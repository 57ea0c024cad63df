package app.recipe.ui

import app.databinding.CollapsingRecyclerBinding
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * The toolbar of a card screen (activity_newscard) as RecipeLoadTask names it: the collapsing
 * toolbar, which shows the screen's title over the card header (the plain Toolbar inside it only
 * hands its first title on).
 */
val CollapsingRecyclerBinding.toolbar: CollapsingToolbarLayout
    get() = collapsingToolbar
