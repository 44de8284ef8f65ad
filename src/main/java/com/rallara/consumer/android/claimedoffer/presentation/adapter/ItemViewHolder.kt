/*
 * Row for a single claimed offer, drawn by ClaimedOfferItemView, which reports a click on the row
 * together with the entry it shows.
 */
package com.rallara.consumer.android.claimedoffer.presentation.adapter

import android.view.ViewGroup
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferData
import com.rallara.consumer.android.claimedoffer.presentation.components.ClaimedOfferItemView
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class ItemViewHolder(
    private val claimedOfferView: ClaimedOfferItemView
) : ClaimedOfferViewHolder(claimedOfferView) {
    var onItemClickListener: (ClaimedOfferData.Item) -> Unit = {}

    companion object {
        fun newInstance(parent: ViewGroup) =
            ItemViewHolder(
                ClaimedOfferItemView(parent.context)
            )
    }

    override fun bind(data: ClaimedOfferData) {
        // Any other subtype leaves the view untouched; the adapter sends Item entries here, along
        // with any subtype it does not list.
        if (data is ClaimedOfferData.Item) {
            with(claimedOfferView) {
                bindOffer(data)
                // Each bind replaces the listener, so a recycled row reports the entry it now
                // shows and not the one it showed before.
                setSafeClickListener {
                    onItemClickListener(data)
                }
            }
        }
    }
}
