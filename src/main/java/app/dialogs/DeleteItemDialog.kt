package app.dialogs

/** The delete-items dialog under the name the recipe tab uses. */
typealias DeleteItemDialog = dialogs.DeleteItemsDialog
