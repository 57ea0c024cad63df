package app.review

/** Completion of an in-app review request, shown over the recipe screen: actions.ScheduleAction. */
typealias ScheduleAction = actions.ScheduleAction
