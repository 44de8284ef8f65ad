package com.rallara.mobile.common.profile.presentation.navigation

import com.rallara.mobile.common.cashout.presentation.CashoutDependencies

/** The profile flow's navigation: its screens, and back to the profile or out of the flow. */
interface ProfileNavigator : CashoutDependencies {
    fun popToProfileRoot()
    fun openPromoCode()
    fun openDataAndPrivacy()
    fun onDataRequestOptionClick()
    fun navigateToDataRequestSuccess()
    fun openFuelGrade(preferredFuelGrade: String)
    fun onFuelGradeChanged()
}
