package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralrilio.fitmencook.R as AppR

/**
 * Asks which shopping items to delete: the checked ones or all of them. The list screen that opens
 * it puts its actions in the shared fields just before; the dialog calls the chosen one.
 */
class DeleteItemsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choices = arrayOf(getString(AppR.string.shopping_delete_checked), getString(AppR.string.shopping_delete_all))
        return AlertDialog.Builder(requireActivity())
            .setTitle(AppR.string.shopping_delete_title)
            .setItems(choices) { _, which ->
                if (which == 0) deleteCheckedAction?.invoke() else deleteAllAction?.invoke()
            }
            .setNegativeButton(AppR.string.shopping_dialog_cancel, null)
            .create()
    }

    companion object {
        @JvmStatic
        var deleteCheckedAction: (() -> Unit)? = null

        @JvmStatic
        var deleteAllAction: (() -> Unit)? = null

        /** The same action as deleteCheckedAction. */
        @JvmStatic
        var onDeleteChecked: (() -> Unit)?
            get() = deleteCheckedAction
            set(value) {
                deleteCheckedAction = value
            }

        /** The same action as deleteAllAction. */
        @JvmStatic
        var onDeleteAll: (() -> Unit)?
            get() = deleteAllAction
            set(value) {
                deleteAllAction = value
            }
    }
}
