/*
 * Binds a call-to-action widget to a rebranded row layout. The header and footer text is rebuilt,
 * one of two image slots is picked for the bitmap, and the action button is set up. A click on the
 * button turns the action's subtype into a WidgetEvent and passes it to the caller's callback.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.LayoutWidgetCtaRebrandedBinding
import com.rallara.consumer.android.moment.domain.model.AddCardMomentsCardActionModel
import com.rallara.consumer.android.moment.domain.model.InviteFriendMomentsCardActionModel
import com.rallara.consumer.android.moment.domain.model.SearchOffersCardActionModel
import com.rallara.consumer.android.moment.domain.model.SendReminderMomentsCardActionModel
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent.AddCard
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent.InviteFriends
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent.SearchOffers
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent.SendReminder
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class WidgetCtaRebrandedViewHolder(
    private val itemBinding: LayoutWidgetCtaRebrandedBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(
        widget: MomentWidget.CtaWidget,
        onNavigationEvent: (WidgetEvent) -> Unit
    ) {
        // The row's content is clipped to the root's outline, so children cannot draw past its
        // shape.
        itemBinding.root.clipToOutline = true
        // The holder may be reused, so the views added by the last bind are removed before new
        // ones are added. Without this, the text would pile up.
        itemBinding.footerLayout.removeAllViews()
        itemBinding.headerLayout.removeAllViews()
        // A null or empty header puts the bitmap in the top image slot. Any other header uses the
        // icon slot.
        val imageView = if (widget.header.isNullOrEmpty()) {
            itemBinding.topImageView
        } else {
            itemBinding.iconImageView
        }
        widget.header?.let {
            itemBinding.headerLayout.addRebrandedDynamicTextViews(it)
        }
        widget.footer?.let {
            itemBinding.footerLayout.addRebrandedDynamicTextViews(it)
        }
        // Both image slots are hidden first, so a reused holder shows no image from an earlier
        // bind when this widget has no bitmap.
        itemBinding.topImageView.isVisible = false
        itemBinding.iconImageView.isVisible = false
        widget.image?.bitmap?.let {
            imageView.isVisible = true
            imageView.setImageBitmap(it)
        }
        itemBinding.actionButton.text = widget.action.copy
        // The action is checked only when the button is clicked. The when is a statement, so an
        // action that matches none of the four subtypes sends no event.
        itemBinding.actionButton.setSafeClickListener {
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
