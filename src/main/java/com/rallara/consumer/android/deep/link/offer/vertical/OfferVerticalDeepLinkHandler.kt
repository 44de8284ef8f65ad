/*
 * Opens one of a fixed set of offer category tabs from a deep link. The offerCategory parameter is
 * wrapped in a small data class and checked against four allowed names. The verticals navigator is
 * called only on a match, and the return value reports whether that happened.
 */
package com.rallara.consumer.android.deep.link.offer.vertical

import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.offer.verticals.OfferVerticalsNavigator

/**
 * Deep link handler for opening offer vertical
 */
class OfferVerticalDeepLinkHandler(private val navigator: OfferVerticalsNavigator) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        val deepLinkData = OfferVerticalDeepLinkData(deepLink)
        if (deepLinkData.isValid()) {
            navigator.showVerticalTab(deepLinkData.offerCategory)
            return true
        }
        return false
    }

    data class OfferVerticalDeepLinkData(val offerCategory: String) {

        /**
         * Checks if provided category is correct vertical.
         */
        fun isValid() = offerCategory == "GAS" ||
                offerCategory == "RESTAURANT" ||
                offerCategory == "GROCERY" ||
                offerCategory == "CONVENIENCE_STORE"

        /**
         * A missing parameter becomes the empty string, which fails isValid, so handle returns
         * false. Matching is exact and case-sensitive, so "gas" is rejected while "GAS" is
         * accepted.
         */
        constructor(deepLink: DeepLink) : this(deepLink.params["offerCategory"] as String? ?: "")
    }
}
