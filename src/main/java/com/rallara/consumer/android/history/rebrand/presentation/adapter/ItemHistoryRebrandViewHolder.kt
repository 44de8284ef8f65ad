/*
 * Shows one history entry: bind hands the Item and its offer to the row view's bindOffer and makes
 * a tap report that Item through a callback the adapter assigns. Data of any other type is
 * ignored, leaving the row as last bound.
 */
package com.rallara.consumer.android.history.rebrand.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.ViewItemHistoryRebrandBinding
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandData
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class ItemHistoryRebrandViewHolder(private val binding: ViewItemHistoryRebrandBinding) : HistoryRebrandViewHolder(
        binding.root) {

    var onItemClickListener: (HistoryRebrandData.Item) -> Unit = {}

    override fun bind(data: HistoryRebrandData) {
        if (data is HistoryRebrandData.Item) {
            binding.itemView.apply {
                this.bindOffer(data, data.offer)
                // The lambda captures this bind's data, so after recycling a tap reports the cell
                // most recently bound.
                setSafeClickListener {
                    onItemClickListener(data)
                }
            }
        }
    }

    companion object {

        fun newInstance(parent: ViewGroup) = ItemHistoryRebrandViewHolder(
                ViewItemHistoryRebrandBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
        )
    }
}
