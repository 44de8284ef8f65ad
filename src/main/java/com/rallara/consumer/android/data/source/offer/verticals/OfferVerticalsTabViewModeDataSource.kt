/*
 * Read-only source of the offer verticals tab mode, which may be null.
 */
package com.rallara.consumer.android.data.source.offer.verticals

interface OfferVerticalsTabViewModeDataSource {
    val offerVerticalsTabViewMode: OfferVerticalsTabViewMode?
}
