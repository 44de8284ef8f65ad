/*
 * Binds a call-to-action widget to the standard row layout in the same way as the rebranded
 * holder, but fills the header and footer with addDynamicTextViews. A bind clears the old dynamic
 * text, chooses an image slot from the header, shows the bitmap if there is one, and links the
 * button to the caller's callback.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.LayoutWidgetCtaBinding
import com.rallara.consumer.android.moment.domain.model.AddCardMomentsCardActionModel
import com.rallara.consumer.android.moment.domain.model.InviteFriendMomentsCardActionModel
import com.rallara.consumer.android.moment.domain.model.SearchOffersCardActionModel
import com.rallara.consumer.android.moment.domain.model.SendReminderMomentsCardActionModel
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent.AddCard
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent.InviteFriends
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent.SearchOffers
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent.SendReminder
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class WidgetCtaViewHolder(
    private val itemBinding: LayoutWidgetCtaBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(
        widget: MomentWidget.CtaWidget,
        onNavigationEvent: (WidgetEvent) -> Unit
    ) {
        itemBinding.root.clipToOutline = true
        // Both containers are cleared first because the holder is recycled. Otherwise the text
        // from an earlier widget would stay next to the new text.
        itemBinding.footerLl.removeAllViews()
        itemBinding.headerLl.removeAllViews()
        // For example, a null header uses topIconImg, and a non-empty header uses iconImg.
        val imageView = if (widget.header.isNullOrEmpty()) {
            itemBinding.topIconImg
        } else {
            itemBinding.iconImg
        }
        widget.header?.let {
            itemBinding.headerLl.addDynamicTextViews(it)
        }
        widget.footer?.let {
            itemBinding.footerLl.addDynamicTextViews(it)
        }
        // Both image slots are hidden first, so only the slot chosen here shows a bitmap, and
        // only when one exists.
        itemBinding.topIconImg.isVisible = false
        itemBinding.iconImg.isVisible = false
        widget.image?.bitmap?.let {
            imageView.isVisible = true
            imageView.setImageBitmap(it)
        }
        itemBinding.ctaBtn.text = widget.action.copy
        // On a click, the action subtype picks the event. SearchOffers takes the category, AddCard
        // takes the button copy, and SendReminder takes the whole action model.
        itemBinding.ctaBtn.setSafeClickListener {
            when (widget.action) {
                is InviteFriendMomentsCardActionModel -> onNavigationEvent(InviteFriends)
                is SearchOffersCardActionModel -> onNavigationEvent(
                    SearchOffers(widget.action.category)
                )
                is AddCardMomentsCardActionModel -> onNavigationEvent(
                    AddCard(widget.action.copy)
                )
                is SendReminderMomentsCardActionModel -> onNavigationEvent(SendReminder(widget.action))
            }
        }
    }
}
