package com.rallara.consumer.android.claimedoffer.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferData
import com.rallara.consumer.android.databinding.ViewSectionTitleClaimedOfferBinding

/**
 * Shown for the SectionTitle entry.
 */
class SectionTitleHistoryRebrandViewHolder(
    private val binding: ViewSectionTitleClaimedOfferBinding
) : ClaimedOfferViewHolder(binding.root) {
    companion object {
        fun newInstance(parent: ViewGroup) =
            SectionTitleHistoryRebrandViewHolder(
                ViewSectionTitleClaimedOfferBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun bind(data: ClaimedOfferData) {
        if (data is ClaimedOfferData.SectionTitle) {
            with(binding) {
                with(binding.root.context) {
                    // A null titleRes leaves the text unchanged, so a recycled row keeps its
                    // previous title.
                    data.titleRes?.let { titleRes ->
                        sectionTitleTv.text = getString(titleRes)
                    }
                }
            }
        }
    }
}
