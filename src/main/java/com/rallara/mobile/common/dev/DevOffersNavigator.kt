package com.rallara.mobile.common.dev

import com.rallara.mobile.common.cashout.presentation.CashoutDependencies

/** Where the dev menu's screens go: back, or to one of the dev screens. */
interface DevOffersNavigator : CashoutDependencies {
    override fun onBackPress()

    fun onLocationClick()

    fun onOffersClick()

    fun onFeatureFlagsClick()

    fun onCatalogClick()
}
