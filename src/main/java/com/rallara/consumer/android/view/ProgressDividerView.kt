/*
 * A colored connector drawn between the steps of a LinearLayout progress bar. buildView sizes and
 * places the divider and colors it for a Status. The transition methods later cross-fade its
 * background to the future or past color.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.R

class ProgressDividerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    companion object {
        const val LAYOUT_WEIGHT = 1.0f
    }

    private fun initLayout() {
        (layoutParams as LinearLayout.LayoutParams).apply {
            height = resources.getDimension(R.dimen.offer_progress_divider_height).toInt()
            weight = LAYOUT_WEIGHT

            // A negative margin of half a step width on both sides makes the divider reach under
            // its neighbours. For a 48px step, both margins are -24.
            val dividerWidth = -(resources.getDimension(R.dimen.offer_progress_step_width).toInt() / 2)
            // Centers the line on the step icon. With a 24px icon and a 2px line, the top margin
            // is 12 - 1 = 11.
            val dividerMarginTop = resources.getDimension(R.dimen.offer_progress_step_icon_size).toInt() / 2 - height / 2

            setMargins(dividerWidth, dividerMarginTop, dividerWidth, 0)
        }
    }

    private fun setColor(status: Status) {
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (status) {
                    // PAST and ACTIVE share the past_step color.
                    Status.PAST, Status.ACTIVE -> R.color.past_step
                    Status.FUTURE -> R.color.future_step
                    Status.COMPLETED -> R.color.completed_step
                }
            )
        )
    }

    private fun setColorWithTransition(@ColorInt toColor: Int) {
        val colorDrawable = ColorDrawable(toColor)
        // Cross-fades from the current background to the new color over the anim_time_600
        // duration.
        val transition = TransitionDrawable(arrayOf(background, colorDrawable))
        val duration = resources.getInteger(R.integer.anim_time_600)
        background = transition
        transition.startTransition(duration)
    }

    fun buildView(status: Status) {
        initLayout()
        setColor(status)
    }

    fun transitionToFuture() = setColorWithTransition(ContextCompat.getColor(context, R.color.future_step))

    fun transitionToPast() = setColorWithTransition(ContextCompat.getColor(context, R.color.past_step))
}
