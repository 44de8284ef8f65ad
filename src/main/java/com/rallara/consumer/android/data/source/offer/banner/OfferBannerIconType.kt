/*
 * The two icon kinds, whose names the local mapper stores as strings.
 */
package com.rallara.consumer.android.data.source.offer.banner

enum class OfferBannerIconType {
    STATIC,
    DOWNLOAD
}
