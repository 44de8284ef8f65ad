/*
 * Binds one carousel card in the hub adapter by casting the model to CarouselHubViewCardUIModel
 * and handing it to the root DiscoverCarouselCardView. The click and navigation callbacks are set
 * on the view before it is bound, because bind reads them when it builds the inner adapter. The
 * analytics callbacks and hideOfferCTAs are fixed when the holder is built and go to every bind.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import com.rallara.consumer.android.databinding.ItemDiscoverCarouselCardBinding
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.model.CarouselAnalyticsEvent
import com.rallara.consumer.android.discover.presentation.model.CarouselHubViewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel

/**
 * The constructor values are kept for every later bind of this holder, so one holder always
 * reports to the same analytics callbacks.
 */
internal class CarouselViewHolder(
    val binding: ItemDiscoverCarouselCardBinding,
    private val onAnalyticsEvent: (analyticsEvent: CarouselAnalyticsEvent) -> Unit,
    private val onImpressionLingerTrackingActive: (offerUuid: String, isActive: Boolean) -> Unit,
    private val hideOfferCTAs: Boolean,
) : SingleOfferCardHubviewAdapter.DiscoverCardViewHolder(binding.root) {

    override fun bind(
        card: DiscoverCardUIModel,
        onRequestOffersClick: (card: SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (event: SingleOfferAdapterEvent) -> Unit
    ) {
        (card as CarouselHubViewCardUIModel).also {
            binding.root.apply {
                // This must run before bind, which reads these lateinit callbacks when it creates
                // the adapter; reversing the order throws UninitializedPropertyAccessException on
                // a fresh view.
                setListeners(onRequestOffersClick, onNavigationEvent)
                // bindingAdapterPosition is the holder's current position as RecyclerView reports
                // it, passed on so scroll analytics can name the carousel's row.
                bind(
                    bindingAdapterPosition,
                    card,
                    onAnalyticsEvent,
                    onImpressionLingerTrackingActive,
                    hideOfferCTAs
                )
            }
        }
    }
}
