package app.recipe.ui

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import app.databinding.CollapsingRecyclerBinding
import com.ralrilio.fitmencook.R

/** The toolbar inside the collapsing header of a card screen (activity_newscard). */
val CollapsingRecyclerBinding.toolbar: Toolbar
    get() = ViewCompat.requireViewById(root, R.id.toolbar)
