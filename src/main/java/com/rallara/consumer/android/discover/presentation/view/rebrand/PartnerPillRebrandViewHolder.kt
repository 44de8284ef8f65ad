/*
 * Fills a partner pill card with its body text and partner image. The bind method casts the card
 * and writes two views, and it uses neither callback.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import com.rallara.consumer.android.databinding.ItemDiscoverPartnerPillBinding
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PartnerPillHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel

open class PartnerPillRebrandViewHolder(
    private val binding: ItemDiscoverPartnerPillBinding,
) : SingleOfferCardHubviewAdapter.DiscoverCardViewHolder(binding.root) {

    override fun bind(
        card: DiscoverCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit,
    ) {
        // This is a smart cast, so a card of any other type throws ClassCastException before any
        // view is written.
        card as PartnerPillHubviewCardUIModel
        // A null body or null body text sets null text, which clears the view instead of keeping
        // the earlier value.
        binding.body.text = card.body?.body
        // A missing image passes a null bitmap, which clears the image view.
        binding.ivPartner.setImageBitmap(card.image?.bitmap)
    }
}
