package widgets

/** The onboarding options block binding, under the name RecipeStatusBinding uses. */
typealias RatingStatsView = app.rating.RatingStatsView
