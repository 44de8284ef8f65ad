/*
 * Holds a single mapping method that yields no PwGC offer details model for any call.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsPwGCUIModel

class DiscoverPwGCMapper() {

    // Always returns null.
    fun createOfferDetailsUIModel(): DiscoverOfferDetailsPwGCUIModel? {
        return null
    }
}
