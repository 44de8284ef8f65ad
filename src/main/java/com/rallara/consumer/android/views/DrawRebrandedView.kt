/*
 * Darkens everything outside a rectangle set by two points and, once both points are known, draws
 * L-shaped corner brackets just outside it, green when captured and red otherwise. The first point
 * is read as the top-left corner and the second as the bottom-right. Callers feed the points and
 * the captured flag through the setters. Neither setter calls invalidate, so new values show only
 * on the next draw. Corner sizes are read once from dimension resources when the view is built.
 */
package com.rallara.consumer.android.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.rallara.consumer.android.R

import androidx.core.util.Pair

import org.opencv.core.Point

class DrawRebrandedView : View {
    private lateinit var paint: Paint
    private var cornerHeight = 0f
    private var cornerThickness = 0f
    /**
     * The first point gives the left edge and top edge; the second gives the right edge and bottom
     * edge. While this is null, onDraw paints nothing.
     */
    private var minMaxPoints: Pair<Point?, Point?>? = null
    private var isCaptured = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Does not trigger a redraw by itself.
     */
    fun setMinMaxPoints(minMaxPoints: Pair<Point?, Point?>?) {
        this.minMaxPoints = minMaxPoints
    }

    fun setCaptured(captured: Boolean) {
        isCaptured = captured
    }

    /**
     * Every constructor runs this, so paint and the corner sizes are set before the first onDraw;
     * getDimension returns pixels.
     */
    private fun init(context: Context) {
        cornerHeight = context.resources.getDimension(R.dimen.native_camera_draw_view_corner_height)
        cornerThickness =
            context.resources.getDimension(R.dimen.native_camera_draw_view_corner_thickness)
        paint = Paint()
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Colors are looked up again on each draw rather than cached.
        val colorGreen = resources.getColor(R.color.green_100)
        val colorRed = resources.getColor(R.color.red_600)
        val colorDark = resources.getColor(R.color.black_70_percent_alpha)
        minMaxPoints?.let {
            paint.color = colorDark
            val left = it.first
            val right = it.second
            //left
            val leftX = (left?.x ?: 0).toFloat() - LINE_OFFSET
            canvas.drawRect(0f, 0f, leftX, height.toFloat(), paint)
            //right
            val rightX = (right?.x ?: 0).toFloat()
            canvas.drawRect(rightX + LINE_OFFSET, 0f, width.toFloat(), height.toFloat(), paint)
            //top
            val topY = (left?.y ?: 0).toFloat() - LINE_OFFSET
            // The top and bottom strips run only between the side strips, so the four dark areas
            // never overlap.
            canvas.drawRect(leftX, 0f, rightX + LINE_OFFSET, topY, paint)
            //bottom
            val bottomY = (right?.y ?: 0).toFloat() + LINE_OFFSET
            canvas.drawRect(leftX, bottomY, rightX + LINE_OFFSET, height.toFloat(), paint)

            // The bracket color is chosen before the null check, but it is used only when both
            // points exist.
            paint.color = if (isCaptured) {
                colorGreen
            } else {
                colorRed
            }
            // The dark overlay is still drawn with a missing point, but the brackets need both
            // points.
            if (left == null || right == null) return@let
            drawTop(canvas, left, right)
            drawBottom(canvas, left, right)
        }
    }

    /**
     * Each corner is two bars sharing an outer edge that sits cornerThickness beyond the offset
     * line. With left at (100, 50), thickness 4 and height 20, the vertical bar spans x 94 to 98
     * and y 44 to 64, and the horizontal bar spans x 94 to 114 and y 44 to 48.
     */
    private fun drawTop(canvas: Canvas, left: Point, right: Point) {
        canvas.drawRect(
            left.x.toFloat() - cornerThickness - LINE_OFFSET,
            left.y.toFloat() - cornerThickness - LINE_OFFSET,
            left.x.toFloat() - LINE_OFFSET,
            left.y.toFloat() - cornerThickness - LINE_OFFSET + cornerHeight,
            paint
        )

        canvas.drawRect(
            left.x.toFloat() - cornerThickness - LINE_OFFSET,
            left.y.toFloat() - cornerThickness - LINE_OFFSET,
            left.x.toFloat() - cornerThickness - LINE_OFFSET + cornerHeight,
            left.y.toFloat() - LINE_OFFSET,
            paint
        )

        // The top-right corner mirrors the left one at right.x but still uses left.y as the top
        // edge.
        canvas.drawRect(
            right.x.toFloat() + LINE_OFFSET,
            left.y.toFloat() - cornerThickness - LINE_OFFSET,
            right.x.toFloat() + cornerThickness + LINE_OFFSET,
            left.y.toFloat() - cornerThickness - LINE_OFFSET + cornerHeight,
            paint
        )
        canvas.drawRect(
            right.x.toFloat() + cornerThickness + LINE_OFFSET - cornerHeight,
            left.y.toFloat() - cornerThickness - LINE_OFFSET,
            right.x.toFloat() + cornerThickness + LINE_OFFSET,
            left.y.toFloat() - LINE_OFFSET,
            paint
        )
    }

    /**
     * Uses right.y as the bottom edge, so these bars grow upward and inward from the lower
     * corners.
     */
    private fun drawBottom(canvas: Canvas, left: Point, right: Point) {
        canvas.drawRect(
            left.x.toFloat() - cornerThickness - LINE_OFFSET,
            right.y.toFloat() + cornerThickness + LINE_OFFSET - cornerHeight,
            left.x.toFloat() - LINE_OFFSET,
            right.y.toFloat() + cornerThickness + LINE_OFFSET,
            paint
        )

        canvas.drawRect(
            left.x.toFloat() - cornerThickness - LINE_OFFSET,
            right.y.toFloat() + LINE_OFFSET,
            left.x.toFloat() - cornerThickness - LINE_OFFSET + cornerHeight,
            right.y.toFloat() + cornerThickness + LINE_OFFSET,
            paint
        )

        canvas.drawRect(
            right.x.toFloat() + LINE_OFFSET,
            right.y.toFloat() + cornerThickness + LINE_OFFSET - cornerHeight,
            right.x.toFloat() + cornerThickness + LINE_OFFSET,
            right.y.toFloat() + cornerThickness + LINE_OFFSET,
            paint
        )

        canvas.drawRect(
            right.x.toFloat() + cornerThickness + LINE_OFFSET - cornerHeight,
            right.y.toFloat() + LINE_OFFSET,
            right.x.toFloat() + cornerThickness + LINE_OFFSET,
            right.y.toFloat() + cornerThickness + LINE_OFFSET,
            paint
        )
    }

    companion object {
        /**
         * Pixel gap kept between the point coordinates and both the overlay edges and the
         * brackets.
         */
        private const val LINE_OFFSET = 2f
    }
}
