package app.swipelist

import com.ralrilio.fitmencook.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager.LayoutParams
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.measurement.CombinedFactory
import com.google.android.gms.internal.measurement.AppGraph
import dialogs.AlertDialogBuilder
import app.di.MemoizedProvider
import app.di.binding.BindingFactory
import app.di.graph.GraphFactory
import app.di.module.ModuleFactory
import app.di.source.SourceFactory
import app.di.viewmodel.ViewModelFactory

class PersonaItemDialog : DialogFragment() {

    lateinit var viewModelFactory : ViewModelFactory
    lateinit var personaItemEditText : EditText
    lateinit var viewModel : ShoppingViewModel

    /**
     * activity must be non-null while this runs, since every !! here throws otherwise.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Build the view model factory from its providers.
        val registry = AppGraph.registry
        val module = ModuleFactory(14)
        val firstProvider = SourceFactory(registry, 1)
        val secondProvider = SourceFactory(registry, 0)
        val moduleProvider = com.google.gson.internal.e(module, 3)
        val registryProvider = com.google.gson.internal.e(registry, 2)
        val registryFactory = BindingFactory(registry, 3)
        val mainProvider = GraphFactory(firstProvider, secondProvider, moduleProvider, registryProvider, registryFactory, 4)
        val moduleFactory = BindingFactory(module, 4)
        val secondaryProvider = CombinedFactory(10, moduleFactory, registryFactory)
        viewModelFactory = ViewModelFactory(MemoizedProvider(mainProvider), MemoizedProvider(secondaryProvider))

        // The view model comes from the factory built just above, so the factory must be assigned
        // first.
        viewModel = ViewModelProvider(activity!!, viewModelFactory).get(ShoppingViewModel::class.java)
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialogBuilder(activity!!)
        val view = activity!!.layoutInflater.inflate(
            R.layout.dialog_personal_item,
            null
        )
        // personaItemEditText is lateinit. The listeners and onStart() read it, so it must be set
        // here before the dialog is shown.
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
     * Depends on onCreateDialog() having run first; otherwise the lateinit personaItemEditText
     * access throws.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        personaItemEditText.setOnEditorActionListener(
            PersonaItemEditorActionListener(
                this
            )
        )
    }
}
