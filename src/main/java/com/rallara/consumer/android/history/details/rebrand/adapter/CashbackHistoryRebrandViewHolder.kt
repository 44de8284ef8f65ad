/*
 * Shows a cashback row in the history detail list: binding Cashback data writes the amount,
 * formatted by formatBalance, into the subtitle, or the placeholder string resource when the
 * amount is null.
 */
package com.rallara.consumer.android.history.details.rebrand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.ViewHistoryOfferDetailReceiptCashbackBinding
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailRebrandData

internal class CashbackHistoryRebrandViewHolder(private val binding: ViewHistoryOfferDetailReceiptCashbackBinding) :
    HistoryDetailRebrandViewHolder(binding.root) {

    override fun bind(data: HistoryDetailRebrandData) {

        // Any other data type leaves the views untouched, so this holder depends on the adapter
        // routing only Cashback items to it.
        if (data is HistoryDetailRebrandData.Cashback) {
            val context = binding.root.context
            binding.subtitleTv.text = data.amount?.formatBalance(true) ?: context.getString(data.placeholder)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CashbackHistoryRebrandViewHolder {
            val binding =
                ViewHistoryOfferDetailReceiptCashbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CashbackHistoryRebrandViewHolder(binding)
        }
    }
}
