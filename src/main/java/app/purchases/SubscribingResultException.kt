package app.purchases

import com.revenuecat.purchases.PurchasesErrorCode

/** A purchase that did not go through: cancelled by the user, or refused with the store's code. */
class SubscribingResultException(val userCancelled: Boolean, val code: PurchasesErrorCode) :
    Exception(if (userCancelled) "Purchase cancelled" else "Purchase failed: $code")
