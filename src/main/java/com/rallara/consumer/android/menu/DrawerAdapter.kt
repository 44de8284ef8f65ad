package com.rallara.consumer.android.menu

/**
 * A navigation drawer adapter that shows the number of claimed offers on its claimed offers row.
 */
interface DrawerAdapter {

    fun getClaimedOfferCount(): Int

    fun setClaimedOfferCount(claimedOffersSize: Int)
}
