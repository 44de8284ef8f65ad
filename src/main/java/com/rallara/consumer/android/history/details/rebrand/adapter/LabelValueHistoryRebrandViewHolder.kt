/*
 * Binds one label-value row, used both directly by the adapter and nested inside collapsable
 * sections. Label and value each resolve the same way: a string resource, formatted with its args
 * when any are given, else the raw string, else empty text.
 */
package com.rallara.consumer.android.history.details.rebrand.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.ViewHistoryOfferDetailReceiptLabelValueBinding
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailRebrandData

internal class LabelValueHistoryRebrandViewHolder(private val binding: ViewHistoryOfferDetailReceiptLabelValueBinding) :
    HistoryDetailRebrandViewHolder(binding.root) {

    override fun bind(data: HistoryDetailRebrandData) {
        if (data is HistoryDetailRebrandData.LabelValue) {
            val context = binding.root.context
            binding.labelTv.text = data.labelRes?.let { res ->
                val args = data.labelArgs
                // An empty or null args list uses the plain getString, so a resource without
                // placeholders is not formatted.
                if (args.isNullOrEmpty()) context.getString(res)
                else context.getString(res, *args.toTypedArray())
            } ?: data.label ?: ""
            // The detail line is shown only when it is non-blank, so a recycled holder hides it
            // again for rows that have none.
            binding.valueDetailTv.visibility = if (data.valueDetail.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.valueDetailTv.text = data.valueDetail
            binding.valueTv.text = data.valueRes?.let { res ->
                val args = data.valueArgs
                if (args.isNullOrEmpty()) context.getString(res)
                else context.getString(res, *args.toTypedArray())
            } ?: data.value ?: ""
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): LabelValueHistoryRebrandViewHolder {
            val binding = ViewHistoryOfferDetailReceiptLabelValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LabelValueHistoryRebrandViewHolder(binding)
        }
    }
}
