/*
 * Creates and holds the divider row of the history detail list. The row is only an inflated
 * layout, so binding never changes it.
 */
package com.rallara.consumer.android.history.details.rebrand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.ViewHistoryOfferDetailReceiptDividerBinding
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailRebrandData

internal class DividerHistoryRebrandViewHolder(binding: ViewHistoryOfferDetailReceiptDividerBinding) :
    HistoryDetailRebrandViewHolder(binding.root) {

    // A divider has nothing to bind.
    override fun bind(data: HistoryDetailRebrandData) = Unit

    companion object {
        /**
         * Inflates with the parent so the layout params resolve, but with attachToParent set to
         * false, because RecyclerView attaches the item view itself.
         */
        fun newInstance(parent: ViewGroup): DividerHistoryRebrandViewHolder {
            val binding =
                ViewHistoryOfferDetailReceiptDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DividerHistoryRebrandViewHolder(binding)
        }
    }
}
