/*
 * Shows a full-screen dimmed overlay that lists gallery image URLs in a vertical lazy list, with a
 * close icon pinned top-start that calls the caller's callback. Each image is a ZoomableImage that
 * keeps its own scale and translation state and applies it through a graphics layer, so pinching
 * never changes layout. The pointer handler clamps panning with the size recorded by
 * onSizeChanged; while that size is still zero, the bounds are zero and offsets stay at zero.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastAny

import com.rallara.mobile.common.design.components.image.AsyncImage

import com.rallara.mobile.common.main.navigation.args.PhotoGalleryArgs

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.resources.localizedString

import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing

/**
 * The default onClose does nothing, so the close icon has no effect unless the caller passes a
 * callback.
 */
@Composable
fun PhotoGalleryContent(
    args: PhotoGalleryArgs,
    onClose: () -> Unit = { }
) {
    // safeDrawingPadding comes before background, so the 70% black scrim is drawn only inside the
    // inset area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(Color.Black.copy(alpha = 0.7f))
            .testId("PHOTO_GALLERY_CONTENT")
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(Spacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each URL gets its own ZoomableImage; with an empty list only the scrim and close
            // icon show. Zoom state lives inside each item, so an item the list disposes comes
            // back at scale 1.
            items(args.items) { imageUrl ->
                ZoomableImage(imageUrl = imageUrl)
            }
        }

        // Declared after the list in the Box, so it draws above the images and receives taps
        // first.
        Image(
            painter = painterResource(id = IconResources.close),
            contentDescription = localizedString(Strings.close),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = Spacing.contentPadding, top = Spacing.topPadding)
                .size(Sizes.closeButton)
                .clip(CircleShape)
                .alpha(0.8f)
                .clickable(onClick = onClose)
                .testId("PhotoGalleryContent.CloseIcon")
        )
    }
}

@Composable
fun ZoomableImage(
    imageUrl: String
) {
    // Scale stays within 1 to 4; the offsets are pixel translations from the centred position.
    var scale by remember { mutableStateOf(1f) }
    var offsetX by remember { mutableStateOf(0f) }
    var offsetY by remember { mutableStateOf(0f) }
    // Unscaled layout size in pixels, read by the gesture handler to compute pan limits.
    var imageSize by remember { mutableStateOf(IntSize.Zero) }

    // clip precedes graphicsLayer, so the scaled content is cut to the unscaled rounded bounds.
    AsyncImage(
        url = imageUrl,
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(Spacing.contentPadding))
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                translationX = offsetX,
                translationY = offsetY
            )
            .pointerInput(Unit) {
                awaitEachGesture {
                    awaitFirstDown()
                    do {
                        val event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
                        // Only exactly two pressed pointers zoom; one-finger drags are left
                        // unconsumed, so the LazyColumn can still scroll.
                        val pointers = event.changes.count { it.pressed }
                        // Two-finger pinch: zoom, then pan within the bounds of the scaled image
                        if (pointers == 2) {
                            val scaleFactor: Float = event.calculateZoom()
                            // For example, scale 3.5 with a zoom factor of 1.5 gives 5.25, which
                            // is clamped to 4.
                            scale = (scale * scaleFactor).coerceIn(1f, 4f)
                            // Half the extra width gained by scaling about the centre: width 400
                            // at scale 2 gives (800 − 400) / 2 = 200, so offsetX stays within
                            // −200..200 and no edge slides inside the box. At scale 1 the limit is
                            // 0, which snaps the offsets back.
                            val maxX: Float =
                                ((imageSize.width * scale) - imageSize.width) / 2
                            val maxY: Float =
                                ((imageSize.height * scale) - imageSize.height) / 2
                            // The pan is multiplied by scale, so at scale 2 a 10 px finger move
                            // shifts the image 20 px.
                            val offset: Offset = event.calculatePan() * scale
                            offsetX = (offsetX + offset.x).coerceIn(-maxX, maxX)
                            offsetY = (offsetY + offset.y).coerceIn(-maxY, maxY)
                            event.changes.forEach {
                                if (it.positionChange() != Offset.Zero) {
                                    // Consuming the moved changes keeps the list from also
                                    // scrolling during the pinch.
                                    it.consume()
                                }
                            }
                        }
                    } while (event.changes.fastAny { it.pressed })
                }
            }
            .onSizeChanged { imageSize = it },
        painterFor = painterResource(id = IconResources.imagePlaceholder),
        contentScale = ContentScale.Fit
    )
}
