/*
 * Wraps one of two generated binding classes for offer card layouts, the regular and the carousel
 * one, and exposes their child views through the ItemOfferCardViewBinding interface. Callers can
 * then fill a card without knowing which layout was inflated. The public constructor that is used
 * fixes the isCarousel flag. Every property getter checks that flag and reads from the matching
 * binding, while the other binding is never assigned. Views are looked up again on each read
 * rather than cached.
 */
package com.rallara.consumer.android.map.adapter

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.rallara.consumer.android.databinding.ItemHubViewCarouselOfferCardBinding
import com.rallara.consumer.android.databinding.ItemHubViewOfferCardBinding
import com.rallara.consumer.android.view.OffersAmountBannerView

/**
 * Exposes the views of either the regular or the carousel offer card layout through one interface.
 */
class ItemOfferCardViewBindingAdapter private constructor(private val isCarousel: Boolean) : ItemOfferCardViewBinding {

    /**
     * Stores the regular binding with the flag set to false. carouselBinding stays unassigned, so
     * touching it on this instance would throw UninitializedPropertyAccessException; the getters
     * avoid that by checking the flag first.
     */
    constructor(binding: ItemHubViewOfferCardBinding) : this(false) {
        this.binding = binding
    }

    /**
     * Carousel counterpart: sets the flag to true and assigns only carouselBinding, leaving
     * binding unassigned.
     */
    constructor(binding: ItemHubViewCarouselOfferCardBinding) : this(true) {
        this.carouselBinding = binding
    }

    /**
     * lateinit because each instance assigns only one of the two bindings, depending on which
     * constructor ran.
     */
    private lateinit var carouselBinding: ItemHubViewCarouselOfferCardBinding

    private lateinit var binding: ItemHubViewOfferCardBinding

    /**
     * Each getter follows the same pattern: the flag picks the binding, then the same nested path
     * is followed in either layout, so both layouts must keep matching view ids.
     */
    override val root: ViewGroup get() = if (isCarousel) carouselBinding.root else binding.root

    /**
     * Title, rating, distance, address and similar fields come from the nested content section of
     * the chosen binding.
     */
    override val tvTitle: TextView get() = if (isCarousel) carouselBinding.content.itemOfferCardTitleTv else binding.content.itemOfferCardTitleTv

    override val tvRatingStarsAndCuisine: TextView get() = if (isCarousel) carouselBinding.content.itemOfferCardRatingStarsAndCuisineTv else binding.content.itemOfferCardRatingStarsAndCuisineTv

    override val tvDistance: TextView get() = if (isCarousel) carouselBinding.content.itemOfferCardDistanceTv else binding.content.itemOfferCardDistanceTv

    override val tvAddress: TextView get() = if (isCarousel) carouselBinding.content.itemOfferCardAddressTextTv else binding.content.itemOfferCardAddressTextTv

    override val tvYouHere: TextView get() = if (isCarousel) carouselBinding.content.itemOfferCardYouHereTv else binding.content.itemOfferCardYouHereTv

    /**
     * The three discount or cash back slots are included layouts whose root view is itself the
     * TextView, so the getter returns that root.
     */
    override val tvDiscountCashBackFirst: TextView
        get() = if (isCarousel) carouselBinding.content.itemOfferCardDiscountCashBackFirst.root
        else binding.content.itemOfferCardDiscountCashBackFirst.root

    override val tvDiscountCashBackSecond: TextView
        get() = if (isCarousel) carouselBinding.content.itemOfferCardDiscountCashBackSecond.root
        else binding.content.itemOfferCardDiscountCashBackSecond.root

    override val tvDiscountCashBackThird: TextView
        get() = if (isCarousel) carouselBinding.content.itemOfferCardDiscountCashBackThird.root
        else binding.content.itemOfferCardDiscountCashBackThird.root

    /**
     * The claim button and the other footer texts come from the buttons section rather than
     * content.
     */
    override val bClaim: Button get() = if (isCarousel) carouselBinding.buttons.itemOfferCardClaimButtonB else binding.buttons.itemOfferCardClaimButtonB

    override val requestOffersTv: TextView
        get() = if (isCarousel) carouselBinding.buttons.itemOfferCardRequestOffersTv
        else binding.buttons.itemOfferCardRequestOffersTv

    override val ivBrandImage: ImageView
        get() = if (isCarousel) carouselBinding.content.itemOfferCardBrandImageIv else binding.content.itemOfferCardBrandImageIv

    override val tvRightTitleTop: TextView
        get() = if (isCarousel) carouselBinding.content.itemOfferCardTopRightTitleTopTv
        else binding.content.itemOfferCardTopRightTitleTopTv

    override val tvRightTitleBottom: TextView
        get() = if (isCarousel) carouselBinding.content.itemOfferCardTopRightTitleBottomTv
        else binding.content.itemOfferCardTopRightTitleBottomTv

    override val tvBottomLeftText: TextView
        get() = if (isCarousel) carouselBinding.buttons.itemOfferCardBottomLeftTextTv
        else binding.buttons.itemOfferCardBottomLeftTextTv

    /**
     * The header image is the only view taken from the header section.
     */
    override val headerIv: ImageView
        get() = if (isCarousel) carouselBinding.header.itemOfferCardHeaderImageIv
        else binding.header.itemOfferCardHeaderImageIv

    /**
     * The banner is read straight from the top-level binding, not from a nested section.
     */
    override val offersAmountBannerView: OffersAmountBannerView
        get() = if (isCarousel) carouselBinding.offersAmountBannerLayout else binding.offersAmountBannerLayout

    override val noAvailableOffersTv: TextView
        get() = if (isCarousel) carouselBinding.content.noAvailableOffersTv else binding.content.noAvailableOffersTv

    override val tvClosingReopeningTime: TextView
        get() = if (isCarousel) carouselBinding.content.itemOfferCardClosingReopeningTimeTv
        else binding.content.itemOfferCardClosingReopeningTimeTv

    /**
     * Like the claim button, this text is read from the buttons section.
     */
    override val tvDailyMaximumReached: TextView
        get() = if (isCarousel) carouselBinding.buttons.itemOfferCardDailyMaximumReachedTv
        else binding.buttons.itemOfferCardDailyMaximumReachedTv
}
