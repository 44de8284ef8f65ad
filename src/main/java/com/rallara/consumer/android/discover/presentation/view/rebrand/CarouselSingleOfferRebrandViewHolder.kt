/*
 * Specializes the single-offer holder for offer cards shown inside a carousel, always passing true
 * as the base class's second constructor flag. After the base bind has filled the card, it clears
 * the remaining-offers badge's top margin and resizes the discount text. Both adjustments run on
 * every bind, so a recycled view never keeps the size left by a previous offer.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.util.TypedValue
import android.view.ViewGroup
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import androidx.core.content.res.ResourcesCompat

internal class CarouselSingleOfferRebrandViewHolder(
    override val binding: SharedDiscoverOfferCardItemBinding,
    hideOfferCTAs: Boolean
) : SingleOfferRebrandViewHolder(binding, true, hideOfferCTAs) {

    override fun bind(
        card: DiscoverCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit,
    ) {
        super.bind(card, onRequestOffersClick, onNavigationEvent)
        (binding.remainingOffers.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
        // The cast throws for anything other than a single-offer model, which super.bind has
        // already received.
        updateDiscountText(card as SingleOfferCardUIModel)
    }

    private fun updateDiscountText(offer: SingleOfferCardUIModel) {
        val discountTv = binding.discountTv
        // Either flag selects the smaller style; for example, hasCStoreOffers false with
        // hasOfferBoost true still gives the smaller size and spacing.
        val shouldUseSmallerSize = offer.hasCStoreOffers || offer.discount.hasOfferBoost
        val textSizePx = if (shouldUseSmallerSize) {
            // getDimension returns a pixel value, which is why setTextSize below uses
            // COMPLEX_UNIT_PX.
            discountTv.context.resources.getDimension(R.dimen.carousel_discount_smaller_text_size)
        } else {
            discountTv.context.resources.getDimension(R.dimen.carousel_discount_general_text_size)
        }
        val lineSpacingMultiplier = if (shouldUseSmallerSize) {
            // The multiplier is stored as a float dimen resource and read through
            // ResourcesCompat.getFloat.
            ResourcesCompat.getFloat(
                discountTv.resources,
                R.dimen.carousel_discount_smaller_line_spacing_multiplier
            )
        } else {
            ResourcesCompat.getFloat(
                discountTv.resources,
                R.dimen.carousel_discount_general_line_spacing_multiplier
            )
        }

        // Pixel units stop the already converted size from being scaled a second time.
        discountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        // Extra spacing is zero, so only the multiplier changes the line height.
        discountTv.setLineSpacing(0f, lineSpacingMultiplier)
    }
}
