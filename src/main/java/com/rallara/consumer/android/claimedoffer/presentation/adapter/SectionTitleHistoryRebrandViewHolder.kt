/*
 * Section header row that shows a string resource as the title of the group of claimed offers
 * below it.
 */
package com.rallara.consumer.android.claimedoffer.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferData
import com.rallara.consumer.android.databinding.ViewSectionTitleClaimedOfferBinding

class SectionTitleHistoryRebrandViewHolder(
    private val binding: ViewSectionTitleClaimedOfferBinding
) : ClaimedOfferViewHolder(binding.root) {
    companion object {
        /**
         * Inflated without attaching, since RecyclerView adds the row to the parent itself.
         */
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
        // Entries of other subtypes leave the previous title in place.
        if (data is ClaimedOfferData.SectionTitle) {
            with(binding) {
                // The string is resolved through the row's context, so it follows that context's
                // locale and configuration.
                with(binding.root.context) {
                    // A null titleRes clears the text, so a recycled row shows no
                    // previous title.
                    sectionTitleTv.text = data.titleRes?.let { titleRes ->
                        getString(titleRes)
                    }
                }
            }
        }
    }
}
