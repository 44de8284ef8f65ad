/*
 * Row that hosts the in-app notification prompt, whose content lives in a
 * ClaimedOffersInAppPromptsFragment. Binding only marks that fragment as rebranded; the two
 * callback properties are set by the adapter.
 */
package com.rallara.consumer.android.claimedoffer.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.findFragment
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferData
import com.rallara.consumer.android.databinding.ViewClaimedOfferInAppPromptBinding
import com.rallara.consumer.android.prompts.fragments.ClaimedOffersInAppPromptsFragment

class InAppPromptHistoryRebrandViewHolder(
    private val binding: ViewClaimedOfferInAppPromptBinding
) : ClaimedOfferViewHolder(binding.root) {
    var onTurnOnBackgroundNotificationClickListener: () -> Unit = {}
    var onExploreOffersClickListener: () -> Unit = {}

    companion object {
        fun newInstance(parent: ViewGroup) =
            InAppPromptHistoryRebrandViewHolder(
                ViewClaimedOfferInAppPromptBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun bind(data: ClaimedOfferData) {
        // findFragment walks up from the row's root to the nearest fragment, which must be a
        // ClaimedOffersInAppPromptsFragment or the call throws; the data argument is ignored.
        binding.root.findFragment<ClaimedOffersInAppPromptsFragment>().isRebrand = true
    }
}
