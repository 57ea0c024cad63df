package app.swipelist

import android.content.DialogInterface

/**
 * Action 0 is the positive button and adds the typed name. Any other action value cancels the
 * dialog.
 */
class PersonaItemClickListener(
    val dialogFragment: PersonaItemDialog,
    val action : Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, id: Int) {

        when (action) {
            0 -> {
                // User taps OK button.
                val itemName: String = dialogFragment.personaItemEditText.text.toString()
                // An empty name on OK adds nothing, so it behaves like a cancel.
                if (itemName.isEmpty()) {
                    // User has not entered a item name, treat it as a cancel.
                } else {
                    dialogFragment.viewModel.addPersonalItem(itemName)
                }
            }
            else -> {
                // User cancels the dialog.
                dialogFragment.dialog?.cancel();
            }
        }
    }
}
