/*
 * Redeclares the mode as a var so that holders of this type can also set it.
 */
package com.rallara.consumer.android.data.source.offer.verticals

interface OfferVerticalsTabViewModeMutableDataSource : OfferVerticalsTabViewModeDataSource {

    override var offerVerticalsTabViewMode: OfferVerticalsTabViewMode?
}
