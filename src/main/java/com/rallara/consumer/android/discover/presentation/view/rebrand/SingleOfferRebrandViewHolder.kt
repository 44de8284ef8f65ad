/*
 * Fills a shared offer card layout from a single-offer model and reports taps back through the
 * adapter's callbacks, for both list and carousel items. The bind method casts the card and stores
 * the item context first. It then sets the claim button, hub image, brand logo, address, fuel,
 * rating, tags and discount. Next it resets the default visibility, which freemium state and then
 * the offline-site case can override. Holders are recycled, so bind rewrites every view on each
 * call, and later steps deliberately overwrite visibility set by earlier ones.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.content.Context
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.FreemiumUIModel
import com.rallara.consumer.android.discover.presentation.model.FreemiumUIState
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.ext.addStrikeThrough
import com.rallara.consumer.android.ext.setCompoundDrawablesRelative
import com.rallara.consumer.android.ui.span.getSpannable
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import androidx.core.content.ContextCompat

internal open class SingleOfferRebrandViewHolder(
    open val binding: SharedDiscoverOfferCardItemBinding,
    private val isCarouselItem: Boolean = false,
    private val hideOfferCTAs: Boolean
) : SingleOfferCardHubviewAdapter.DiscoverCardViewHolder(binding.root) {

    /**
     * Set at the start of each bind. The helpers read it, so calling them before the first bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * First read at the reset in bind, before the offline branch replaces the text. It therefore
     * caches the layout's own text, which undoes a previous card's offline message.
     */
    private val allOffersClaimedText: CharSequence by lazy { binding.allOffersClaimedTv.text }

    override fun bind(
        card: DiscoverCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit
    ) {
        // Throws ClassCastException if the adapter routes any other card type here.
        with(card as SingleOfferCardUIModel) {

            context = itemView.context

            // Runs first. The positive button visibility it sets is overwritten later in bind, but
            // its label, enabled state and click listener remain.
            bindOfferRedemptionUIModel(this, onNavigationEvent, isCarouselItem)
            initHubImageView(this)

            binding.run {
                titleTv.text = name


                // Placeholder and error share the category drawable, so a missing or failing logo
                // URL shows the same image as while loading.
                Glide.with(brandImageIv)
                    .load(logoImageUrl)
                    .circleCrop()
                    .placeholder(
                        ContextCompat.getDrawable(
                            context,
                            offerCategoryImagePlaceholder
                        )
                    )
                    .error(
                        ContextCompat.getDrawable(
                            context,
                            offerCategoryImagePlaceholder
                        )
                    )
                    .into(brandImageIv)

                bindAddressData(this, card)

                bindFuelData(card)


                ratingStarsRb.isVisible = this@with.rating.showRating
                ratingStarsRb.setRating(this@with.rating.rating)



                tagsTv.run {
                    text = additionalInfo
                    isVisible = this.text.isNotEmpty()
                }
                // A null discountText clears the view rather than keeping a recycled card's
                // discount.
                discountTv.text = discountText?.let { it.getSpannable(binding.root.context) }

                // The card and its more-info button send the same event and screen; only the
                // trailing label tells the two tap sources apart.
                root.setSafeClickListener {
                    onNavigationEvent(
                        SingleOfferAdapterEvent.MoreInfoClicked(
                            card,
                            DiscoverClaimSourceScreen.ListViewOfferDetails,
                            "ListViewCardClick"
                        )
                    )
                }

                moreInfoButton.setSafeClickListener {
                    onNavigationEvent(
                        SingleOfferAdapterEvent.MoreInfoClicked(
                            card,
                            DiscoverClaimSourceScreen.ListViewOfferDetails,
                            "ListViewMoreInfo"
                        )
                    )
                }

                cStoreIv.isVisible = hasCStoreOffers

                pwgcLabelTv.isVisible = showPayWithAppLabel

                moreInfoButton.isVisible = !hideOfferCTAs

                // Replaces the invisibility set earlier. For example, with the claim limit reached
                // and CTAs shown, the button is gone while maxReachedTv takes its place.
                positiveButton.isVisible =
                    offerRedemptionUIModel.claimStatus.claimStatusReason != ClaimStatusReason.CLAIM_LIMIT_REACHED && !hideOfferCTAs

                // Defaults restored on every bind, because a recycled holder may still show a
                // freemium or offline state.
                locationStatusTv.isVisible = true
                discountTv.isVisible = true
                allOffersClaimedTv.isVisible = false
                allOffersClaimedTv.text = allOffersClaimedText

                // No-offers-remaining state hides main content again and reclaims the positive
                // button's listener.
                applyFreemiumStatus(card, onRequestOffersClick)


                // Carousel items get a fixed height, shorter when CTAs are hidden; list items keep
                // the layout's height.
                if (isCarouselItem) {
                    val itemHeight = context.resources.getDimension(R.dimen.carousel_item_height_rebrand)
                    val height = context.resources.getDimension(R.dimen.carousel_item_height_without_cta)
                    root.layoutParams.height = if (hideOfferCTAs) height.toInt() else itemHeight.toInt()
                }

                // Checked last, so the offline message wins over freemium visibility for the
                // discount and message views.
                if (isPatpSiteOffline) {
                    allOffersClaimedTv.isVisible = true
                    discountTv.isVisible = false
                    allOffersClaimedTv.text = context.getText(R.string.the_site_is_offline_patp)
                }
            }
        }

    }

    /**
     * reopensTv is nullable, so it is present only in some layout variants and every access is
     * null-guarded.
     */
    private fun bindAddressData(binding: SharedDiscoverOfferCardItemBinding, offer: SingleOfferCardUIModel) {
        binding.run {
            addressTv.text = offer.address
            distanceTv.text = offer.distance
            distanceTv.isVisible = offer.locationStatus.showMilesToSite
            locationStatusTv.setText(offer.locationStatus.textResId)
            locationStatusTv.setTextColor(offer.locationStatus.textColor)
            val drawablePadding = context.resources.getDimensionPixelSize(R.dimen.spacing_2xs)
            locationStatusTv.setCompoundDrawablesRelative(
                start = offer.locationStatus.drawableResId,
                padding = drawablePadding
            )

            // Shown only when a non-empty label exists and the status text resource is the closed
            // string.
            binding.reopensTv?.isVisible = offer.reopensLabel?.isNotEmpty() == true &&
                    offer.locationStatus.textResId == R.string.closed

            offer.reopensLabel?.let {
                binding.reopensTv?.text = it
            }

        }
    }

    /**
     * The price is always struck through, and the discount row depends only on the discount's
     * type, not on whether gasDiscount has text.
     */
    private fun bindFuelData(offer: SingleOfferCardUIModel) {
        binding.run {
            fuelPriceTv.isVisible = offer.gasPrice?.isNotEmpty() == true
            fuelPriceTv.addStrikeThrough()
            fuelPriceTv.text = offer.gasPrice
            fuelDiscountTv.isVisible = offer.discount is FuelDiscountModel

            fuelDiscountTv.text = offer.gasDiscount
        }
    }

    /**
     * Sets the claim CTA from the claim status; bind adjusts the button's final visibility
     * afterwards.
     */
    private fun bindOfferRedemptionUIModel(
        offer: SingleOfferCardUIModel,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit,
        isCarouselItem: Boolean
    ) {
        val redemptionUIModel = offer.offerRedemptionUIModel

        binding.run {
            // Invisible rather than gone only when the limit is reached and CTAs are hidden, which
            // keeps its space until bind sets isVisible.
            positiveButton.isInvisible =
                redemptionUIModel.claimStatus.claimStatusReason == ClaimStatusReason.CLAIM_LIMIT_REACHED && hideOfferCTAs
            positiveButton.text = redemptionUIModel.claimStatus.ctaLabel
            positiveButton.isEnabled = redemptionUIModel.claimStatus.isClaimable

            // When the limit is reached, the claim label appears in this text view instead of on
            // the button.
            maxReachedTv.isVisible =
                redemptionUIModel.claimStatus.claimStatusReason == ClaimStatusReason.CLAIM_LIMIT_REACHED && !hideOfferCTAs
            maxReachedTv.text = redemptionUIModel.claimStatus.ctaLabel

            // The listener is attached only for claimable offers, and that button is also enabled.
            if (redemptionUIModel.claimStatus.isClaimable) {
                positiveButton.setSafeClickListener {
                    onNavigationEvent(
                        SingleOfferAdapterEvent.OfferClaimClicked(
                            redemptionUIModel,
                            isCarouselItem
                        )
                    )
                }
            }
        }
    }

    /**
     * The image is hidden for a null or empty URL, but the load still runs on whatever image view
     * the layout has.
     */
    private fun initHubImageView(offer: SingleOfferCardUIModel) {

        binding.imageIv?.isVisible = offer.hubviewImageUrl?.isNotEmpty() == true

        binding.imageIv?.let { imageIv ->
            Glide.with(imageIv)
                .load(offer.hubviewImageUrl)
                .placeholder(offer.hubviewPlaceholderImage)
                .transform(RoundedCornersTransformation(0, 0))
                .transition(DrawableTransitionOptions.withCrossFade(FADE_IN_DURATION))
                .timeout(TIMEOUT)
                .into(imageIv)
        }
    }

    /**
     * The tags view uses isInvisible, so hiding content keeps the tag row's space while the other
     * views collapse.
     */
    private fun showCardShowMainContent(show: Boolean) {
        binding.run {
            locationStatusTv.isVisible = show
            reopensTv?.isVisible = show
            ratingStarsRb.isVisible = show

            tagsTv.isInvisible = !show

            fuelPriceTv.isVisible = show
            fuelDiscountTv.isVisible = show
            discountTv.isVisible = show
        }
    }

    private fun showNoFreemium() {
        binding.allOffersClaimedTv.isVisible = false
        binding.remainingOffers.isVisible = false
    }

    /**
     * After offers have been requested, the button is disabled. Its listener then forwards to the
     * item's own click, which sends MoreInfoClicked.
     */
    private fun showNoOffersRemainingFreemium(
        offer: SingleOfferCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit
    ) {
        showCardShowMainContent(false)

        binding.positiveButton.run {
            isEnabled = !offer.wasOffersRequested

            setSafeClickListener {
                if (offer.wasOffersRequested.not()) {
                    onRequestOffersClick(offer)
                } else {
                    itemView.performClick()
                }
            }
        }

        binding.allOffersClaimedTv.isVisible = true
        binding.remainingOffers.isVisible = false
        binding.ratingStarsRb.isVisible = false
        // The later line repeats the rating hide; tags are hidden outright, overriding the
        // isInvisible set above.
        binding.ratingStarsRb.isVisible = false

        binding.tagsTv.isVisible = false
    }

    private fun showOffersRemainingFreemium(freemiumUIModel: FreemiumUIModel) {
        binding.run {
            remainingOffers.isVisible = true
            // offersRemainingTextLabel is formatted into the offers-left string resource.
            remainingOffers.text = remainingOffers.context.resources.getString(
                R.string.legacy_offers_left,
                freemiumUIModel.offersRemainingTextLabel
            )
        }
    }

    /**
     * A null model yields a null state and falls to showNoFreemium. In the remaining-offers case,
     * the model's state is non-null, so the model itself is non-null. With CTAs hidden, that case
     * changes nothing.
     */
    private fun applyFreemiumStatus(
        offer: SingleOfferCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit
    ) {
        when (offer.freemiumUIModel?.state) {
            FreemiumUIState.OffersRemaining -> if (!hideOfferCTAs) showOffersRemainingFreemium(offer.freemiumUIModel!!)
            FreemiumUIState.NoOffersRemaining -> showNoOffersRemainingFreemium(offer, onRequestOffersClick)
            FreemiumUIState.None,
            null -> showNoFreemium()
        }
    }

    private companion object {
        const val FADE_IN_DURATION = 75
        const val TIMEOUT = 5000
    }
}
