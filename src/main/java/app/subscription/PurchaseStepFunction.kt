package app.subscription

// Kind 0 looks up whether the upgrade is purchased; any other kind handles an error.
class PurchaseStepFunction(val viewModel: SubscriptionViewModel,
                           val kind: Int): (Any) -> Any {
    override fun invoke(value: Any): Any = if(kind == 0){
        // The value argument is unused, and the caller casts the result to Single<Boolean>.
        viewModel.billing.isUpgradePurchased()
    } else{
        // On error, the paid-customer state falls back to false.
        viewModel.paidCustomerState.value = false
        Unit
    }
}
