package com.rallara.consumer.android.offer.flow.v2

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.offer.category.utils.OfferCategoryUtils.Companion.getOfferValidLocationRadius
import com.rallara.consumer.android.utils.Utils

class OfferDetailsUtils {

    companion object {
        /**
         * Check users location at site based on the valid location radius for the offer category
         */
        fun checkUserIsInSiteRadius(offerCategory: OfferCategory, siteUuid: String): Boolean {
            return Utils.checkUserLocationAtSite(
                siteUuid,
                offerCategory.getOfferValidLocationRadius(),
            )
        }
    }
}
