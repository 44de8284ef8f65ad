/*
 * Binds an active offer card. It writes the name, address, cashback text and a circular logo, and
 * a tap on the card sends a navigation event carrying the offer id. All views are reached through
 * getBinding, which subclasses may override to supply a different binding.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.content.Context
import com.rallara.consumer.android.databinding.ItemDiscoverPatpOfferBinding
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.PatpActiveOfferHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.ui.span.getSpannable
import androidx.core.content.ContextCompat

open class PatpOfferRebrandViewHolder(
    private val binding: ItemDiscoverPatpOfferBinding
) : SingleOfferCardHubviewAdapter.DiscoverCardViewHolder(binding.root) {

    /**
     * This is set from itemView on each bind, and reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun bind(
        card: DiscoverCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit,
    ) {
        card as PatpActiveOfferHubviewCardUIModel
        context = itemView.context
        with(getBinding()) {
            // The listener is replaced on every bind, so it always carries the current card's id.
            // The source screen and the label string are fixed.
            root.setOnClickListener {
                onNavigationEvent(
                    SingleOfferAdapterEvent.PatpActiveOfferClicked(
                        card.offerUuid,
                        DiscoverClaimSourceScreen.ListViewOfferDetails,
                        "ListViewMoreInfo"
                    )
                )
            }
            nameTv.text = card.name
            addressTv.text = card.address

            getBinding().cashbackTv.text =
                card.cashbackText.getSpannable(context)

            // Glide ties the request to the view and loads it asynchronously. The override call
            // sizes the image to the size_xl dimension in pixels, with the fraction cut off by
            // toInt. The card's placeholder drawable is shown while loading and again on failure.
            Glide.with(logoIv)
                .load(card.logoImageUrl)
                .override(context.resources.getDimension(R.dimen.size_xl).toInt())
                .circleCrop()
                .placeholder(
                    ContextCompat.getDrawable(context, card.logoImagePlaceholder)
                )
                .error(
                    ContextCompat.getDrawable(context, card.logoImagePlaceholder)
                )
                .into(logoIv)
        }
    }

    /**
     * This is an open hook, and by default it returns the binding passed to the constructor.
     */
    open fun getBinding(): ItemDiscoverPatpOfferBinding {
        return binding
    }
}
