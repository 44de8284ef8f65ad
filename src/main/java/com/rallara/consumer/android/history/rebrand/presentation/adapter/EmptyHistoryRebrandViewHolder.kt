/*
 * Shows the empty-history view and forwards taps on its browse-offers button to a callback that
 * the adapter assigns before each bind; the data passed to bind is not read.
 */
package com.rallara.consumer.android.history.rebrand.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.ViewHistoryEmptyBinding
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandData
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class EmptyHistoryRebrandViewHolder(private val binding: ViewHistoryEmptyBinding) : HistoryRebrandViewHolder(
        binding.root) {

    /**
     * Starts as a no-op, and the click handler reads this property at tap time, so reassigning it
     * needs no rebind.
     */
    var onBrowserOffersClickListener: () -> Unit = {}

    override fun bind(data: HistoryRebrandData) {
        binding.browserOffersBtn.setSafeClickListener {
            onBrowserOffersClickListener()
        }
    }

    companion object {

        fun newInstance(parent: ViewGroup) = EmptyHistoryRebrandViewHolder(
                ViewHistoryEmptyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
        )
    }

}
