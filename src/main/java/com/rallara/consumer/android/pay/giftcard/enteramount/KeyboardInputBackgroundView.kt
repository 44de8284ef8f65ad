package com.rallara.consumer.android.pay.giftcard.enteramount

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.R
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws a growing and shrinking circle as press feedback.
 *
 * Listens for its own clicks and, when a [keyPressListener] is set, starts the animation
 * and forwards the click to that listener.
 */
class KeyboardInputBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), View.OnClickListener {
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.electric_blue_10)
        isAntiAlias = true
    }
    private val sizeRect = RectF()
    private var startDrawTimeMs = 0L
    private var endDrawTimeMs = 0L

    private var keyPressListener: OnClickListener? = null

    fun setKeyPressListener(listener: OnClickListener?) {
        keyPressListener = listener
    }

    init {
        setOnClickListener(this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyboardInputBackgroundView, 0, 0)
        paint.color =  when (typedArray.getBoolean(R.styleable.KeyboardInputBackgroundView_isRebrand, false)){
            true -> ContextCompat.getColor(context, R.color.black_transparent_10)
            false -> ContextCompat.getColor(context, R.color.electric_blue_10)
        }
        typedArray.recycle()
    }

    private fun beginBackgroundAnimation() {
        // Wait for proper measure/apply confirmation.
        if (sizeRect.isEmpty) {
            return
        }

        // With a 500 ms duration, a click at elapsed time 10000 sets the end to 10500; onDraw
        // keeps redrawing until then.
        endDrawTimeMs = SystemClock.elapsedRealtime() + ANIMATION_DURATION_MILLIS
        startDrawTimeMs = SystemClock.elapsedRealtime()
        invalidate()
    }

    private fun refreshRects() {
        val h = height.toFloat()
        val w = width.toFloat()

        // A view under one pixel in either direction is treated as empty so onDraw skips drawing.
        if (h < 1f || w < 1f) {
            sizeRect.setEmpty()
        } else {
            sizeRect.set(0f, 0f, w, h)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        refreshRects()
    }

    override fun onClick(v: View) {
        // Animate and forward the click only when someone listens for key presses.
        keyPressListener?.let {
            beginBackgroundAnimation()
            it.onClick(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Ensure that proper rectangle is set and view has size greater than 0.
        if (sizeRect.isEmpty) {
            return
        }

        val currentTimeMs = SystemClock.elapsedRealtime()

        // Remaining time; zero or less means the animation is over, so the frame draws nothing and
        // stops requesting redraws.
        val duration = endDrawTimeMs - currentTimeMs

        if (duration <= 0L) {
            return
        }

        // Remaining time is turned into elapsed time to get the animation progress.
        val transactionTime = ANIMATION_DURATION_MILLIS - duration.coerceIn(0L, ANIMATION_DURATION_MILLIS)
        val progress = (transactionTime.toFloat() / ANIMATION_DURATION_MILLIS).coerceIn(0f, 1f)

        // One full sine period shifted into 0..1: grows to full size and shrinks back.
        val target = (sin((progress * 2 * Math.PI.toFloat()) - HORIZONTAL_SHIFT) * AMPLITUDE) + VERTICAL_SHIFT

        val interpolation = INTERPOLATOR.getInterpolation(target)

        // Draw bounded arc
        val cX = sizeRect.width() / 2f
        val cY = sizeRect.height() / 2f
        // The radius peaks at half the shorter side, so the circle never leaves the view bounds.
        val radius = min(cX, cY) * interpolation

        canvas.drawArc(cX - radius, cY - radius, cX + radius, cY + radius, 0f, 360f, false, paint)

        // Requests the next frame so the animation runs until the remaining time reaches zero.
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        refreshRects()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refreshRects()
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 500L
        private const val VERTICAL_SHIFT = 0.5f
        /** Amplitude of the sine wave that drives the animation. */
        private const val AMPLITUDE = VERTICAL_SHIFT
        private const val HORIZONTAL_SHIFT = Math.PI.toFloat() / 2f
        private val INTERPOLATOR: Interpolator = AccelerateDecelerateInterpolator()
    }
}
