/*
 * Shows a Balloon tooltip beside an anchor view after a coroutine delay, optionally with a dimming
 * overlay that cuts a rounded hole around that anchor. The constructor configures one
 * Balloon.Builder and, when showOverlay is true, creates one overlay view. showAbove and showBelow
 * store the parent, then after the delay dismiss any earlier balloon, build and show a new one,
 * and add the overlay to the parent. Both the dismiss listener and dismiss() remove the overlay
 * from the stored parent.
 */
package com.rallara.consumer.android.view.tooltip

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.rallara.consumer.android.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpsideTooltip(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    @ColorRes backgroundColorRes: Int = R.color.background_default,
    @DimenRes cornerRadius: Int = R.dimen.radius_xl,
    allowDismiss: Boolean = false,
    @FontRes fontRes: Int = R.font.inter_regular,
    @DimenRes overlayRadius: Int = R.dimen.radius_xl,
    @DimenRes padding: Int = R.dimen.spacing_md,
    @ColorRes textColor: Int = R.color.text_default,
    @DimenRes textSize: Int = R.dimen.font_size_md,
    text: CharSequence,
    textGravity: Int = Gravity.START,
    showOverlay: Boolean = true
) {

    /**
     * Null until showAbove or showBelow runs, so a dismiss before then removes no overlay.
     */
    private var parent: ViewGroup? = null
    /**
     * Stays null when showOverlay was false, and every overlay step then does nothing.
     */
    private var overlay: UpsideOverlayView? = null
    /**
     * Configured once; each show call builds a fresh Balloon from this same setup.
     */
    private val balloonBuilder =
        Balloon.Builder(context).apply {
            setHeight(BalloonSizeSpec.WRAP)
            setArrowPosition(ARROW_POSITION_CENTER)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowSizeResource(R.dimen.size_2xl)
            setArrowAlignAnchorPaddingResource(R.dimen.spacing_sm)
            setBackgroundColorResource(backgroundColorRes)
            setBalloonAnimation(BalloonAnimation.FADE)
            setCornerRadiusResource(cornerRadius)
            setDismissWhenTouchOutside(allowDismiss)
            // Runs whenever the balloon closes, including an outside touch when allowDismiss is
            // true, so the overlay leaves the view tree with it.
            setOnBalloonDismissListener {
                this@UpsideTooltip.parent?.removeView(this@UpsideTooltip.overlay)
            }

            setElevationResource(R.dimen.upside_card_elevation)

            setPaddingResource(padding)
            setTextColorResource(textColor)
            setTextGravity(textGravity)
            setText(text)
            setTextSizeResource(textSize)
            setLifecycleOwner(lifecycleOwner)
        }

    private var balloon: Balloon? = null
    private var showJob: Job? = null

    init {
        // The typeface is set only when the font loads; otherwise the builder keeps its default.
        ResourcesCompat.getFont(context, fontRes)?.also {
            balloonBuilder.setTextTypeface(it)
        }
        if (showOverlay) applyOverlay(context, overlayRadius)
    }

    private fun applyOverlay(context: Context, @DimenRes overlayRadius: Int) {
        overlay =
            UpsideOverlayView(context).apply {
                // The color is fixed here; only the corner radius comes from the constructor.
                overlayColor = context.getColor(R.color.black_transparent_30)
                this.overlayRadius = overlayRadius
            }
    }

    /**
     * The receiver is the anchor whose bounds the overlay clears.
     */
    private fun View.showOverlay(parent: ViewGroup) {
        this@UpsideTooltip.overlay?.apply {
            anchorView = this@showOverlay
            animation =
                AnimationUtils.loadAnimation(this@showOverlay.context, R.anim.fade_in_300)
            // Marks the bitmap stale so the next draw rebuilds the hole around the new anchor.
            forceInvalidate()
        }
        // The overlay only exists when it was requested in the constructor.
        this@UpsideTooltip.overlay?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            // The line above detaches the overlay from any current parent, because addView throws
            // if the view already has one, which happens when it is shown again.
            parent.addView(it)
        }
    }

    /**
     * Calling this before a delayed show has run cancels that pending show.
     */
    fun dismiss() {
        // Cancelling during the delay means the balloon is never built and the overlay never
        // added.
        showJob?.cancel()
        balloon?.dismiss()
        parent?.removeView(overlay)
    }

    fun showAbove(view: View, parent: ViewGroup, startDelay: Long = DEFAULT_START_DELAY_MS) {
        this@UpsideTooltip.parent = parent
        // The job runs in the owner's lifecycleScope, so destroying the owner cancels a pending
        // show.
        showJob = lifecycleOwner.lifecycleScope.launch {
            delay(startDelay)

            // Dismisses the earlier balloon before replacing it, and showOverlay
            // re-adds the same overlay view.
            this@UpsideTooltip.balloon?.dismiss()
            val balloon = balloonBuilder.build()
            balloon.showAlignTop(view)

            // The overlay is added only after the balloon is on screen.
            view.showOverlay(parent)

            // Stored only after showing, so a dismiss during the delay acts on the previous
            // balloon.
            this@UpsideTooltip.balloon = balloon
        }
    }

    fun showBelow(view: View, parent: ViewGroup, startDelay: Long = DEFAULT_START_DELAY_MS) {
        this@UpsideTooltip.parent = parent
        showJob = lifecycleOwner.lifecycleScope.launch {
            delay(startDelay)

            this@UpsideTooltip.balloon?.dismiss()
            val balloon = balloonBuilder.build()
            balloon.showAlignBottom(view)

            view.showOverlay(parent)

            this@UpsideTooltip.balloon = balloon
        }
    }

    /**
     * Holds the defaults used by the builder's arrow position and by both show methods' delay.
     */
    private companion object {

        /** The default balloon's arrow position percentage. */
        @Deprecated("Please use BalloonElement.ARROW_POSITION_CENTER")
        const val ARROW_POSITION_CENTER = 0.5f

        /** The default [Balloon] start delay time in milliseconds for [showAbove] and [showBelow]. */
        @Deprecated("Please use BalloonElement.DEFAULT_START_DELAY_MS")
        const val DEFAULT_START_DELAY_MS = 300L
    }
}
