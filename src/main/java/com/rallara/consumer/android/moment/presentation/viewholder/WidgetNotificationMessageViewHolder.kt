/*
 * Binds a notification widget into a row with a fixed blue rounded background, whose message text
 * carries an optional leading icon drawn as a compound drawable.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.LayoutWidgetNotificationMessageBinding

class WidgetNotificationMessageViewHolder(
    private val itemBinding: LayoutWidgetNotificationMessageBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(widgetModel: MomentWidget.NotificationWidget) {
        itemBinding.apply {
            messageTv.setText(widgetModel.messageRes)
            root.setBackgroundResource(R.drawable.bg_corner_dialog_blue_4)
            // CLOCK maps to ic_time; a null or any other icon type gives no icon.
            val icon = widgetModel.iconType?.let {
                when (it) {
                    MomentWidget.NotificationWidget.IconType.CLOCK -> R.drawable.ic_time
                    else -> null
                }
            }
            val drawablePadding = if (icon != null) {
                root.context.resources
                    .getDimensionPixelSize(R.dimen.default_half_medium_and_a_quarter_margin)
            } else {
                0
            }
            // Resource 0 removes the left drawable and padding 0 leaves no gap, so a reused holder
            // drops an icon from an earlier bind.
            messageTv.setCompoundDrawablesWithIntrinsicBounds(
                icon ?: 0,
                0,
                0,
                0
            )
            messageTv.compoundDrawablePadding = drawablePadding
        }
    }
}
