/*
 * Binds a referral widget in the rebranded style. It fills the title from the program's text
 * template and variables, loads the program image with Glide, and makes the action button send
 * InviteFriends.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.LayoutWidgetReferralRebrandedBinding
import com.rallara.consumer.android.ext.formatMustacheTemplate

class WidgetReferralRebrandedViewHolder(
    private val itemBinding: LayoutWidgetReferralRebrandedBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(referralWidget: MomentWidget.ReferralWidget, eventListener: (WidgetEvent) -> Unit) {

        val details = referralWidget.referralProgramDetails
        // Variables are copied into a key-to-value map; if a key repeats, its last value wins.
        val textVariablesMap = mutableMapOf<String, String>()
        details.textVariables.forEach {
            textVariablesMap[it.key] = it.value
        }
        // A null template leaves the title text null, so the view shows nothing.
        itemBinding.titleTextView.text = details.textTemplate?.formatMustacheTemplate(textVariablesMap)

        val imageLink = details.imageLink
        Glide.with(itemBinding.root.context)
            .load(imageLink)
            .error(R.drawable.img_invite_friends_placeholder)
            .into(itemBinding.contentImageView)

        itemBinding.actionButton.setOnClickListener {
            eventListener(WidgetEvent.InviteFriends)
        }
    }
}
