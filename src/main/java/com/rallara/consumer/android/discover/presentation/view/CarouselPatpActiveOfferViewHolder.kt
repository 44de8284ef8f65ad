/*
 * Binds one carousel card for an active offer: bind casts the generic card to
 * PatpActiveOfferHubviewCardUIModel, fills the name, address and cashback text, loads the logo
 * with Glide and turns taps on the whole card into a PatpActiveOfferClicked event for the caller.
 */
package com.rallara.consumer.android.discover.presentation.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemDiscoverCarouselPatpActiveOfferItemCardBinding
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.PatpActiveOfferHubviewCardUIModel
import com.rallara.consumer.android.ui.span.getSpannable

class CarouselPatpActiveOfferViewHolder(
    val binding: ItemDiscoverCarouselPatpActiveOfferItemCardBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        card: DiscoverCardUIModel,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit
    ) {
        val context = binding.root.context
        // Other card types return before anything is set, so a recycled holder keeps the views and
        // click listener from its previous bind.
        val offerCard = card as? PatpActiveOfferHubviewCardUIModel ?: return
        // Reached only after the safe cast succeeded, so the cast inside cannot fail; the event
        // adds a fixed source screen and label to the offer id.
        binding.root.setOnClickListener {
            onNavigationEvent(
                SingleOfferAdapterEvent.PatpActiveOfferClicked(
                    (card as PatpActiveOfferHubviewCardUIModel).offerUuid,
                    DiscoverClaimSourceScreen.ListViewOfferDetails,
                    "ListViewMoreInfo"
                )
            )
        }
        binding.itemDiscoverHorizontalLeadHeadline.text = offerCard.name
        binding.itemDiscoverHorizontalLeadTitleDescription.text = offerCard.address
        binding.itemDiscoverHorizontalLeadDescription.text = offerCard.cashbackText.getSpannable(context)
        // The logo is scaled to the size_xl dimension and cropped to a circle, and the same
        // placeholder drawable shows while loading and after a failed load.
        Glide.with(binding.itemDiscoverHorizontalLeadBrandImage)
            .load(offerCard.logoImageUrl)
            .override(context.resources.getDimension(R.dimen.size_xl).toInt())
            .circleCrop()
            .placeholder(ContextCompat.getDrawable(context, offerCard.logoImagePlaceholder))
            .error(ContextCompat.getDrawable(context, offerCard.logoImagePlaceholder))
            .into(binding.itemDiscoverHorizontalLeadBrandImage)
    }
}
