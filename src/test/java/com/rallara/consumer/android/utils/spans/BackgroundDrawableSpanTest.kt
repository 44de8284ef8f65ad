/*
 * Draws the span onto a real bitmap, with native graphics so that pixels are actually rendered,
 * and checks that black text stays visible over a white drawable background.
 */
package com.rallara.consumer.android.utils.spans

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The span's drawable is the text's background. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundDrawableSpanTest {

    @Test
    fun theTextShowsOverAnOpaqueBackground() {
        val bitmap = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { color = Color.BLACK; textSize = 40f }
        // The arguments are the text range 0..4, x 10, top 0, baseline 45 and bottom 60; a black
        // pixel can only survive if the text is painted after the background.
        BackgroundDrawableSpan(ColorDrawable(Color.WHITE), 4).draw(Canvas(bitmap), "Text", 0, 4, 10f, 0, 45, 60, paint)
        val pixels = IntArray(200 * 60).also { bitmap.getPixels(it, 0, 200, 0, 0, 200, 60) }
        assertTrue(pixels.any { it == Color.BLACK })
    }
}
