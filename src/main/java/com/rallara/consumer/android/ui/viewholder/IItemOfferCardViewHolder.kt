/*
 * Extends the base offer card contract with accessors for each view of a list item card. It adds
 * offerListType to tell which list the card belongs to. The header image and the four container
 * accessors are nullable, so a layout without those views can return null.
 */
package com.rallara.consumer.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rallara.consumer.android.map.adapter.OfferListType
import com.rallara.consumer.android.view.OffersAmountBannerView

/**
 * Views of an offer card item shown in an offer list.
 */
interface IItemOfferCardViewHolder : IBaseOfferCardViewHolder {
    fun itemView(): View
    /**
     * Nullable so that layouts without a header image can return null.
     */
    fun headerImageView(): ImageView?
    fun tvTitle(): TextView
    fun tvDistance(): TextView
    fun tvAddress(): TextView
    fun offersAmountBannerView(): OffersAmountBannerView
    fun ivBrandImage(): ImageView
    fun tvRightTitleTop(): TextView
    fun tvRightTitleBottom(): TextView
    fun tvClosingReopeningTime(): TextView
    fun tvRatingStarsAndCuisine(): TextView
    fun tvBottomLeftText(): TextView
    fun tvYouHere(): TextView
    /**
     * Nullable, and HubViewItemOfferCardViewHolder returns null for all four containers.
     */
    fun llTopRightContainer(): LinearLayout?
    fun llTopLeftContainer(): LinearLayout?
    fun llFoodPhotosContainer(): LinearLayout?
    fun clAddressDistanceContainer(): ConstraintLayout?
    fun offerListType(): OfferListType
}
