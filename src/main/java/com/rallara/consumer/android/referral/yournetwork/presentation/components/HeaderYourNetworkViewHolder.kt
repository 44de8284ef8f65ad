/*
 * Binds a total-earned row of the network list onto a TotalEarnedView. The companion inflates the
 * layout without attaching it to the parent, and bind forwards the earned total and both referral
 * counts to that view.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation.components

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.VhHeaderYourNetworkBinding

class HeaderYourNetworkViewHolder(
    private val binding: VhHeaderYourNetworkBinding
) : YourNetworkViewHolder(binding.root) {

    override fun bind(data: YourNetworkData) {
        // Data of any other row kind returns early, leaving whatever an earlier bind showed on the
        // recycled view.
        val headerData = (data as? YourNetworkData.TotalEarned) ?: return
        with(binding) {
            totalEarned.setTotalValue(headerData.total)
            totalEarned.setReferralInfo(headerData.referrals, headerData.referralsByReferrals)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): HeaderYourNetworkViewHolder {
            val binding = VhHeaderYourNetworkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderYourNetworkViewHolder(binding)
        }
    }
}
