package com.rallara.consumer.android.view.compose.design

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * Provides the Upside colors, typography and dimensions to the content and
 * maps them onto the MaterialTheme.
 */
@Composable
fun UpsideTheme(
    colors: UpsideColors = UpsideTheme.colors,
    typography: UpsideTypography = UpsideTheme.typography,
    dimens: UpsideDimens = UpsideTheme.dimens,
    content: @Composable () -> Unit
) {
    // The first instance is kept across recompositions and refreshed from the newest argument, so
    // readers of LocalUpsideColors keep one object.
    val rememberedColors = remember {
        colors
    }.apply { update(colors) }

    // The locals are provided before MaterialTheme so that the Material content sees the same
    // Upside values.
    CompositionLocalProvider(
        LocalUpsideTypography provides typography,
        LocalUpsideColors provides rememberedColors,
        LocalUpsideDimens provides dimens
    ) {
        // Material components pick their colors and text styles up from this mapping, not from the
        // Upside locals.
        MaterialTheme(
            colors = materialColorsWrapper(rememberedColors),
            typography = materialTypographyWrapper(typography),
            content = content
        )
    }
}

/**
 * Maps the colors defined in UpsideColors onto the color set that the
 * Jetpack Compose Material library expects.
 */
fun materialColorsWrapper(upsideColors: UpsideColors): Colors {
    // Only error comes from the passed instance; every other slot reads companion values, so
    // overriding instance colors leaves them unchanged. isLight is fixed to true.
    return Colors(
        primary = UpsideColors.deepBlue,
        primaryVariant = UpsideColors.transBlue,
        secondary = UpsideColors.brightGreen,
        secondaryVariant = UpsideColors.deepGreen,
        background = UpsideColors.white,
        surface = UpsideColors.white,
        error = upsideColors.statusNegative,
        onPrimary = UpsideColors.white,
        onSecondary = UpsideColors.black,
        onBackground = UpsideColors.black,
        onSurface = UpsideColors.black,
        onError = UpsideColors.white,
        isLight = true
    )
}

/**
 * The Jetpack Compose Material library has a quite different mix from what our
 * UpsideTypography has. This is a very simplistic mapper between the two.
 */
private fun materialTypographyWrapper(upsideTypography: UpsideTypography): Typography {
    // The Material styles are chosen from the Upside styles; body1Bold, body1Med, body2Bold,
    // body2Med, smallBold and buttonSmall have no Material slot.
    return Typography(
        h1 = upsideTypography.title1Bold,
        h2 = upsideTypography.title1Med,
        h3 = upsideTypography.title2Bold,
        h4 = upsideTypography.title2Med,
        h5 = upsideTypography.title3Med,
        h6 = upsideTypography.title3Reg,
        subtitle1 = upsideTypography.title4Bold,
        subtitle2 = upsideTypography.title4Med,
        body1 = upsideTypography.body1Reg,
        body2 = upsideTypography.body2Reg,
        button = upsideTypography.buttonReg,
        caption = upsideTypography.smallMed,
        overline = upsideTypography.smallReg
    )
}
