package com.rallara.mobile.common.design.catalog.navigation

/** Where the design system catalog's screens go: back, or to one component's catalog screen. */
interface Navigator {
    fun navigateBack()
    fun openBanners()
    fun openButtons()
    fun openTopAppBar()
    fun openTypographies()
    fun openTextFields()
    fun openSelectors()
    fun openBottomSheet()
    fun openDiscoveryBottomSheet()
    fun openAlertDialog()
    fun openCards()
    fun openRadio()
    fun openCheckbox()
    fun openBadges()
}
