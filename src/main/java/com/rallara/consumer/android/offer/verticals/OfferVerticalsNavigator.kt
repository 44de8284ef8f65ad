/*
 * Opens the root screen on a chosen offer category tab, after flagging that offers need
 * refreshing.
 */
package com.rallara.consumer.android.offer.verticals

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.utils.Navigator

class OfferVerticalsNavigator(private val navigator: Navigator) {

    fun showVerticalTab(offerCategoryStr: String) {
        App.prefsManager.saveNeedRefreshOffers(true)
        val offerCategory = OfferCategory.from(offerCategoryStr)
        // When OfferCategory.from gives null, the root screen opens without a category.
        offerCategory?.let { navigator.showRootFragment(NavigatorMapData(it)) }
            ?: navigator.showRootFragment()
    }

}
