package com.rallara.mobile.common.design.components.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.loadingskeleton.RectangleShimmerSpacer

/**
 * Loading content of KamelImage: a box holding a skeleton that fills it.
 */
internal val AsyncImageContentLambda: @Composable BoxScope.(Float) -> Unit = {
    Box {
        // The skeleton fills the whole box and uses the shared skeleton corner radius.
        RectangleShimmerSpacer(Modifier.fillMaxSize())
    }
}
