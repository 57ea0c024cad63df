package app.swipelist

import com.ralrilio.fitmencook.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager.LayoutParams
import android.widget.EditText
import androidx.fragment.app.m_2
import com.google.android.gms.internal.measurement.CombinedFactory
import com.google.android.gms.internal.measurement.AppGraph
import g.g_2
import g2.ViewModelFactory

class PersonaItemDialog : m_2() {

    lateinit var viewModelFactory : ViewModelFactory
    lateinit var personaItemEditText : EditText
    lateinit var viewModel : ShoppingViewModel

    /**
     * g() must be non-null while this runs, since every !! here throws otherwise.
     */
    override fun V(): Dialog {

        // Build the view model factory from its providers.
        val registry = AppGraph.registry
        val module = W.a_2(14)
        val firstProvider = d6.c_2(registry, 1)
        val secondProvider = d6.c_2(registry, 0)
        val moduleProvider = com.google.gson.internal.e(module, 3)
        val registryProvider = com.google.gson.internal.e(registry, 2)
        val registryFactory = b4.k_2(registry, 3)
        val mainProvider = F0.m_2(firstProvider, secondProvider, moduleProvider, registryProvider, registryFactory, 4)
        val moduleFactory = b4.k_2(module, 4)
        val secondaryProvider = CombinedFactory(10, moduleFactory, registryFactory)
        viewModelFactory = ViewModelFactory(c7.a_2(mainProvider), c7.a_2(secondaryProvider))

        // The view model comes from the factory built just above, so the factory must be assigned
        // first.
        viewModel = R3.e(g()!!, viewModelFactory).J(ShoppingViewModel::class.java)
        // Use the Builder class for convenient dialog construction
        val builder = g_2(g()!!)
        val view = g()!!.layoutInflater.inflate(
            R.layout.dialog_personal_item,
            null
        )
        // personaItemEditText is lateinit. The listeners and s() read it, so it must be set here
        // before the dialog is shown.
        personaItemEditText = view.findViewById(R.id.personal_item_name)
        personaItemEditText.requestFocus()
        // Actions 0 and 1 make PersonaItemClickListener add the item or cancel the dialog.
        builder.setView(view)
            .setPositiveButton(R.string.shopping_dialog_add, PersonaItemClickListener(this, 0))
            .setNegativeButton(R.string.shopping_dialog_cancel, PersonaItemClickListener(this, 1))
        // Create the AlertDialog object and return it

        val alertDialog = builder.create()

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setOnShowListener(PersonaItemShowListener(this, alertDialog))
        return alertDialog
    }

    /**
     * Depends on V() having run first; otherwise the lateinit personaItemEditText access throws.
     */
    override fun s() {
        super.c0 = true
        C0?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        personaItemEditText.setOnEditorActionListener(
            PersonaItemEditorActionListener(
                this
            )
        )
    }
}
