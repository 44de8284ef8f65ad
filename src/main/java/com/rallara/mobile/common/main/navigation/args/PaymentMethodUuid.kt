package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

/** The payment method a screen is opened for. */
@Serializable
data class PaymentMethodUuid(val uuid: String)
