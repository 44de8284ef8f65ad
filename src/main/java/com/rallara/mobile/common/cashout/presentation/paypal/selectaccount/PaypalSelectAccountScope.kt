package com.rallara.mobile.common.cashout.presentation.paypal.selectaccount

/** The Koin scope of one screen's view model. */
class PaypalSelectAccountScope
