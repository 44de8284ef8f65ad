/*
 * Binds a section header row by resolving its title and subtitle string resource ids against the
 * item view's context. The companion inflates the layout without attaching it to the parent.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation.components

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.VhSubheaderYourNetworkBinding

class SubHeaderYourNetworkViewHolder(
    private val binding: VhSubheaderYourNetworkBinding
) : YourNetworkViewHolder(binding.root) {

    override fun bind(data: YourNetworkData) {
        (data as? YourNetworkData.SubHeader)?.run {
            val context = itemView.context
            binding.title.text = context.getString(title)
            binding.subTitle.text = context.getString(subTitle)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): SubHeaderYourNetworkViewHolder {
            val binding = VhSubheaderYourNetworkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SubHeaderYourNetworkViewHolder(binding)
        }
    }
}
