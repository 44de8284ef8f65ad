package com.rallara.mobile.common.cashout.presentation.verifyaccount

/** The Koin scope of one screen's view model. */
class VerifyAccountScope
