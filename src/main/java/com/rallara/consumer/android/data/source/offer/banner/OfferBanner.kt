/*
 * Holds one offer banner's content, where every field is optional, including the texts, action,
 * color and icon.
 */
package com.rallara.consumer.android.data.source.offer.banner

import com.rallara.consumer.android.data.source.template.text.TextTemplate

data class OfferBanner(
    val title: TextTemplate?,
    val body: TextTemplate?,
    val action: String?,
    val backgroundColor: Int?,
    val icon: OfferBannerIcon?
)
