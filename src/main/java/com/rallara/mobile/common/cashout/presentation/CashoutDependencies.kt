package com.rallara.mobile.common.cashout.presentation

import com.rallara.mobile.common.util.presentation.navigation.ResultKey

/** What a flow opened from the main root may ask of its parent's navigation. */
interface CashoutDependencies {
    /** Leaves the flow: the parent goes back one screen. */
    fun onBackPress()

    /** The flow's transaction for the offer is done; unless the parent shows what follows, it just leaves. */
    fun onTransactionCompleted(offerId: String) = onBackPress()

    /** The flow ends with a result for the screen under it; unless the parent hands it on, it just leaves. */
    fun putResult(key: ResultKey, value: String) = onBackPress()
}
