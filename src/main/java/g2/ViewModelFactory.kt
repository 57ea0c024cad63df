package g2

/** The same class as app.di.viewmodel.ViewModelFactory. */
typealias ViewModelFactory = app.di.viewmodel.ViewModelFactory
