/*
 * Models the banner UI state as either a list of banners to show or an error whose cause may be
 * null.
 */
package com.rallara.consumer.android.offer.banner

import com.rallara.consumer.android.data.source.offer.banner.OfferBanner

sealed class OfferBannerViewState {
    data class Banners(val banners: List<OfferBanner>) : OfferBannerViewState()
    data class Error(val error: Throwable?) : OfferBannerViewState()
}
