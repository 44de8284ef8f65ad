/*
 * Shows a full-size background image chosen from a fixed list of four vector resources, with a
 * cropped overlay image drawn over it along the bottom. A remembered index picks the current
 * image. An effect keyed on the rolling flag advances that index. Crossfade animates each change
 * of image.
 */
package com.rallara.mobile.common.onboarding.landing.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import kotlinx.coroutines.delay

@Composable
fun LandingImage(
    modifier: Modifier = Modifier,
    shouldShowCroppedRolling: Boolean = false,
) {
    // The index survives recomposition but starts again at 0 when the composable re-enters
    // composition.
    val currentIconIndex = remember { mutableStateOf(0) }
    Box(
        modifier = modifier
            .testTag("LandingImage"),
    ) {
        // Each new index fades the previous image out and the new one in over 600 ms.
        Crossfade(
            targetState = currentIconIndex.value,
            animationSpec = tween(durationMillis = 600),
            content = { index ->
                Image(
                    imageVector = ImageVector.vectorResource(landingImages[index]),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        )

        // The overlay is declared after the crossfade, so the Box draws it on top.
        Image(
            imageVector = ImageVector.vectorResource(LandingImageRes.landingOverlay),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(1f)
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.Crop,
        )
    }
    // Advances to the next image every six seconds while rolling is enabled
    LaunchedEffect(shouldShowCroppedRolling) {
        // The flag is captured when the effect starts, so the loop below only ends when a new flag
        // value or leaving composition cancels it.
        if (!shouldShowCroppedRolling) return@LaunchedEffect
        while (shouldShowCroppedRolling) {
            delay(6000L)
            // The modulo wraps the index: with four images, index 3 becomes (3 + 1) % 4 = 0.
            currentIconIndex.value = (currentIconIndex.value + 1) % landingImages.size
        }
    }
}

/**
 * This order sets the carousel order, and the list size bounds the index.
 */
internal val landingImages = listOf(
    LandingImageRes.landingCarouselFirst,
    LandingImageRes.landingCarouselSecond,
    LandingImageRes.landingCarouselThird,
    LandingImageRes.landingCarouselFourth
)
