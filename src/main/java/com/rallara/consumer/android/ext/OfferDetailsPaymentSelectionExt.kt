/*
 * Builds the offer details payment selection state from config values, or gives null when the
 * config flag for it is off.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.domain.model.DiscoverOfferDetailsPaymentSelectionState

fun ConfigProvider.toOfferDetailsPaymentSelectionState(): DiscoverOfferDetailsPaymentSelectionState? =
    if (this.isOfferDetailsPaymentSelectionStateEnabled) {
        // The two show flags are read through method calls and the CTA text as a property, each at
        // the time this runs.
        DiscoverOfferDetailsPaymentSelectionState(
            shouldShowModalOnStart = shouldShowModalOnStartOfferDetailsPaymentSelectionState(),
            shouldShowSelectionDropdown = shouldShowSelectionDropdownOfferDetailsPaymentSelectionState(),
            ctaText = ctaTextOfferDetailsPaymentSelectionState
        )
    } else {
        null
    }
