/*
 * Declares the display name, position and filter key that each carousel analytics event supplies.
 */
package com.rallara.consumer.android.discover.presentation.model

interface CarouselAnalyticsEvent {
    val displayName: String
    val position: Int
    val filterKey: String
}
