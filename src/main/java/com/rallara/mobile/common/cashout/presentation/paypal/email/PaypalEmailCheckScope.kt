package com.rallara.mobile.common.cashout.presentation.paypal.email

/** The Koin scope of one screen's view model. */
class PaypalEmailCheckScope
