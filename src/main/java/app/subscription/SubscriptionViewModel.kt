/*
 * Decides once, at construction, whether the user counts as a paid customer and publishes that
 * through paidCustomerLiveData. One Rx chain runs the DataSourceStep stages and then
 * billing.isUpgradePurchased through PurchaseStepFunction kind 0, turning failures and timeouts
 * into false. PaidCustomerHandler applies the result on the main thread, and onCleared disposes
 * the subscription.
 */
package app.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.disposables.DisposableSet
import app.recipe.DataSourceStep
import app.recipe.DataSources
import app.syvavia.SharedPrefRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class SubscriptionViewModel(val billing: DataSources, val sharedPrefRepository: SharedPrefRepository):ViewModel() {

    val paidCustomerState: MutableLiveData<Boolean> = MutableLiveData()

    val paidCustomerLiveData: LiveData<Boolean> = paidCustomerState

    val disposables = DisposableSet(0)

    init {

        // Read only once, defaulting to false; a later change does not alter this instance's
        // result.
        val onboarding = sharedPrefRepository.sharedPreferences.getBoolean("IS_ON_BOARDING_SHOWN", false)

        val purchaseCheck = PurchaseStepFunction(this, 0)

        // Sets up billing, then checks the upgrade purchase; each step gives up after 5 seconds.
        val source = Single.create(DataSourceStep(6))
            .map(DataSourceStep(7))
            .onErrorReturnItem(false)
            .timeout(5, TimeUnit.SECONDS)
            .onErrorResumeNext { ErrorToBooleanFunction.FALSE_ON_ERROR(it) }
            .flatMap { purchaseCheck(it) as Single<Boolean> }
            .timeout(5, TimeUnit.SECONDS)
            .onErrorResumeNext { ErrorToBooleanFunction.FALSE_ON_ERROR(it) }

        val paidCustomerHandler = PaidCustomerHandler(this, onboarding)
        val errorHandler = PurchaseStepFunction(this, 1)

        // The result is observed on the main thread because PaidCustomerHandler sets
        // LiveData.value, which must be set there.
        disposables.add(
            source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paidCustomerHandler(it) }, { errorHandler(it) }))
    }


    override fun onCleared() {
        disposables.clear()
    }
}
