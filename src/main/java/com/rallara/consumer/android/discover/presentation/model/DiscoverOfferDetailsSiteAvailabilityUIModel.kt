package com.rallara.consumer.android.discover.presentation.model

/**
 * Whether the site is open now, and the label to show for it; a missing label falls back to the
 * plain open or closed text.
 */
data class DiscoverOfferDetailsSiteAvailabilityUIModel(
    val isOpen: Boolean,
    val label: String?,
)
