/*
 * Turns the purchase result into paidCustomerState and stores IS_PAID_CUSTOMER as 1 or 0.
 */
package app.subscription

class PaidCustomerHandler(val viewModel: SubscriptionViewModel,
                          val onboardingShown: Boolean
) : (Boolean) -> Unit {

    override fun invoke(isUpgradePurchased: Boolean) {

        // Purchased gives false; not purchased gives true only when onboarding was not shown, and
        // false otherwise.
        viewModel.paidCustomerState.value =
            isUpgradePurchased
                .takeIf { it }
                ?.let{ false }
                ?:(!isUpgradePurchased && !onboardingShown)

        if(isUpgradePurchased)
            viewModel.sharedPrefRepository.saveInt(1, "IS_PAID_CUSTOMER")
        else
            viewModel.sharedPrefRepository.saveInt(0, "IS_PAID_CUSTOMER")
    }

}
