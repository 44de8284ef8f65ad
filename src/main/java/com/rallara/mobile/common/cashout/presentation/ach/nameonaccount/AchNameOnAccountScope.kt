package com.rallara.mobile.common.cashout.presentation.ach.nameonaccount

/** The Koin scope of one screen's view model. */
class AchNameOnAccountScope
