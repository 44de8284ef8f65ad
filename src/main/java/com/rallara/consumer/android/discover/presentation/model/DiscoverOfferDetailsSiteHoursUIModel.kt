package com.rallara.consumer.android.discover.presentation.model

/**
 * Opening hours of a site, one row a day, starting with today.
 */
data class DiscoverOfferDetailsSiteHoursUIModel(
    val hoursList: List<HoursForDay>,
) {
    data class HoursForDay(
        val dayLabel: String,
        val hoursLabel: String,
    )
}
