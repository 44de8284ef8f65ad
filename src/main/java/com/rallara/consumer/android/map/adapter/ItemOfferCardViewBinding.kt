/*
 * Declares the views an offer card holder fills, so that layouts from different generated bindings
 * can be handed over through ItemOfferCardViewBindingAdapter. Together they cover the title,
 * address, distance, opening times, discount and cashback lines, the claim button and the offers
 * amount banner.
 */
package com.rallara.consumer.android.map.adapter

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.rallara.consumer.android.view.OffersAmountBannerView

interface ItemOfferCardViewBinding {
    val root: ViewGroup
    val ivBrandImage: ImageView
    /**
     * Nullable, so callers must cope with a card layout that has no header image view.
     */
    val headerIv: ImageView?
    val tvTitle: TextView
    val tvRatingStarsAndCuisine: TextView
    val tvAddress: TextView
    val tvRightTitleTop: TextView
    val tvRightTitleBottom: TextView
    val tvBottomLeftText: TextView
    val tvDistance: TextView
    val noAvailableOffersTv: TextView
    val tvClosingReopeningTime: TextView
    val bClaim: Button
    val requestOffersTv: TextView
    val tvDiscountCashBackFirst: TextView
    val tvDiscountCashBackSecond: TextView
    val tvDiscountCashBackThird: TextView
    val tvDailyMaximumReached: TextView
    val tvYouHere: TextView
    val offersAmountBannerView: OffersAmountBannerView
}
