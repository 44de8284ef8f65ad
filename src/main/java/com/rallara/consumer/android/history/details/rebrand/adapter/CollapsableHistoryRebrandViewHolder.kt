/*
 * Renders a titled section that holds a variable number of label-value rows. bind sets the title
 * from a string resource, clears the inner container, then creates, binds and adds a
 * LabelValueHistoryRebrandViewHolder for each entry in labelValues. These nested rows sit outside
 * the RecyclerView and are inflated anew on every bind, so they are not recycled.
 */
package com.rallara.consumer.android.history.details.rebrand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.ViewHistoryOfferDetailReceiptCollapsableBinding
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailRebrandData

internal class CollapsableHistoryRebrandViewHolder(private val binding: ViewHistoryOfferDetailReceiptCollapsableBinding) :
    HistoryDetailRebrandViewHolder(binding.root) {

    override fun bind(data: HistoryDetailRebrandData) {
        if (data is HistoryDetailRebrandData.Collapsable) {
            val context = binding.root.context
            // The container is filled afresh on each bind with one label-value row per entry.
            binding.titleTv.text = context.getString(data.name)
            // Without this, rows left from the item this recycled holder showed before would stay
            // above the new rows.
            binding.collapsableContainer.removeAllViews()

            data.labelValues
                .map { labelValueData ->
                    val viewHolder =
                        LabelValueHistoryRebrandViewHolder.newInstance(binding.collapsableContainer)
                    viewHolder.bind(labelValueData)
                    binding.collapsableContainer.addView(viewHolder.itemView)
                }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CollapsableHistoryRebrandViewHolder {
            val binding =
                ViewHistoryOfferDetailReceiptCollapsableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CollapsableHistoryRebrandViewHolder(binding)
        }
    }
}
