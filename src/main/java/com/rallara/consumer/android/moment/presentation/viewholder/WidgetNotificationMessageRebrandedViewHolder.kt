/*
 * Binds a notification widget into a rebranded row. The message comes from a string resource, and
 * an optional icon image is chosen from the widget's icon type.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.LayoutWidgetNotificationMessageRebrandedBinding

class WidgetNotificationMessageRebrandedViewHolder(
    private val itemBinding: LayoutWidgetNotificationMessageRebrandedBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(widgetModel: MomentWidget.NotificationWidget) {
        itemBinding.apply {
            messageTextView.setText(widgetModel.messageRes)
            // Only CLOCK maps to a drawable; for any other type no image resource is set here.
            widgetModel.iconType?.let {
                when (it) {
                    MomentWidget.NotificationWidget.IconType.CLOCK -> R.drawable.ic_clock
                    else -> null
                }?.let { iconRes ->
                    iconImageView.setImageResource(iconRes)
                }
            }
            // Visibility follows whether an icon type exists, not whether a drawable was found for
            // it.
            iconImageView.isVisible = widgetModel.iconType != null
        }
    }
}
