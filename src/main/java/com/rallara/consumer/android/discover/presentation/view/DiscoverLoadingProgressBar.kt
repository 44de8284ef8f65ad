/*
 * Shows a rounded card with an indeterminate circular spinner centred inside it, built entirely in
 * code. init creates a LinearLayout that fills the card, puts the indicator at its centre and adds
 * the layout to the card. show and hide change only the card's own visibility.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.rallara.consumer.android.R
import kotlin.jvm.JvmOverloads

class DiscoverLoadingProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val container: LinearLayout
    private var progressBar: CircularProgressIndicator

    init {
        // Card corner radius in pixels, taken from PROGRESS_BAR_RADIUS (100f).
        radius = PROGRESS_BAR_RADIUS
        // getDimension returns pixels as a float, and toInt truncates it, for example 48.7 becomes
        // 48.
        val progressBarSize: Int = context.resources.getDimension(R.dimen.discover_progress_bar_indicator_size).toInt()
        container = initProgressBarContainer(context)
        progressBar = initProgressBar(context, progressBarSize)
        container.addView(progressBar)
        addView(container)
    }

    private fun initProgressBar(context: Context, progressBarSize: Int) = CircularProgressIndicator(context, null).apply {
        // The indicator spins continuously and has no progress value to update.
        isIndeterminate = true
        trackColor = ContextCompat.getColor(context, R.color.white)
        indicatorSize = progressBarSize
        trackCornerRadius = PROGRESS_BAR_CORNER_RADIUS
        setIndicatorColor(ContextCompat.getColor(context, R.color.black))
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            // Centres the spinner inside the container, which also centres its children.
            it.gravity = Gravity.CENTER
        }
    }

    private fun initProgressBarContainer(context: Context) = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER
    }

    /**
     * INVISIBLE keeps the card's layout space, so surrounding views do not move between hide and
     * show.
     */
    fun hide() {
        visibility = INVISIBLE
    }

    fun show() {
        // Assigns visibility only when it actually changes.
        if(visibility != VISIBLE) {
            visibility = VISIBLE
        }
    }

    companion object {
        /**
         * Passed to trackCornerRadius, which is measured in pixels.
         */
        private const val PROGRESS_BAR_CORNER_RADIUS = 30
        private const val PROGRESS_BAR_RADIUS = 100f
    }
}
