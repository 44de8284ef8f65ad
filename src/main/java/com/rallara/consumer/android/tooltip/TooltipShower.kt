/*
 * Builds and immediately shows a Tooltip anchored to a view, using a fixed layout with an optional
 * title and message, a white background and a blue accent. The width comes from the screen width
 * divided by a TooltipSize ratio. The shown Tooltip is returned so the caller can keep it.
 */
package com.rallara.consumer.android.tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.rallara.consumer.android.R

import androidx.core.content.res.ResourcesCompat

class TooltipShower(context: Context) {

    /**
     * Keeps the application context, so this helper holds no reference to an activity.
     */
    private val context = context.applicationContext

    /**
     * JvmOverloads gives Java callers a variant without size, which defaults to FULL_SCREEN.
     */
    @JvmOverloads
    fun showTooltip(
        anchorView: View,
        titleRes: Int?,
        messageRes: Int?,
        dismissListener: Tooltip.OnDismissListener,
        gravity: Int,
        size: TooltipSize = TooltipSize.FULL_SCREEN
    ): Tooltip {

        val resources = context.resources
        // Screen width divided by the size ratio, minus the margin on both sides
        val tooltipWidth =
            (resources.displayMetrics.widthPixels / size.ratio) - resources.getDimension(R.dimen.default_half_medium_and_half_quarter_margin) * 2

        val contentView = LayoutInflater.from(context).inflate(R.layout.tooltip, null, false)

        val titleView: TextView = contentView.findViewById(R.id.tooltip_title)
        // A null resource hides the view with GONE, so it takes no space in the layout.
        titleRes?.let {
            titleView.visibility = View.VISIBLE
            titleView.setText(titleRes)
        } ?: run {
            titleView.visibility = View.GONE
        }

        val messageView: TextView = contentView.findViewById(R.id.tooltip_message)
        messageRes?.let {
            messageView.visibility = View.VISIBLE
            messageView.setText(messageRes)
        } ?: run {
            messageView.visibility = View.GONE
        }

        val builder = Tooltip.TooltipBuilder(context)
        builder.anchorView = anchorView
        builder.width = tooltipWidth
        builder.contentView = contentView
        builder.height = -1
        builder.backgroundColor = ResourcesCompat.getColor(resources, R.color.white, null)
        builder.accentColor = ResourcesCompat.getColor(resources, R.color.bright_blue, null)
        builder.gravity = gravity
        builder.dismissListener = dismissListener
        val tooltip = builder.build()

        // The tooltip is shown before it is returned, so callers get one that is already visible.
        tooltip.show()
        return tooltip
    }

    sealed class TooltipType {
        data class VerticalPill(val position: Int) : TooltipType()
    }

    /**
     * The ratio divides the screen width, so ONE_AND_HALF_SCREEN at 1.5 gives two thirds of it.
     */
    enum class TooltipSize(val ratio: Float) {
        FULL_SCREEN(1f),
        ONE_AND_HALF_SCREEN(1.5f),
        HALF_SCREEN(2f),
        THIRD_SCREEN(3f),
        QUARTER_SCREEN(4f)
    }
}
