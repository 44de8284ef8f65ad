/*
 * Draws a span's text behind an icon inside a filled rounded rectangle, laid out left to right as
 * padding, icon, padding, text, padding. Resources are resolved in the constructor, and the
 * drawable is required to exist. Both getSize and draw apply the optional bold font to the paint
 * before measuring, so the reserved width matches the painted one. draw paints the rectangle
 * first, then the text, then positions and draws the icon.
 */
package com.rallara.consumer.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import kotlin.math.ceil

class RoundedBackgroundSpanWithIcon(
  private val context: Context,
  @DrawableRes iconRes: Int,
  @ColorRes backgroundColorRes: Int,
  @ColorRes textColorRes: Int,
  @DimenRes radiusRes: Int,
  @DimenRes paddingRes: Int,
  private val isBold: Boolean = false
) : ReplacementSpan() {

  /**
   * The !! throws NullPointerException at construction if the resource yields no drawable.
   */
  private val icon: Drawable = ResourcesCompat.getDrawable(context.resources, iconRes, null)!!
  private val backgroundColor = ResourcesCompat.getColor(context.resources, backgroundColorRes, null)
  private val textColor = ResourcesCompat.getColor(context.resources, textColorRes, null)

  private val radius: Float = context.resources.getDimension(radiusRes)
  private val padding: Float = context.resources.getDimension(paddingRes)

  override fun draw(
    canvas: Canvas, text: CharSequence, start: Int, end: Int,
    x: Float, top: Int, y: Int, bottom: Int, paint: Paint
  ) {
    applyBoldTypeface(paint)
    // For example, x = 0, 8 px padding, a 24 px icon and 50 px of text give a right edge of 3*8 +
    // 50 + 24 = 98.
    val rect = RectF(
      x,
      top.toFloat(),
      x + 3 * padding + paint.measureText(text, start, end) + icon.intrinsicWidth,
      bottom.toFloat()
    )

    paint.color = backgroundColor
    canvas.drawRoundRect(rect, radius, radius, paint)

    paint.color = textColor
    // With those numbers the text starts at 2*8 + 0 + 24 = 40, just past the icon and its padding.
    canvas.drawText(text, start, end, 2 * padding + x + icon.intrinsicWidth, y.toFloat(), paint)

    val bounds = Rect()
    paint.getTextBounds(text.toString(), start, end, bounds)
    // The icon is centered against the text bounds height plus one padding. For example, top 0, a
    // 20 px text height, 8 px padding and a 24 px icon give 0 + (20 + 8 - 24) * 0.5 = 2, and the
    // bottom is 26.
    val top = top + (bounds.height() + padding - icon.intrinsicHeight) * 0.5
    val bottom = top + icon.intrinsicHeight
    // The bounds are truncated to Int, so fractional positions round toward zero.
    icon.setBounds(
      (padding + x).toInt(),
      top.toInt(),
      (padding + x + icon.intrinsicWidth).toInt(),
      bottom.toInt()
    )
    icon.draw(canvas)
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    // Measured in the font that draw uses.
    applyBoldTypeface(paint)
    // The sum is rounded up, so the reported size is never narrower than the painted rectangle.
    return ceil(3 * padding + icon.intrinsicWidth + paint.measureText(text, start, end)).toInt()
  }

  /**
   * When isBold is false the paint's typeface is left as passed in. Otherwise the bold font
   * resource is wrapped with Typeface.create in NORMAL style on each call.
   */
  private fun applyBoldTypeface(paint: Paint) {
    if (isBold) {
      paint.typeface = Typeface.create(
        ResourcesCompat.getFont(context, R.font.gt_walsheim_bold),
        Typeface.NORMAL
      )
    }
  }
}
