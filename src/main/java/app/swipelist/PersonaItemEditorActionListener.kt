package app.swipelist

import android.view.KeyEvent
import android.view.WindowManager.LayoutParams
import android.widget.TextView

class PersonaItemEditorActionListener(val dialog : PersonaItemDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {

        val itemName = dialog.personaItemEditText.text.toString()

        // An empty name cancels the dialog and adds nothing. The keyboard is hidden in both
        // branches before the dialog closes.
        if (itemName.isEmpty()) {
            dialog.C0?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            dialog.C0?.cancel()
        } else {
            dialog.viewModel.addPersonalItem(itemName)

            dialog.C0?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            dialog.C0?.dismiss();
        }
        // Returning true marks the editor action as handled.
        return true;
    }
}
