/*
 * Shows one step of a progress indicator as a label plus one of four stacked status icons,
 * inflated from a binding into this layout. A caller first calls buildView to set the label and
 * starting status, then may call transitionToStatus, which cross-fades the old and new icons
 * before showing only the new one. The status field is shared state read by every layout helper,
 * so it must be assigned before any of them run.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemProgressStepBinding

class ProgressStepView constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Set by buildView; reading it earlier, as transitionToStatus would, throws because it is
     * lateinit.
     */
    lateinit var status: Status
    private val binding: ItemProgressStepBinding =
        ItemProgressStepBinding.inflate(LayoutInflater.from(context), this, true)

    private fun crossFade(firstView: ImageView, secondView: ImageView) {
        firstView.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.fade_out_slow
            )
        )
        secondView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_slow))
    }
    /**
     * Maps each status to its own icon view, so a cross-fade knows which views to animate.
     */
    private fun getIconView(status: Status): ImageView {
        return when (status) {
            Status.PAST -> {
                binding.iconPast
            }

            Status.ACTIVE -> {
                binding.iconActive
            }

            Status.FUTURE -> {
                binding.iconFuture
            }

            Status.COMPLETED -> {
                binding.iconCompleted
            }
        }
    }

    private fun initLayout() {
        setIcon()
        setLabelStyle()

    }

    /**
     * Makes exactly one icon visible and sets the other three to GONE, so they take no space.
     */
    private fun setIcon() {
        when (status) {
            Status.PAST -> {
                binding.iconPast.visibility = View.VISIBLE
                binding.iconActive.visibility = View.GONE
                binding.iconFuture.visibility = View.GONE
                binding.iconCompleted.visibility = View.GONE
            }

            Status.ACTIVE -> {
                binding.iconPast.visibility = View.GONE
                binding.iconActive.visibility = View.VISIBLE
                binding.iconFuture.visibility = View.GONE
                binding.iconCompleted.visibility = View.GONE
            }

            Status.FUTURE -> {
                binding.iconPast.visibility = View.GONE
                binding.iconActive.visibility = View.GONE
                binding.iconFuture.visibility = View.VISIBLE
                binding.iconCompleted.visibility = View.GONE
            }

            Status.COMPLETED -> {
                binding.iconPast.visibility = View.GONE
                binding.iconActive.visibility = View.GONE
                binding.iconFuture.visibility = View.GONE
                binding.iconCompleted.visibility = View.VISIBLE
            }
        }
    }

    /**
     * ACTIVE and COMPLETED share the active label color; PAST and FUTURE fall through to the
     * inactive one.
     */
    private fun setLabelStyle() {
        when (status) {
            Status.ACTIVE -> {
                binding.label.setTextColor(context.getColor(R.color.active_step_label))
            }

            Status.COMPLETED -> {
                binding.label.setTextColor(context.getColor(R.color.active_step_label))
            }

            else -> {
                binding.label.setTextColor(context.getColor(R.color.inactive_step_label))
            }
        }
    }

    fun buildView(status: Status, @StringRes labelRes: Int) {
        this.status = status
        // Lifts the view by one pixel on the Z axis, above siblings left at zero.
        translationZ = 1f

        binding.label.setText(labelRes)
        initLayout()
    }

    /**
     * Both icons are looked up before status changes; if newStatus equals the current one, both
     * animations target one view and the fade-in replaces the fade-out.
     */
    fun transitionToStatus(newStatus: Status) {
        val oldIcon = getIconView(this.status)
        val newIcon = getIconView(newStatus)
        crossFade(oldIcon, newIcon)
        this.status = newStatus
        initLayout()
    }
}
