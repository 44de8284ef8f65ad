package com.rallara.mobile.common.cashout.presentation.ach.selectaccount

/** The Koin scope of the bank account picker's view model. */
class AchSelectAccountScope
