/*
 * Lists the views an offer card item must expose, so code that fills cards can work with any
 * layout that implements it.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.rallara.consumer.android.discover.presentation.view.DiscoverYelpRatingBar
import com.rallara.design.components.buttons.PrimaryButton
import com.rallara.design.components.buttons.SecondaryButton

interface SharedDiscoverOfferCardItemBinding {
    val root: View
    /**
     * Only imageIv and reopensTv are nullable, so a layout may lack those views and callers must
     * handle null for them.
     */
    val imageIv: ImageView?
    val brandImageIv: ImageView
    val titleTv: TextView
    val cStoreIv: ImageView
    val addressTv: TextView
    val distanceTv: TextView
    val locationStatusTv: TextView
    val reopensTv: TextView?
    val ratingStarsRb: DiscoverYelpRatingBar
    val tagsTv: TextView
    val fuelPriceTv: TextView
    val fuelDiscountTv: TextView
    val pwgcLabelTv: TextView
    val discountTv: TextView
    val allOffersClaimedTv: TextView
    val positiveButton: PrimaryButton
    val moreInfoButton: SecondaryButton
    val maxReachedTv: TextView
    val remainingOffers: TextView
    /**
     * This Group switches the visibility of every call-to-action view it references together.
     */
    val groupCTAs: Group
}
