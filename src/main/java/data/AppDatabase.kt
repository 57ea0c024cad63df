package data

/** The recipe database (SQLite asset): the same helper as model.Database. */
typealias AppDatabase = com.ralrilio.fitmencook.model.Database
