package storage

/** A SharedPreferences file holder: the same class as app.syvavia.SyvaViaStore. */
typealias PreferenceStore = app.syvavia.SyvaViaStore
