package com.rallara.mobile.common.design.resources

import com.rallara.consumer.android.R
import dev.icerock.moko.resources.PluralsResource

/** The rewrite's plurals: one plurals resource each. */
object Plurals {
    val claimedOffers: PluralsResource = PluralsResource(R.plurals.claimed_offers_menu_item_title)
}
