/*
 * Runs the onboarding screen. onCreate builds a PurchaseViewModel over the shared preferences
 * store and DataSources, starts loading packages into it, and wires up the pager and click
 * listeners. completeOnboarding first records in the same preferences file that onboarding was
 * shown. When a package has been selected, it then starts a purchase chain whose observer the
 * activity holds. The package-load subscription belongs to the view model, while the purchase
 * subscription is disposed in this activity's onDestroy.
 */
package com.ralrilio.fitmencook.onboarding.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import app.billing.PurchaseViewModel
import callbacks.Callback
import app.ui.clicks.ViewClickDispatcher
import com.google.android.gms.internal.play_billing.SharedHelpers
import com.ralrilio.fitmencook.R
import consumers.ViewModelCallback
import app.databinding.OnboardingBinding
import app.recipe.DataSources
import datastore.ResultMapper
import app.disposables.DisposableSet
import handlers.OnClickHandler
import observers.ConsumerObserver
import onboarding.OnboardingPageChangeListener
import operators.CallableSource
import operators.MappedSource
import operators.SchedulerObserver
import purchase.PurchaseRequest
import schedulers.MainThreadSchedulers
import app.syvavia.SyvaViaStore
import slides.ActivityCallback
import slides.OnboardingPagerAdapter
import transitions.PageTransition

class OnBoardingActivity : AppCompatActivity() {
    lateinit var onBoardingViewModel: PurchaseViewModel
    lateinit var billingUtil: DataSources
    lateinit var binding: OnboardingBinding
    private val disposables = DisposableSet(0)
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate, so the window draws edge to edge from the start;
        // system bar insets then reach the listener set on the root view.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        val syvaViaStore = SyvaViaStore(getSharedPreferences("pref.fitmencook", MODE_PRIVATE))
        billingUtil = DataSources()
        onBoardingViewModel = PurchaseViewModel(
            billingUtil,
            syvaViaStore
        )
        val packagesObserver = ConsumerObserver(1, ViewModelCallback(onBoardingViewModel, 9), Callback(9))
        DataSources.loadPackages().subscribe(packagesObserver)
        // The observer goes into the view model's disposables, not the activity's set, so this
        // activity's onDestroy does not dispose it.
        onBoardingViewModel.disposables.add(packagesObserver)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, Callback(8))
        binding.viewPager.adapter = OnboardingPagerAdapter()
        // Keeps one page on each side of the current one built.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setPageTransformer(PageTransition(7))
        binding.viewPager.registerOnPageChangeCallback(OnboardingPageChangeListener(binding, this))
        binding.button.setOnClickListener(ViewClickDispatcher(5, binding, this))
        binding.subtitleText.setOnClickListener(OnClickHandler(binding, 11))
        binding.titleText.setOnClickListener(OnClickHandler(this, 12))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    fun completeOnboarding() {
        val editor = onBoardingViewModel.sharedPrefRepository.sharedPreferences.edit()
        editor.putBoolean("IS_ON_BOARDING_SHOWN", true)
        // commit writes synchronously, so the flag is stored before any purchase starts.
        editor.commit()
        val selectedPackage = onBoardingViewModel.selectedPackage
        // With no selected package, only the flag is saved and no purchase starts.
        if (selectedPackage != null) {
            val source = MappedSource(CallableSource(PurchaseRequest(16, selectedPackage, this), 0), ResultMapper(3), 0)
            val scheduler = MainThreadSchedulers.mainThread()
            val purchaseObserver = ConsumerObserver(
                1,
                ViewModelCallback(ActivityCallback(this, 0), 7),
                ViewModelCallback(ActivityCallback(this, 1), 8)
            )
            // NullPointerExceptions pass through unchanged, any other failure is wrapped
            try {
                source.subscribe(SchedulerObserver(purchaseObserver, scheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw SharedHelpers.subscribeFailure(e, "subscribeActual failed", e)
            }
            // This is added only after subscribe returns, so onDestroy disposes it; if subscribe
            // throws, it is never added.
            disposables.add(purchaseObserver)
        }
    }
}
