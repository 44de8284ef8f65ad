/*
 * Binds an offer card item in the hub view list. It maps every IItemOfferCardViewHolder view
 * accessor onto fields of ItemOfferCardViewBinding, and it returns null for the four containers
 * this layout lacks. bindContent lets the base class fill the card first, then hides earnings
 * views for offers whose category is not GAS. Taps on the card or its bottom-left text end in
 * onClick, which reports the holder's adapter position to the optional listener.
 */
package com.rallara.consumer.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rallara.consumer.android.BaseOfferCardViewHolder
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.map.adapter.ItemOfferCardViewBinding
import com.rallara.consumer.android.map.adapter.OfferListType
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.SiteInfo
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.OffersAmountBannerView

import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.ArrayList

/**
 * realmConfiguration and textTemplateLocalMapper are only passed on to the base class, and a null
 * listener makes clicks do nothing.
 */
class HubViewItemOfferCardViewHolder(
    private val binding: ItemOfferCardViewBinding,
    realmConfiguration: RealmConfiguration,
    textTemplateLocalMapper: TextTemplateLocalMapper,
    private val listener: ((Int) -> Unit)?
) : BaseOfferCardViewHolder(binding.root, realmConfiguration, textTemplateLocalMapper),
    IItemOfferCardViewHolder,
    View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
        // Forwarding through performClick sends taps on the bottom-left text to the same onClick
        // as taps on the card itself.
        binding.tvBottomLeftText.setSafeClickListener { itemView.performClick() }
    }

    override fun bindContent(
        baseFragment: BaseFragment,
        offerHandler: OfferHandler,
        realm: Realm,
        primaryOffer: Offer,
        siteInfo: SiteInfo?,
        isStatusCreated: Boolean,
        siteOfferLimitSettings: SiteOfferLimitSettings?,
        totalReferralBonusAmount: Double,
        isFlatPromoCodeUserExperienceEnabled: Boolean,
    ) {
        // The base call runs first, so the GONE values set below are the last visibility changes
        // in this bind and are not overwritten by it.
        super.bindContent(
            baseFragment,
            offerHandler,
            realm,
            primaryOffer,
            siteInfo,
            isStatusCreated,
            siteOfferLimitSettings,
            totalReferralBonusAmount,
            isFlatPromoCodeUserExperienceEnabled,
        )

        val offerCategory = OfferCategory.from(primaryOffer.type)
        // GAS offers keep whatever earnings visibility the base set. For example, a non-GAS offer
        // with the flag on hides the second and third earnings views and the top-right title. With
        // the flag off, it hides all three earnings views instead.
        if (offerCategory != OfferCategory.GAS) {
            secondEarningsView().visibility = View.GONE
            thirdEarningsView().visibility = View.GONE
            // The flag-dependent hiding runs only when the fragment's context is non-null;
            // otherwise the first earnings view and top-right title keep the base visibility.
            baseFragment.context?.let {
                if (isFlatPromoCodeUserExperienceEnabled) {
                    tvRightTitleTop().visibility = View.GONE
                } else {
                    firstEarningsView().visibility = View.GONE
                }
            }
        }
    }

    override fun itemView(): View = binding.root

    override fun headerImageView(): ImageView? = binding.headerIv

    override fun tvTitle(): TextView = binding.tvTitle

    override fun tvDistance(): TextView = binding.tvDistance

    override fun tvAddress(): TextView = binding.tvAddress

    override fun offersAmountBannerView(): OffersAmountBannerView = binding.offersAmountBannerView

    override fun ivBrandImage(): ImageView = binding.ivBrandImage

    override fun tvRightTitleTop(): TextView = binding.tvRightTitleTop

    override fun tvRightTitleBottom(): TextView = binding.tvRightTitleBottom

    override fun tvClosingReopeningTime(): TextView = binding.tvClosingReopeningTime

    override fun tvRatingStarsAndCuisine(): TextView = binding.tvRatingStarsAndCuisine

    override fun firstEarningsView(): TextView = binding.tvDiscountCashBackFirst

    override fun secondEarningsView(): TextView = binding.tvDiscountCashBackSecond

    override fun thirdEarningsView(): TextView = binding.tvDiscountCashBackThird

    override fun tvYouHere(): TextView = binding.tvYouHere

    /**
     * This layout has none of the four optional containers, so all four accessors return null and
     * callers must handle that.
     */
    override fun llTopRightContainer(): LinearLayout? = null

    override fun llTopLeftContainer(): LinearLayout? = null

    override fun llFoodPhotosContainer(): LinearLayout? = null

    override fun clAddressDistanceContainer(): ConstraintLayout? = null

    override fun tvBottomLeftText(): TextView = binding.tvBottomLeftText

    /**
     * moreInfoView returns the same view as tvBottomLeftText.
     */
    override fun moreInfoView(): TextView = binding.tvBottomLeftText

    override fun offerListType(): OfferListType = OfferListType.HUB_VIEW

    override fun limitReachedView(): TextView = binding.tvDailyMaximumReached

    override fun claimButtonView(): TextView = binding.bClaim

    /**
     * The banner is appended to the base list, so the base's CTA views are hidden together with
     * it.
     */
    override fun offerCTAsToHide(): ArrayList<View> = super.offerCTAsToHide().apply {
        add(binding.offersAmountBannerView)
    }

    override fun onClick(view: View) {
        // adapterPosition is passed on unchanged, with no check on its value.
        listener?.invoke(adapterPosition)
    }

    override fun requestOffersView(): TextView = binding.requestOffersTv

    override fun noAvailableOffersView(): TextView = binding.noAvailableOffersTv
}
