/*
 * Keeps a settable tab mode in memory and lets a supplied preset override it on every read.
 */
package com.rallara.consumer.android.data.source.offer.verticals.local

import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewModeMutableDataSource
import com.rallara.consumer.android.utils.ValueSupplier

class OfferVerticalsTabViewModeLocalDataSource(
    private val flavorPresetOfferVerticalsTabViewModeSupplier: ValueSupplier<OfferVerticalsTabViewMode?>
) : OfferVerticalsTabViewModeMutableDataSource {
    /**
     * Holds only the last value written, in memory, for the life of this instance.
     */
    private var _offerVerticalsTabViewMode: OfferVerticalsTabViewMode? = null

    // A flavor preset takes precedence over the locally set mode
    override var offerVerticalsTabViewMode: OfferVerticalsTabViewMode?
        get() = flavorPresetOfferVerticalsTabViewModeSupplier.get() ?: _offerVerticalsTabViewMode
        set(value) {
            // Writes are kept even while a preset exists, but they show up only once the supplier
            // returns null.
            _offerVerticalsTabViewMode = value
        }
}
