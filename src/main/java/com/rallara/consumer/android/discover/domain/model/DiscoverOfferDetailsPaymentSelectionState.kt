/*
 * Holds flags for showing a modal on start and a selection dropdown, plus the ctaText string.
 */
package com.rallara.consumer.android.discover.domain.model

data class DiscoverOfferDetailsPaymentSelectionState(
    val shouldShowModalOnStart: Boolean,
    val shouldShowSelectionDropdown: Boolean,
    val ctaText: String
)
