/*
 * Binds a whole carousel row in the discover list. The holder keeps the analytics callback, the
 * impression-linger callback and the CTA-hiding flag from construction. On each bind, the per-bind
 * click callbacks go to the root view through setListeners. The kept callbacks, the flag, the
 * adapter position and the carousel model then go to the root view's own bind.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import com.rallara.consumer.android.databinding.ItemDiscoverCarouselCardBinding
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.model.CarouselAnalyticsEvent
import com.rallara.consumer.android.discover.presentation.model.CarouselHubViewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel

class CarouselRebrandViewHolder(
    val binding: ItemDiscoverCarouselCardBinding,
    private val onAnalyticsEvent: (CarouselAnalyticsEvent) -> Unit,
    private val onImpressionLingerTrackingActive: (String, Boolean) -> Unit,
    private val hideOfferCTAs: Boolean
) : SingleOfferCardHubviewAdapter.DiscoverCardViewHolder(binding.root) {
    override fun bind(
        card: DiscoverCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit
    ) {
        // The cast throws if the adapter binds any other card model to this holder.
        val carouselCard = (card as CarouselHubViewCardUIModel)
        binding.root.setListeners(onRequestOffersClick, onNavigationEvent)
        // bindingAdapterPosition is read at bind time and can be RecyclerView.NO_POSITION when the
        // holder has no adapter position.
        binding.root.bind(
            bindingAdapterPosition,
            carouselCard,
            onAnalyticsEvent,
            onImpressionLingerTrackingActive,
            hideOfferCTAs
        )
    }
}
