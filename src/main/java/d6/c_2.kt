package d6

/** The same class as app.di.source.SourceFactory. */
typealias c_2 = app.di.source.SourceFactory
