/*
 * Shows a map banner component in the list and reports taps to an optional listener.
 */
package com.rallara.consumer.android.map.offers

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.component.banner.map.ComponentMapBanner
import com.rallara.consumer.android.databinding.MapBannerLayoutBinding
import com.rallara.consumer.android.map.adapter.OfferListAdapterAction
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class MapBannerViewHolder(private val binding: MapBannerLayoutBinding,
    private val onOfferListClickListener: OnOfferListClickListener?) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click handler is set once at creation rather than on each bind, so it sends
     * OnMapBannerClick with no model data.
     */
    init {
        binding.mapBannerMainContainer.setSafeClickListener { onOfferListClickListener?.onClick(OfferListAdapterAction.OnMapBannerClick) }
    }

    fun bind(model: ComponentMapBanner) {
        binding.mainMapBanner.setModel(model)
    }

}
