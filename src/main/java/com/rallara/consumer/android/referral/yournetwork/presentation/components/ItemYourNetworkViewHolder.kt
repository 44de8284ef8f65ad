/*
 * Binds a referral or invitation row onto a ReferralsListItem cell. bind sets the body text, then,
 * by row type, shows either a tappable trailing link or plain trailing text; getTrailingText
 * builds that trailing string. A link tap passes the invitation id to linkClickListener. A holder
 * from newInstance keeps the default no-op listener, so taps only reach other code when a listener
 * is passed to the constructor.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation.components

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.VhItemYourNetworkBinding
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralDataType

class ItemYourNetworkViewHolder(
    private val binding: VhItemYourNetworkBinding,
    private var linkClickListener: (id: String) -> Unit = {}
) : YourNetworkViewHolder(binding.root) {

    override fun bind(data: YourNetworkData) {
        val itemsData = (data as? YourNetworkData.Items) ?: return
        binding.item.apply {
            setTextBody(getDisplayText(itemsData))
            when (itemsData.type) {
                is ReferralDataType.Invitation -> {
                    setRightLink(getTrailingText(itemsData))
                    setRightTextClickListener {
                        linkClickListener((itemsData.type as ReferralDataType.Invitation).invitationId)
                    }
                }

                // Referral rows show plain trailing text and set a no-op click listener, so a
                // listener from an earlier Invitation binding does not stay on this recycled cell.
                ReferralDataType.Referral -> {
                    setRightText(getTrailingText(itemsData))
                    setRightTextClickListener {}
                }
            }
        }
    }

    private fun getDisplayText(
        item: YourNetworkData.Items
    ) = item.displayName.ifEmpty { item.email }

    private fun getTrailingText(
        item: YourNetworkData.Items
    ) = when (item.type) {
        is ReferralDataType.Invitation -> {
            itemView.resources.getString(R.string.send_reminder_upper)
        }

        ReferralDataType.Referral -> {
            when (item.referrals) {
                // With zero referrals the trailing text is empty but not null, so setRightText
                // keeps the right view visible with no text in it.
                0 -> emptyString
                else -> itemView.resources.getString(
                    R.string.referral_count, item.referrals.toString(),
                    itemView.resources.getQuantityString(
                        R.plurals.referral_trailing, item.referrals,
                    ),
                )
            }
        }
    }

    companion object {

        private const val emptyString = ""
        fun newInstance(parent: ViewGroup): ItemYourNetworkViewHolder {
            val binding = VhItemYourNetworkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemYourNetworkViewHolder(binding)
        }
    }
}
