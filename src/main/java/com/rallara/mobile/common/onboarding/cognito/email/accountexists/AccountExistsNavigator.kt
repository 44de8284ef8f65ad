package com.rallara.mobile.common.onboarding.cognito.email.accountexists

import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsEvent

/** Where the account-exists screen leads: back, or on with the existing account. */
interface AccountExistsNavigator {
    fun navigateBack()

    fun handleEvent(event: AccountExistsEvent)
}
