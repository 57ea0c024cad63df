package app.upgrade

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.content.TextViewModel
import app.databinding.TextRowBinding
import app.recipe.DataSources
import com.ralrilio.fitmencook.R
import com.revenuecat.purchases.Package
import datastore.ResultMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import purchase.PurchaseRequest

/**
 * The upgrade prompt shown to users who have not paid: the price and a button that starts the
 * purchase of the first package on offer. A purchase that fails (or does not unlock the upgrade)
 * leaves the prompt open with a message.
 */
class UpgradeDialog : DialogFragment() {

    companion object {
        /** Where the prompt was opened from (1: the shopping list's add button, 8: a tag filter). */
        @JvmField
        var origin: Int = 0

        /** The tag screen's name for origin (as dialogs.FilterDialog). */
        var mode: Int
            get() = origin
            set(value) {
                origin = value
            }

        /** The tag selection's name for origin (as dialogs.InfoDialogFragment). */
        var displayType: Int
            get() = origin
            set(value) {
                origin = value
            }
    }

    lateinit var binding: TextRowBinding

    val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade, container, false)
        // Same stored price and default as the home tab's upgrade card.
        val price = requireContext().getSharedPreferences("pref.fitmencook", Context.MODE_PRIVATE)
            .getString("UPGRADE_PRICE", "$3.99")
        binding.viewModel = TextViewModel(getString(R.string.upgrade_dialog_text, price))
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.executePendingBindings()
        binding.actionButton.setOnClickListener { purchase() }
        return binding.root
    }

    fun purchase() {
        val activity = requireActivity()
        disposables.add(
            DataSources.loadPackages()
                .flatMap { Single.create(PurchaseRequest(16, it as Package, activity)) }
                .map(ResultMapper(3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paid ->
                    if (paid) dismiss() else showFailure()
                }, { showFailure() })
        )
    }

    fun showFailure() {
        Toast.makeText(requireContext(), R.string.upgrade_dialog_failed, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
