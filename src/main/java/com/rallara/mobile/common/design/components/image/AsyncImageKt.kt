package com.rallara.mobile.common.design.components.image

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource

/**
 * A Composable that loads and shows the image at the given URL.
 *
 * When [url] is null, or when loading fails, [painterFor] is shown instead.
 *
 * @param url URL of the resource.
 * @param modifier Modifier used to adjust the layout algorithm or draw decoration content.
 * @param painterFor Painter shown when there is no URL or the image could not be loaded.
 * @param alignment Optional alignment parameter used to place the painter in the given
 * bounds defined by the width and height.
 * @param contentScale Optional scale parameter used to determine the aspect ratio scaling to be used
 * if the bounds are a different size from the intrinsic size of the painter.
 * @param placeholderContentScale Scale used for [painterFor].
 * @param alpha Optional opacity to be applied to the painter when it is rendered onscreen.
 * @param colorFilter Optional ColorFilter to apply for the painter when it is rendered onscreen.
 */
@Composable
fun AsyncImage(
    url: String?,
    modifier: Modifier = Modifier,
    painterFor: Painter? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderContentScale: ContentScale = contentScale,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) = if (url != null) {
    // While loading nothing is drawn, because onLoading is empty. On failure the fallback painter
    // uses placeholderContentScale, which can differ from the loaded image's contentScale. State
    // changes animate with a default tween.
    KamelImage(
        resource = asyncPainterResource(data = url),
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        onLoading = { },
        onFailure = { PainterImage(painterFor, alignment, placeholderContentScale, alpha, colorFilter) },
        animationSpec = tween(),
    )
} else {
    // The Box carries the caller's modifier, so the fallback gets the same size and placement as
    // the loaded image would. Without it, fillMaxSize in PainterImage would fill the parent
    // instead.
    Box(modifier = modifier) {
        PainterImage(painterFor, alignment, placeholderContentScale, alpha, colorFilter)
    }
}

/**
 * Fills its parent's bounds and has no content description, so screen readers skip it.
 */
@Composable
fun PainterImage(
    painterFor: Painter?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
) {
    // With no painter nothing is drawn, but the surrounding Box still takes up its space.
    painterFor ?: return
    Image(
        painter = painterFor,
        contentDescription = null,
        contentScale = contentScale,
        alignment = alignment,
        modifier = Modifier.fillMaxSize(),
        alpha = alpha,
        colorFilter = colorFilter
    )
}
