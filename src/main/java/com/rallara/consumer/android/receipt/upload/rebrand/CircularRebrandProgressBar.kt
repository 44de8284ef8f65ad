/*
 * Draws a ring-shaped progress bar on top of ProgressBar's own progress state. It has a thin full
 * background circle, a thicker arc sweeping clockwise from the top, and an optional centered title
 * with a subtitle under it. Construction reads colors, texts, stroke width and a shadow flag from
 * styled attributes into four Paint objects and two strings. onMeasure fills the arc bounds that
 * onDraw uses, so drawing relies on a prior measure pass. Direct progress changes, the animator in
 * animateProgressTo, and the color and text setters all invalidate the view to trigger a redraw.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import com.rallara.consumer.android.R
import kotlin.math.abs
import kotlin.math.min

class CircularRebrandProgressBar : ProgressBar {
    /**
     * Arc rectangle inset by STROKE_WIDTH on each side; it stays zero-sized until onMeasure fills
     * it.
     */
    private val mCircleBounds = RectF()
    private val mProgressColorPaint = Paint()
    private val mBackgroundColorPaint = Paint()
    private val mTitlePaint = Paint()
    private val mSubtitlePaint = Paint()
    /**
     * An empty title makes onDraw skip both the title and the subtitle text.
     */
    private var mTitle: String = ""
    private var mSubTitle: String = ""

    // Shadow fields
    private var mHasShadow = true
    @ColorInt
    private var mShadowColor = Color.BLACK

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * A missing color attribute falls back to a color resource; a present one must be a string
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private fun setupBackgroundColor(a: TypedArray) {
        val colorString = a.getString(R.styleable.CircularProgressBar_cpb_backgroundColor)

        if (colorString == null) {
            mBackgroundColorPaint.color = resources.getColor(R.color.background_secondary_default)
        } else {
            mBackgroundColorPaint.color = Color.parseColor(colorString)
        }
    }

    private fun setupProgressTint(a: TypedArray) {
        val colorString = a.getString(R.styleable.CircularProgressBar_cpb_progressColor)

        if (colorString == null) {
            mProgressColorPaint.color = resources.getColor(R.color.circular_progress_default_progress)
        } else {
            mProgressColorPaint.color = Color.parseColor(colorString)
        }
    }

    private fun setupSubtitleColor(a: TypedArray) {
        val colorString = a.getString(R.styleable.CircularProgressBar_cpb_subtitleColor)

        if (colorString == null) {
            mSubtitlePaint.color = resources.getColor(R.color.design_default_color_secondary)
        } else {
            mSubtitlePaint.color = Color.parseColor(colorString)
        }
    }

    /**
     * Only non-null attributes overwrite the empty defaults, so unset texts stay empty.
     */
    private fun setupTitle(a: TypedArray) {
        val title = a.getString(R.styleable.CircularProgressBar_cpb_title)

        if (title != null) {
            mTitle = title
        }

        val subtitle = a.getString(R.styleable.CircularProgressBar_cpb_subtitle)

        if (subtitle != null) {
            mSubTitle = subtitle
        }
    }

    private fun setupTitleColor(a: TypedArray) {
        val colorString = a.getString(R.styleable.CircularProgressBar_cpb_titleColor)

        if (colorString == null) {
            mTitlePaint.color = resources.getColor(R.color.circular_progress_default_title)
        } else {
            mTitlePaint.color = Color.parseColor(colorString)
        }
    }

    private fun setupView(a: TypedArray) {
        val strokeWidth = a.getInt(R.styleable.CircularProgressBar_cpb_strokeWidth, STROKE_WIDTH)
        a.recycle()


        mProgressColorPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // The attribute value is doubled, so the default 20 gives a 40-pixel stroke, while the
            // background ring is a fixed 2 pixels.
            setStrokeWidth(strokeWidth.times(FACTOR_TWO).toFloat())
        }

        mBackgroundColorPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            setStrokeWidth(FACTOR_TWO.toFloat())
        }

        mTitlePaint.apply {
            textSize = TEXT_SIZE * FACTOR_TWO
            style = Paint.Style.FILL
            isAntiAlias = true
            typeface = Typeface.create("gilmer_bold", Typeface.BOLD)
            setShadowLayer(RADIUS, FACTOR_ZERO, FACTOR_ONE, Color.BLACK)
        }

        mSubtitlePaint.apply {
            textSize = FONT_SIZE
            style = Paint.Style.FILL
            isAntiAlias = true
            typeface = Typeface.create("gilmer_bold", Typeface.BOLD)
        }
    }

    fun init(attrs: AttributeSet?, defStyle: Int) {
        // Update TypedArray attributes if attributes are given.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyle, 0)

        mHasShadow = a.getBoolean(R.styleable.CircularProgressBar_cpb_hasShadow, true)

        setupProgressTint(a)
        setupBackgroundColor(a)
        setupTitleColor(a)
        setupSubtitleColor(a)
        setupTitle(a)
        // setupView recycles the TypedArray, so it must remain the final step; the shadow flag and
        // every setup above read the array before it.
        setupView(a)
    }

    /**
     * Synchronized on the view like the setters, so changes made through them from another thread
     * wait until a draw finishes.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(mCircleBounds, 0f, FACTOR_360, false, mBackgroundColorPaint)

        // The sweep is the progress fraction of a full turn, e.g. progress 25 with max 100 gives
        // 90 degrees; a max of zero or below yields no arc instead of dividing.
        val angle = if (max > 0) {
            (progress.toFloat() / max) * FACTOR_360.toInt()
        } else 0f

        if (mHasShadow) {
            mProgressColorPaint.setShadowLayer(FACTOR_THREE, FACTOR_ZERO, FACTOR_ONE, mShadowColor)
        }

        // Starting at 270 degrees puts the arc's start at the top, since canvas angles run
        // clockwise from three o'clock.
        canvas.drawArc(mCircleBounds, FACTOR_270, angle, false, mProgressColorPaint)

        if (!TextUtils.isEmpty(mTitle)) {
            // Horizontal center minus half the text width; e.g. a 340-pixel view and a 100-pixel
            // title give x 120.
            val titleX = ((measuredWidth.div(FACTOR_TWO)) - (mTitlePaint.measureText(mTitle).div(FACTOR_TWO))).toInt()

            var titleY = measuredHeight / FACTOR_TWO
            // Ascent is negative and descent positive, so this is the ascent's size minus the
            // descent, used both for centering and for subtitle spacing.
            val titleHeight = abs(mTitlePaint.descent() + mTitlePaint.ascent())

            // Without a subtitle the baseline drops by half that height so the single line sits
            // centered; with one, the title baseline stays at the vertical middle.
            if (TextUtils.isEmpty(mSubTitle)) {
                titleY += (titleHeight / FACTOR_TWO).toInt()
            }

            canvas.drawText(mTitle, titleX.toFloat(), titleY.toFloat(), mTitlePaint)

            val subtitleX = ((measuredWidth / FACTOR_TWO) - (mSubtitlePaint.measureText(mSubTitle) / FACTOR_TWO)).toInt()
            // The subtitle baseline sits one title height below the title baseline, and it is
            // drawn only inside this block, so it needs a non-empty title.
            canvas.drawText(mSubTitle, subtitleX.toFloat(), (titleY + titleHeight.toInt()).toFloat(), mSubtitlePaint)
        }

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val defaultWidth = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        // The smaller dimension keeps the ring circular, then STROKE_WIDTH is added on each side;
        // e.g. 300 by 400 measures to 340 by 340 with bounds from 20 to 320.
        val size = min(defaultWidth, defaultHeight)

        val newWidth = size + 2 * STROKE_WIDTH
        val newHeight = size + 2 * STROKE_WIDTH

        setMeasuredDimension(newWidth, newHeight)

        mCircleBounds.set(
            STROKE_WIDTH.toFloat(),
            STROKE_WIDTH.toFloat(),
            (size + STROKE_WIDTH).toFloat(),
            (size + STROKE_WIDTH).toFloat()
        )
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun animateProgressTo(start: Int, end: Int, listener: ProgressAnimationListener?) {
        // A zero start leaves the current progress in place until the first animation frame
        // overwrites it.
        if (start != 0)
            progress = start

        // Progress animation
        val progressAnimator = ObjectAnimator
            .ofFloat(this, "animateProgress", start.toFloat(), end.toFloat())
            .apply {
                duration = DURATION
                interpolator = LinearInterpolator()

                addListener(object : Animator.AnimatorListener {
                    // Android's Animator calls onAnimationEnd after onAnimationCancel too, so a
                    // cancelled animation also jumps to end and tells the listener it finished.
                    override fun onAnimationEnd(animation: Animator) {
                        progress = end
                        listener?.onAnimationFinish()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        listener?.onAnimationStart()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                })
            }

        progressAnimator.addUpdateListener { animation: ValueAnimator ->
            // The animated value drives the progress and is reported to the listener
            progress = (animation.animatedValue as Float).toInt()
            listener?.onAnimationProgress(progress)
        }

        progressAnimator.start()
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        invalidate()
    }

    @Synchronized
    fun setProgressColor(color: Int) {
        mProgressColorPaint.color = color
        invalidate()
    }

    @Synchronized
    fun setSubTitle(subtitle: String) {
        mSubTitle = subtitle
        invalidate()
    }

    var title: String
        get() = mTitle
        @Synchronized
        set(title) {
            mTitle = title
            invalidate()
        }

    @Synchronized
    fun setTitleColor(color: Int) {
        mTitlePaint.color = color
        invalidate()
    }

    private companion object {
        @Deprecated("")
        const val STROKE_WIDTH = 20

        @Deprecated("")
        const val FACTOR_TWO = 2

        @Deprecated("")
        const val FACTOR_THREE = 3f
        @Deprecated("")
        const val FACTOR_360 = 360f
        @Deprecated("")
        const val FACTOR_270 = 270f

        @Deprecated("")
        const val TEXT_SIZE = 42f
        @Deprecated("")
        const val FONT_SIZE = 20f

        @Deprecated("")
        const val FACTOR_ZERO = 0f
        @Deprecated("")
        const val FACTOR_ONE = 1f
        @Deprecated("")
        const val RADIUS = 0.1f

        @Deprecated("")
        const val DURATION = 5L
    }

    /**
     * Callbacks from animateProgressTo: start and finish once per animation, progress on every
     * frame with the clamped integer value.
     */
    interface ProgressAnimationListener {
        fun onAnimationStart()
        fun onAnimationFinish()
        fun onAnimationProgress(progress: Int)
    }
}
