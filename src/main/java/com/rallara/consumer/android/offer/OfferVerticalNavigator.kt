/*
 * Turns an offer category into a map tab index and opens that tab.
 */
package com.rallara.consumer.android.offer

import com.rallara.consumer.android.utils.Navigator

class OfferVerticalNavigator(private val navigator: Navigator) {

    fun showVerticalTab(offerCategory: String) {
        // Matching is exact and case-sensitive, and any other category gives -1.
        val tabIndex: Int = when (offerCategory) {
            "GAS" -> 0
            "RESTAURANT" -> 1
            "GROCERY" -> 2
            else -> -1
        }

        navigator.showMapFragment(tabIndex)
    }
}
