/*
 * Binds a referral widget. It builds the title from the program's template and variables, colors
 * each variable that has a color string, loads the image with Glide, and sends InviteFriends when
 * the action button is tapped.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.LayoutWidgetReferralBinding
import com.rallara.consumer.android.utils.Utils

class WidgetReferralViewHolder(
    private val itemBinding: LayoutWidgetReferralBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(referralWidget: MomentWidget.ReferralWidget, eventListener: (WidgetEvent) -> Unit) {

        val details = referralWidget.referralProgramDetails
        val textVariablesMap = mutableMapOf<String, String>()
        details.textVariables.forEach {
            textVariablesMap[it.key] = it.value
        }
        itemBinding.titleTv.text = Utils.formatMustacheTemplate(details.textTemplate, textVariablesMap)
        // apply text colors
        details.textVariables.forEach {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every colorString given must be a valid color.
            it.colorString?.let { colorString ->
                Utils.tintTextColorAll(itemBinding.titleTv, it.value, Color.parseColor(colorString))
            }
        }
        val imageLink = details.imageLink
        Glide.with(itemBinding.root.context)
            .load(imageLink)
            .error(R.drawable.invite_friends_placeholder)
            .into(itemBinding.contentIv)

        // The listener is replaced on each bind, so a recycled holder reports to the latest
        // eventListener.
        itemBinding.actionBtn.setOnClickListener {
            eventListener(WidgetEvent.InviteFriends)
        }
    }
}
