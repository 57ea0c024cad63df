package di

// The tag recipes screen builds the same provider graph as the card screens, under these names.

typealias ContextModule = app.di.module.ModuleFactory

typealias ModuleFactory = app.di.source.SourceFactory

typealias BindingFactory = app.di.binding.BindingFactory

typealias RepositoryFactory = app.di.graph.GraphFactory

typealias RecipesComponent = app.di.viewmodel.ViewModelFactory
