package b4

/** The same class as app.di.binding.BindingFactory. */
typealias k_2 = app.di.binding.BindingFactory
