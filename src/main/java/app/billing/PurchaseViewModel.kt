/*
 * Keeps the package chosen for purchase alongside the billing sources and preference repository,
 * and disposes its subscriptions when the ViewModel is cleared.
 */
package app.billing

import androidx.lifecycle.ViewModel
import app.disposables.DisposableSet
import app.recipe.DataSources
import app.syvavia.SharedPrefRepository
import com.revenuecat.purchases.Package

class PurchaseViewModel(val purchases: DataSources,
                        val sharedPrefRepository: SharedPrefRepository) : ViewModel() {

    var selectedPackage:Package? = null

    val disposables = DisposableSet(0)

    override fun onCleared() {
        disposables.clear()
    }
}
