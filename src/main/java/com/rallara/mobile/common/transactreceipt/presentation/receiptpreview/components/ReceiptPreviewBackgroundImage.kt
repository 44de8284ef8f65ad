/*
 * Fills the available space with a cropped preview image and a vertical dark gradient over it.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import androidx.compose.ui.graphics.ImageBitmap

/**
 * The Image and the Box are emitted directly into the caller's layout, so they overlap only when
 * called inside a stacking container such as a Box.
 */
@Composable
internal fun ReceiptPreviewBackgroundImage(previewImage: ImageBitmap) {
    Image(
        previewImage,
        null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // Color stops are fractions of the gradient length: transparent down to 0.3, fading to black
    // at 0.65 alpha by 0.85, then held to the end.
    val gradientColors = arrayOf(
        0.3f to Color.Transparent,
        0.85f to Color.Black.copy(alpha = 0.65f)
    )

    val topOffset = Offset(0f, 0f)
    // An infinite y resolves to the bottom edge of the drawing area, so the gradient spans the
    // full height at any size.
    val bottomOffset = Offset(0f, Float.POSITIVE_INFINITY)

    // Gradient overlay drawn on top of the image, running from top to bottom
    Box(
        modifier = Modifier.fillMaxSize().background(
            brush = Brush.linearGradient(
                *gradientColors,
                start = topOffset,
                end = bottomOffset
            )
        )
    )
}
