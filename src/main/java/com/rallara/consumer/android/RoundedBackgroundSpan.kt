/*
 * Replaces a span's text with the same text drawn on a filled rounded rectangle, padded
 * horizontally on both sides and optionally vertically. Colors and dimensions are resolved from
 * resources once, in the constructor. getSize reserves the padded width, and draw paints the
 * rectangle and then the text inside it.
 */
package com.rallara.consumer.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import kotlin.math.ceil

class RoundedBackgroundSpan(
  context: Context,
  @ColorRes backgroundColorRes: Int,
  @ColorRes textColorRes: Int,
  @DimenRes radiusRes: Int,
  @DimenRes paddingHorizontalRes: Int,
  @DimenRes paddingVerticalRes: Int? = null
) : ReplacementSpan() {

  private val backgroundColor = ResourcesCompat.getColor(context.resources, backgroundColorRes, null)
  private val textColor = ResourcesCompat.getColor(context.resources, textColorRes, null)

  private val radius: Float = context.resources.getDimension(radiusRes)
  private val paddingHorizontal: Float = context.resources.getDimension(paddingHorizontalRes)
  /**
   * A null resource id means no vertical padding.
   */
  private val paddingVertical: Float = paddingVerticalRes?.let {
    context.resources.getDimension(it)
  } ?: 0f

  override fun draw(
    canvas: Canvas, text: CharSequence, start: Int, end: Int,
    x: Float, top: Int, y: Int, bottom: Int, paint: Paint
  ) {
    // The rectangle reaches paddingVertical above top and below bottom. For example, x = 10, 6 px
    // horizontal padding and 40 px of text give a right edge of 62.
    val rect = RectF(
      x,
      top - paddingVertical,
      x + 2 * paddingHorizontal + paint.measureText(text, start, end),
      bottom + paddingVertical
    )

    // The shared paint's color is changed for each call and is left holding textColor afterwards.
    paint.color = backgroundColor
    canvas.drawRoundRect(rect, radius, radius, paint)

    paint.color = textColor
    // The text is shifted right by one padding and drawn on the line's baseline y.
    canvas.drawText(text, start, end, x + paddingHorizontal, y.toFloat(), paint)
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    // The measured width plus padding is rounded up to an Int. For example, 40.7 px of text
    // with 6 px padding on each side gives 53, while draw paints 52.7.
    return  ceil(paint.measureText(text, start, end) + 2 * paddingHorizontal).toInt()
  }
}
