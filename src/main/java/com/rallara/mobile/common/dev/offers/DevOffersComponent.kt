package com.rallara.mobile.common.dev.offers

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.dev.offers.store.DevOffersStore

/** The dev menu's offers screen: the offer expiry override and its duration in seconds. */
interface DevOffersComponent {
    val state: Value<DevOffersStore.State>

    fun onOfferExpiryOverrideChanged(overrideEnabled: Boolean)

    fun onOfferExpiryOverrideDurationChanged(duration: TextFieldValue)

    fun applySettings()
}
