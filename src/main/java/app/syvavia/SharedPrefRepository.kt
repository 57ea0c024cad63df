package app.syvavia

/** The preferences wrapper the view models are given is SyvaViaStore. */
typealias SharedPrefRepository = SyvaViaStore
