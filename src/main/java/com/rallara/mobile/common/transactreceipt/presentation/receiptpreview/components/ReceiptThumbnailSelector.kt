/*
 * Draws a fixed-height, tappable receipt thumbnail in one of two looks chosen by selected. When
 * selected, it is a circle with an accent ring around an inset circular image. Otherwise it is a
 * rounded-rectangle image with only a thin frame. Both looks fill the outer box and call the same
 * onClick, so the caller owns the selection state and must flip selected itself.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap

import com.rallara.mobile.common.design.theme.AccentColors
import com.rallara.mobile.common.design.theme.CornerRadii
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp


/**
 * Width of the accent ring drawn only around a selected thumbnail.
 */
private val SelectionBorderWidth = 2.dp
/**
 * Width of the thin surface-colored frame around the image, used by both looks.
 */
private val FrameBorderWidth = 1.dp

@Composable
fun ReceiptThumbnailSelector(
    imageBitmap: ImageBitmap,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sets the width and placement, while the height is fixed to the
    // thumbnail size and each look fills this box.
    Box(
        modifier = modifier.height(Sizes.thumbnail),
    ) {
        if (selected) {
            SelectedThumbnail(
                imageBitmap = imageBitmap,
                onClick = onClick,
            )
        } else {
            UnselectedThumbnail(
                imageBitmap = imageBitmap,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun SelectedThumbnail(
    imageBitmap: ImageBitmap,
    onClick: () -> Unit,
) {
    // The border is drawn before the clip, and clickable comes after the clip, so its ripple stays
    // round and the whole circle, ring included, takes taps.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent, CircleShape)
            .border(SelectionBorderWidth, AccentColors.primary, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick),
    ) {
        // The thumbnailPadding inset leaves a gap between the outer accent ring and the image's
        // own frame. Crop fills the circle without distortion and cuts off any overflow.
        Image(
            bitmap = imageBitmap,
            modifier = Modifier
                .fillMaxSize()
                .padding(Spacing.thumbnailPadding)
                .background(Color.Transparent, CircleShape)
                .border(FrameBorderWidth, SurfaceColors.primary, CircleShape)
                .clip(CircleShape),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun UnselectedThumbnail(
    imageBitmap: ImageBitmap,
    onClick: () -> Unit,
) {
    // Unlike the selected look, clickable follows padding here, so the padded margin outside the
    // rounded image does not respond to taps.
    val shape = RoundedCornerShape(CornerRadii.thumbnail)
    Image(
        bitmap = imageBitmap,
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.thumbnailPadding)
            .background(Color.Transparent, shape)
            .border(FrameBorderWidth, SurfaceColors.primary, shape)
            .clip(shape)
            .clickable(onClick = onClick),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
