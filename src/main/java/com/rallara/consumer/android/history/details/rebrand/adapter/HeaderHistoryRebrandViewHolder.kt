/*
 * Binds the header row of the history detail list: a logo loaded with Glide when a URL is present,
 * a title and a subtitle. Each text prefers its string resource, then the raw string, then an
 * empty string.
 */
package com.rallara.consumer.android.history.details.rebrand.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.rallara.consumer.android.databinding.ViewHistoryOfferDetailReceiptTopBinding
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailRebrandData

internal class HeaderHistoryRebrandViewHolder(private val binding: ViewHistoryOfferDetailReceiptTopBinding) :
    HistoryDetailRebrandViewHolder(binding.root) {

    override fun bind(data: HistoryDetailRebrandData) {
        if (data is HistoryDetailRebrandData.Header) {
            val context = binding.root.context
            binding.subtitleTv.text = data.name
            // The image is hidden when there is no URL. Glide is called only for a non-null URL,
            // so a recycled holder keeps its old drawable but leaves it hidden.
            binding.imageIv.visibility = if (data.logoUrl != null) View.VISIBLE else View.GONE
            data.logoUrl?.let { logoUrl -> Glide.with(context).load(logoUrl).into(binding.imageIv) }
            binding.titleTv.text = data.nameRes?.let { context.getString(it) } ?: data.name ?: ""
            binding.subtitleTv.text = data.valueRes?.let { context.getString(it) } ?: data.value ?: ""
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): HeaderHistoryRebrandViewHolder {
            val binding =
                ViewHistoryOfferDetailReceiptTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderHistoryRebrandViewHolder(binding)
        }
    }
}
