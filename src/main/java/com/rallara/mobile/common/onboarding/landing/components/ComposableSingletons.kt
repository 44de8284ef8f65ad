/*
 * Holds one composable lambda that draws the landing image at a given index, fitted to full width
 * and centred.
 */
package com.rallara.mobile.common.onboarding.landing.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * The index must lie within landingImages. With a null content description, accessibility services
 * treat the image as decorative.
 */
internal val landingImageLambda: @Composable (Int) -> Unit = { index ->
    val painterResource = painterResource(landingImages[index])
    Image(
        painter = painterResource,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
    )
}
