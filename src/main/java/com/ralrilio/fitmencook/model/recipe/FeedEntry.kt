package com.ralrilio.fitmencook.model.recipe

/** A news-feed row: the same holder as RecipeSummary. */
typealias FeedEntry = RecipeSummary
