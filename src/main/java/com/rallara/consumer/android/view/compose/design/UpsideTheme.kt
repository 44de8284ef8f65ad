/*
 * Reads the current colors, typography and dimensions from their composition locals; the getters
 * are composable because reading a local needs a composition.
 */
package com.rallara.consumer.android.view.compose.design

import androidx.compose.runtime.Composable

object UpsideTheme {

    val colors: UpsideColors
        @Composable
        get() = LocalUpsideColors.current

    val typography: UpsideTypography
        @Composable
        get() = LocalUpsideTypography.current

    val dimens: UpsideDimens
        @Composable
        get() = LocalUpsideDimens.current
}
