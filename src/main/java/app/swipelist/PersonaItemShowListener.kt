/*
 * When the dialog appears, sets the shopping_dialog_button color as the text color of a view
 * reached through alertDialog. Nothing happens when the dialog fragment has no context.
 */
package app.swipelist

import com.ralrilio.fitmencook.R
import android.content.DialogInterface
import dialogs.ButtonAlertDialog
import shopping.ShoppingQueries

class PersonaItemShowListener(val dialogFragment : PersonaItemDialog, val alertDialog: ButtonAlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(
        dialog: DialogInterface?
    ) {
        val context = dialogFragment.context
        context?.let {
            val textColor = ShoppingQueries.getColor(context, R.color.shopping_dialog_button)
            alertDialog.D.k.setTextColor(textColor)
        }
    }
}
