package F0

/** The same class as app.di.graph.GraphFactory. */
typealias m_2 = app.di.graph.GraphFactory
