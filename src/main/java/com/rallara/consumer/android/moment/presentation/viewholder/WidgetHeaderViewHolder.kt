/*
 * Binds a header widget. Each part (icon, title, subtitle and progress tracker) is shown only when
 * its value is non-null, and then the value is applied to it.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.LayoutWidgetHeaderBinding
import com.rallara.consumer.android.view.DynamicProgressTrackerView

class WidgetHeaderViewHolder(
    private val itemBinding: LayoutWidgetHeaderBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(headerWidget: MomentWidget.HeaderWidget) {
        with(itemBinding) {
            // Visibility is set from nullness on every bind, so a reused holder hides any part the
            // new widget lacks.
            iconImg.isVisible = headerWidget.iconRes != null
            headerWidget.iconRes?.let {
                iconImg.setImageResource(it)
            }
            titleTxt.isVisible = headerWidget.titleRes != null
            headerWidget.titleRes?.let {
                titleTxt.setText(it)
            }
            subtitleTxt.isVisible = headerWidget.subTitleRes != null
            headerWidget.subTitleRes?.let {
                subtitleTxt.setText(it)
            }
            // When a progress type is given, the tracker is shown as completed for that type.
            progressTracker.isGone = headerWidget.progressType == null
            headerWidget.progressType?.let {
                progressTracker.setAttributes(
                    DynamicProgressTrackerView.Attributes(
                        progressType = it,
                        completed = true
                    )
                )
            }
        }
    }
}
