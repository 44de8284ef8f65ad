/*
 * Holds open and closing-soon flags plus a label that may be null.
 */
package com.rallara.consumer.android.discover.domain.model

data class LocationAvailabilityModel(
    val isClosingSoon: Boolean,
    val isOpen: Boolean,
    val label: String?
)
