/*
 * Icon kinds, stored locally as the constant's name and read back with valueOf.
 */
package com.rallara.consumer.android.data.source.offer.history

enum class OfferHistoryListEarningsIconType {
    STATIC,
    DOWNLOAD
}
