package com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel

import com.rallara.mobile.common.authentication.domain.model.AccountExistsCode

/** The account-exists screen's argument: the way the existing account signs in. */
data class AccountExistsArgs(val accountType: AccountExistsCode)
