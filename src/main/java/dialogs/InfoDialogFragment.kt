package dialogs

/** The upgrade prompt of the tag selection screen (its displayType is the prompt's origin). */
typealias InfoDialogFragment = app.upgrade.UpgradeDialog
