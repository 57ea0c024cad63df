package app.dialogs

/** The delete-items dialog under the name the recipe tab uses. */
typealias DeleteItemDialog = e6.DeleteItemsDialog
