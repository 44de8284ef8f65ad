/*
 * One day's hours row: day text, hours label, and 24-hour and presence flags.
 */
package com.rallara.consumer.android.discover.domain.model

data class LocationHourModel(
    val dayText: String,
    val hoursLabel: String,
    val is24Hours: Boolean,
    val isPresent: Boolean
)
