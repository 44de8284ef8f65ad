/*
 * Declares what every offer card view holder must supply. This is a bindContent entry point that
 * receives the offer, the site, limit settings and feature flags, plus accessors for the earnings,
 * limit, claim, more-info, request and no-offers views. It also declares helpers for binding the
 * header image and the claim button. offerCTAsToHide returns a mutable ArrayList, so an
 * implementation can take a parent's list and add its own views.
 */
package com.rallara.consumer.android.ui.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.SiteInfo
import com.rallara.consumer.android.utils.OfferHandler

import io.realm.Realm

import java.util.ArrayList

/**
 * Views and bindings shared by offer card view holders.
 */
interface IBaseOfferCardViewHolder {

    /**
     * siteInfo and siteOfferLimitSettings are nullable, so implementations must bind a card that
     * has no site data or limit settings.
     */
    fun bindContent(
        baseFragment: BaseFragment,
        offerHandler: OfferHandler,
        realm: Realm,
        primaryOffer: Offer,
        siteInfo: SiteInfo?,
        isStatusCreated: Boolean,
        siteOfferLimitSettings: SiteOfferLimitSettings?,
        totalReferralBonusAmount: Double,
        isFlatPromoCodeUserExperienceEnabled: Boolean,
    )

    fun firstEarningsView(): TextView
    fun secondEarningsView(): TextView
    fun thirdEarningsView(): TextView
    fun limitReachedView(): TextView
    fun claimButtonView(): TextView
    fun moreInfoView(): TextView
    fun offerCTAsToHide(): ArrayList<View>

    /**
     * imageView and url may be null, and placeHolder chooses one of the ImagePlaceholder variants.
     */
    fun bindItemOfferCardHeaderImage(
        context: Context,
        imageView: ImageView?,
        url: String?,
        placeHolder: ImagePlaceholder,
    )

    /**
     * remainingOffersAmount is nullable, and hideOfferCTA is passed separately from the ban and
     * status flags.
     */
    fun bindClaimButton(
        offer: Offer,
        isUserBanned: Boolean,
        isStatusCreated: Boolean,
        claimTextStrId: Int,
        createdClaimClickListener: View.OnClickListener,
        claimedClickListener: View.OnClickListener,
        remainingOffersAmount: Int?,
        hideOfferCTA: Boolean,
    )

    fun requestOffersView(): TextView
    fun noAvailableOffersView(): TextView
}
