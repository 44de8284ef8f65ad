package com.rallara.mobile.common.design.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

import tokens.body1Style
import tokens.body2Style
import tokens.buttonStyle
import tokens.captionStyle
import tokens.defaultFontFamily
import tokens.h1Style
import tokens.h2Style
import tokens.h3Style
import tokens.h4Style
import tokens.h5Style
import tokens.h6Style
import tokens.largeCornerSize
import tokens.mediumCornerSize
import tokens.overlineStyle
import tokens.smallCornerSize
import tokens.subtitle1Style
import tokens.subtitle2Style
import tokens.themeColors

@Composable
public fun UpsideTheme(content: @Composable () -> Unit) {
    // Colors, typography and shapes are all taken from the design tokens, so a change to a token
    // reaches every screen in this theme.
    MaterialTheme(colors = themeColors,
        typography = Typography(defaultFontFamily(), h1Style(), h2Style(), h3Style(), h4Style(),
            h5Style(), h6Style(), subtitle1Style(), subtitle2Style(), body1Style(), body2Style(),
            buttonStyle(), captionStyle(), overlineStyle()),
        shapes = Shapes(RoundedCornerShape(smallCornerSize), RoundedCornerShape(mediumCornerSize),
            RoundedCornerShape(largeCornerSize)),
        content = content)
}
