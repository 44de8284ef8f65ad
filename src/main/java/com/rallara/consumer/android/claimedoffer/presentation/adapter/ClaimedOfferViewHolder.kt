/*
 * Common base for the claimed-offer rows; the adapter calls bind with the entry at the holder's
 * position.
 */
package com.rallara.consumer.android.claimedoffer.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferData

abstract class ClaimedOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: ClaimedOfferData)
}
