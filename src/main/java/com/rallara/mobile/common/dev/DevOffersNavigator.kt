package com.rallara.mobile.common.dev

/** Where the dev menu's screens go: back, or to one of the dev screens. */
interface DevOffersNavigator {
    fun onBackPress()

    fun onLocationClick()

    fun onOffersClick()

    fun onFeatureFlagsClick()

    fun onCatalogClick()
}
