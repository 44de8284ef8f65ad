/*
 * Empty-state row whose explore-offers button forwards clicks to a callback that the adapter
 * assigns before each bind.
 */
package com.rallara.consumer.android.claimedoffer.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferData
import com.rallara.consumer.android.databinding.ViewClaimedOfferEmptyScreenBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class EmptyHistoryRebrandViewHolder(
    private val binding: ViewClaimedOfferEmptyScreenBinding
) : ClaimedOfferViewHolder(binding.root) {
    var onExploreOffersClickListener: () -> Unit = {}

    companion object {
        /**
         * Passing false lets RecyclerView attach the row itself while the parent still supplies
         * the layout params.
         */
        fun newInstance(parent: ViewGroup) =
            EmptyHistoryRebrandViewHolder(
                ViewClaimedOfferEmptyScreenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun bind(data: ClaimedOfferData) {
        with(binding) {
            // The lambda reads the property when the click happens, so a callback assigned after
            // bind still takes effect; the data argument is ignored.
            exploreOffersCta.setSafeClickListener {
                onExploreOffersClickListener()
            }
        }
    }
}
