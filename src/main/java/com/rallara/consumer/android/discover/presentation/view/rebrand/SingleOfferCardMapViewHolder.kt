/*
 * Binds one offer's UI model onto a map-view offer card in a RecyclerView. The card click sends a
 * MoreInfoClicked event to the callback, and bind then fills the logo, title, address, fuel,
 * rating, discount, freemium and additional-info sections in order. Later steps can override
 * visibility set by earlier ones, so the call order inside bind decides what the user sees.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemDiscoverOfferCardMapViewBinding
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.FreemiumUIState
import com.rallara.consumer.android.discover.presentation.model.SingleOfferMapViewCardUIModel
import com.rallara.consumer.android.ext.addStrikeThrough
import com.rallara.consumer.android.ext.setCompoundDrawablesRelative
import com.rallara.consumer.android.ui.span.getSpannable
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class SingleOfferCardMapViewHolder(
    val binding: ItemDiscoverOfferCardMapViewBinding,
    private val onNavigationEvent: (SingleOfferAdapterEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the inflated layout so bindAdditionalInfo can restore the default colors
     * after a recycled view was painted with the danger color for an earlier offer.
     */
    private val additionalInfoDefaultColors = binding.tvAdditionalInfo.textColors

    fun bind(offer: SingleOfferMapViewCardUIModel) {
        // Re-set on every bind so the listener captures the current offer rather than one from an
        // earlier binding of this recycled holder.
        binding.root.setSafeClickListener {
            onNavigationEvent(
                SingleOfferAdapterEvent.MoreInfoClicked(
                    offer,
                    DiscoverClaimSourceScreen.MapViewOfferDetails,
                    "MapCardClick"
                )
            )
        }

        with(binding) {
            with(itemView.context) {
                // The same placeholder drawable is shown while loading and when loading fails.
                Glide.with(ivBrand)
                    .load(offer.logoImageUrl)
                    .circleCrop()
                    .placeholder(ContextCompat.getDrawable(this, offer.logoImagePlaceholder))
                    .error(ContextCompat.getDrawable(this, offer.logoImagePlaceholder))
                    .into(ivBrand)

                tvTitle.text = offer.name

                ivCStore.isVisible = offer.hasCStoreOffers

                bindAddressData(offer)
                bindFuelData(offer)

                // Must run before bindFreemiumState, which hides the stars again in the
                // NoOffersRemaining state.
                ratingStars.isVisible = offer.rating.showRating
                ratingStars.setRating(offer.rating.rating)

                tvTags.text = offer.additionalInfo
                tvDiscount.text = offer.discountText.getSpannable(this)

                bindFreemiumState(offer)

                bindAdditionalInfo(offer)

                badgePwgc.isVisible = offer.showPayWithAppLabel
            }
        }
    }

    private fun ItemDiscoverOfferCardMapViewBinding.bindFuelData(offer: SingleOfferMapViewCardUIModel) {
        // For example, a null or empty gasPrice hides the view, but the strike-through and the
        // text are still applied.
        tvFuelPrice.isVisible = !offer.gasPrice.isNullOrEmpty()
        tvFuelPrice.addStrikeThrough()
        tvFuelPrice.text = offer.gasPrice
        // Visibility depends on the type of offer.discount, not on whether gasDiscount holds text.
        tvFuelDiscount.isVisible = offer.discount is FuelDiscountModel
        tvFuelDiscount.text = offer.gasDiscount
    }

    private fun ItemDiscoverOfferCardMapViewBinding.bindAddressData(offer: SingleOfferMapViewCardUIModel) {
        tvAddress.text = offer.address
        tvDistance.text = offer.distance
        // The distance text is assigned even when hidden. bindFreemiumState later forces it
        // visible in its OffersRemaining and None branches, overriding this flag.
        tvDistance.isVisible = offer.locationStatus.showMilesToSite
        tvLocationStatus.setText(offer.locationStatus.textResId)
        tvLocationStatus.setTextColor(offer.locationStatus.textColor)
        tvLocationStatus.setCompoundDrawablesRelative(
            offer.locationStatus.drawableResId, padding = tvLocationStatus.context.resources.getDimensionPixelSize(R.dimen.spacing_2xs))
    }

    // Shows or hides the card sections depending on how many free offers are left
    private fun ItemDiscoverOfferCardMapViewBinding.bindFreemiumState(offer: SingleOfferMapViewCardUIModel) {
        // Only some views are touched in each branch. In NoOffersRemaining, address, location
        // status and distance keep whatever visibility they already had.
        when (offer.freemiumUIModel?.state) {
            FreemiumUIState.OffersRemaining -> {
                tvDiscount.isVisible = true
                tvTags.isVisible = true
                tvLocationStatus.isVisible = true
                tvDistance.isVisible = true
                tvAddress.isVisible = true
                tvClaimed.isVisible = false
                badgeRemainingOffers.text =
                    badgeRemainingOffers.context.resources.getString(
                        R.string.legacy_offers_left, offer.freemiumUIModel?.offersRemainingTextLabel
                    )
                badgeRemainingOffers.isVisible = true
            }
            FreemiumUIState.NoOffersRemaining -> {
                tvDiscount.isVisible = false
                tvTags.isVisible = false
                ratingStars.isVisible = false
                tvClaimed.isVisible = true
                tvDiscount.isVisible = false
                badgeRemainingOffers.isVisible = false
            }
            // A missing freemium model is treated like None: all sections are shown and the badge
            // is hidden.
            FreemiumUIState.None, null -> {
                tvDiscount.isVisible = true
                tvTags.isVisible = true
                tvLocationStatus.isVisible = true
                tvDistance.isVisible = true
                tvAddress.isVisible = true
                tvClaimed.isVisible = false
                badgeRemainingOffers.isVisible = false
            }
        }
    }

    private fun ItemDiscoverOfferCardMapViewBinding.bindAdditionalInfo(offer: SingleOfferMapViewCardUIModel) {
        tvAdditionalInfo.isVisible = offer.additionalInfoStatus.showAdditionalInfo
        // Reset on every bind so the danger color from the claim-limit branch does not carry over
        // to the next offer.
        tvAdditionalInfo.setTextColor(additionalInfoDefaultColors)
        // When hidden, the old text is left in place, because only visibility matters.
        if (offer.additionalInfoStatus.showAdditionalInfo) {
            tvAdditionalInfo.text = offer.additionalInfoStatus.textLabel
        }

        // Runs last and takes priority: the claim-limit label is shown in the danger color even
        // when showAdditionalInfo is false.
        if (offer.claimLimit.maxLimitReached) {
            with(tvAdditionalInfo) {
                isVisible = true
                text = offer.claimLimit.label
                setTextColor(ContextCompat.getColor(tvAdditionalInfo.context, R.color.text_danger_default))
            }
        }
    }
}
