package com.rallara.mobile.common.wallet.presentation.addpaymentmethod

/** The Koin scope of one add payment method screen, which holds its view model. */
class AddPaymentMethodScope
