package W

/** The same class as app.di.module.ModuleFactory. */
typealias a_2 = app.di.module.ModuleFactory
