/*
 * String constants for one event name and four card-count property keys, matching literals used in
 * WalletAnalyticEvent.
 */
package com.rallara.consumer.android.wallet.analytics

object WalletAnalyticsConstants {
    const val EV_VIEWED_BOTTOM_SHEET_SELECT_PAYMENT_METHOD = "viewed - bottom_sheet - Select Payment Method"

    const val ATTR_NUM_ALL_CARDS = "num_all_cards"
    const val ATTR_NUM_FLEET_CARDS = "num_fleet_cards"
    const val ATTR_NUM_UNVERIFIED_CARDS = "num_unverified_cards"
    const val ATTR_NUM_VERIFIED_NON_FLEET_CARDS = "num_verified_non_fleet_cards"
}
