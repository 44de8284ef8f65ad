/*
 * Describes a banner icon by its type plus an optional resource id or URL.
 */
package com.rallara.consumer.android.data.source.offer.banner

data class OfferBannerIcon(
    val type: OfferBannerIconType,
    val resourceId: Int?,
    val url: String?
)
