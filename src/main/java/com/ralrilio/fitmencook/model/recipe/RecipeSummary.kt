package com.ralrilio.fitmencook.model.recipe

/**
 * Plain holder. Only recipeId and title are required, and the other fields may be null.
 */
class RecipeSummary(val recipeId: Int, val title: String, val imageUrl: String?, val duration: String?, val difficulty: String?, val category: String?) {

    /** For a news-feed row recipeId holds the newsFeedItemId. */
    val id: Int
        get() = recipeId
}
