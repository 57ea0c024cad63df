package dialogs

/** The upgrade prompt of the tag recipes screen (its mode is the prompt's origin). */
typealias FilterDialog = app.upgrade.UpgradeDialog
