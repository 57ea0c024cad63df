package app.query

/** The news-feed reader: the same class as summaries.SummaryLoader. */
typealias QueryHelper = summaries.SummaryLoader
