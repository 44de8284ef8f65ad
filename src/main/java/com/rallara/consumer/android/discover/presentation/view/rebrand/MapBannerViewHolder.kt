/*
 * Shows a map banner card in the discover list by passing the card's first map banner to the
 * banner view in the layout. Both callbacks from the adapter are ignored.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import com.rallara.consumer.android.databinding.ItemDiscoverMapBannerCardBinding
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.MapBannersHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel

open class MapBannerViewHolder(
    val binding: ItemDiscoverMapBannerCardBinding
) : SingleOfferCardHubviewAdapter.DiscoverCardViewHolder(binding.root) {
    /**
     * The cast throws ClassCastException for any other card type. An empty banner list leaves the
     * banner view untouched, so whatever it showed before stays on screen.
     */
    override fun bind(
        card: DiscoverCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit
    ) {
        (card as MapBannersHubviewCardUIModel)
            .mapBanners.firstOrNull()
            ?.let {
                // Only the first banner is shown, and any later banners in the list are dropped.
                binding.mainMapBanner.setModel(it)
            }
    }

}
