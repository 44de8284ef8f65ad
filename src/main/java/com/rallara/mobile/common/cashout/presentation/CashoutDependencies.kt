package com.rallara.mobile.common.cashout.presentation

/** What a flow opened from the main root may ask of its parent's navigation. */
interface CashoutDependencies {
    /** Leaves the flow: the parent goes back one screen. */
    fun onBackPress()

    /** The flow's transaction for the offer is done; unless the parent shows what follows, it just leaves. */
    fun onTransactionCompleted(offerId: String) = onBackPress()
}
