/*
 * Handles the keyboard action of the item name field for any action id and ignores the event.
 * Empty text hides the keyboard and cancels the dialog. Other text is added with addPersonalItem,
 * then the keyboard is hidden and the dialog dismissed. Returning true marks the action as
 * consumed.
 */
package app.swipelist

import android.view.KeyEvent
import android.view.WindowManager.LayoutParams
import android.widget.TextView

class PersonaItemEditorActionListener(val dialogFragment : PersonaItemDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {

        val itemName = dialogFragment.personaItemEditText.text.toString()

        if (itemName.isEmpty()) {
            dialogFragment.dialog?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            dialogFragment.dialog?.cancel()
        } else {
            dialogFragment.viewModel.addPersonalItem(itemName)

            dialogFragment.dialog?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            dialogFragment.dialog?.dismiss();
        }
        return true;
    }
}
