package com.rallara.mobile.common.coreoffer.system.presentation.root

import com.rallara.mobile.common.util.presentation.navigation.ResultKey

/**
 * Moves through the core offer flow: back, close, the wallet screens and the flow's own stack.
 */
interface CoreOfferRootNavigator {
    fun onBackPress()

    /** Leaves the whole core offer flow. */
    fun close()

    /** Leaves the flow once its transaction is done. */
    fun complete()

    /** Opens a plugin screen by its route name. */
    fun navigateTo(route: String)

    fun openAddCardScreen(setAsDefault: Boolean)

    fun openReenterCardScreen(paymentMethodId: String)

    /** A wallet screen's card goes back to the redeem step under it. */
    fun putResult(key: ResultKey, value: String)

    /** Replaces the flow's stack with the given configurations, bottom to top. */
    fun resetStack(configurations: List<CoreOfferRootConfiguration>)
}
