package settings

/** The favourites store / review session: the same class as providers.ProviderModule. */
typealias ProviderModule = providers.ProviderModule
