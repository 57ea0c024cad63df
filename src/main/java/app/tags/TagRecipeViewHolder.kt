package app.tags

import android.view.ViewGroup

/** Holder of one tag_recipes_item_wrap row; layout is the row's root. */
class TagRecipeViewHolder(var layout: ViewGroup) : recycler.TypedHolder(layout)
