/*
 * Binds one carousel card for an active pay offer: bind casts the generic card to
 * PayActiveOfferHubviewCardUIModel, passes its name, address, discount and barcode colour to the
 * payActiveOfferCard view's setters, loads its logo with Glide and turns taps on that card into a
 * PayActiveOfferClicked event for the caller.
 */
package com.rallara.consumer.android.discover.presentation.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemDiscoverCarouselPayActiveOfferItemCardBinding
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PayActiveOfferHubviewCardUIModel

class CarouselPayActiveOfferViewHolder(
    val binding: ItemDiscoverCarouselPayActiveOfferItemCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        card: DiscoverCardUIModel,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit
    ) {
        val context = binding.root.context
        // Other card types return early, leaving everything from the previous bind in place,
        // including the click listener.
        val offerCard = card as? PayActiveOfferHubviewCardUIModel ?: return

        with(binding.payActiveOfferCard) {
            // The listener sits on payActiveOfferCard, not on the holder root, and the event
            // carries the transaction id, the pay details model and the help flag.
            setOnClickListener {
                val payActiveOfferHubviewCard = (card as PayActiveOfferHubviewCardUIModel)
                onNavigationEvent(
                    SingleOfferAdapterEvent.PayActiveOfferClicked(
                        payActiveOfferHubviewCard.transactionUuid,
                        payActiveOfferHubviewCard.payDetailsModel,
                        payActiveOfferHubviewCard.shouldShowNcrHelp
                    )
                )
            }
            setMerchantName(offerCard.name)
            setMerchantAddress(offerCard.address)
            setCashBackString(offerCard.discount)
            setMerchantColor(offerCard.barcodeColor)

            // The logo loads into the card's own logoImageView at size_xl, cropped to a circle,
            // with the placeholder also shown on error.
            Glide.with(logoImageView)
                .load(offerCard.logoImageUrl)
                .override(context.resources.getDimension(R.dimen.size_xl).toInt())
                .circleCrop()
                .placeholder(ContextCompat.getDrawable(context, offerCard.logoImagePlaceholder))
                .error(ContextCompat.getDrawable(context, offerCard.logoImagePlaceholder))
                .into(logoImageView)
        }
    }
}
