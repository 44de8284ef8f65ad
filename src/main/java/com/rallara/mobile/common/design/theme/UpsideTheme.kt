/*
 * Wraps content in a Material theme built from the app's own colours, text styles and shapes. The
 * colours come straight from themeColors. The typography is assembled by calling one function per
 * text style plus defaultFontFamily. The three rounded shapes take their corner sizes from
 * smallCornerSize, mediumCornerSize and largeCornerSize.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

import com.rallara.mobile.common.design.theme.body1Style
import com.rallara.mobile.common.design.theme.body2Style
import com.rallara.mobile.common.design.theme.buttonStyle
import com.rallara.mobile.common.design.theme.captionStyle
import com.rallara.mobile.common.design.theme.h1Style
import com.rallara.mobile.common.design.theme.h2Style
import com.rallara.mobile.common.design.theme.h3Style
import com.rallara.mobile.common.design.theme.h4Style
import com.rallara.mobile.common.design.theme.h5Style
import com.rallara.mobile.common.design.theme.h6Style
import com.rallara.mobile.common.design.theme.overlineStyle
import com.rallara.mobile.common.design.theme.subtitle1Style
import com.rallara.mobile.common.design.theme.subtitle2Style
import com.rallara.mobile.common.design.theme.themeColors

/**
 * The style functions run inside this composable with no caching, so the Typography and Shapes
 * objects are rebuilt each time UpsideTheme recomposes, and anything inside content reads them
 * through MaterialTheme.
 */
@Composable
public fun UpsideTheme(content: @Composable () -> Unit) {
    // Typography and Shapes arguments are positional: font family, h1 to h6, subtitle1 and 2,
    // body1 and 2, button, caption, overline; then small, medium, large. Reordering them would put
    // styles or corners in the wrong slots.
    MaterialTheme(colors = themeColors,
        typography = Typography(defaultFontFamily(), h1Style(), h2Style(), h3Style(), h4Style(),
            h5Style(), h6Style(), subtitle1Style(), subtitle2Style(), body1Style(), body2Style(),
            buttonStyle(), captionStyle(), overlineStyle()),
        shapes = Shapes(RoundedCornerShape(smallCornerSize), RoundedCornerShape(mediumCornerSize),
            RoundedCornerShape(largeCornerSize)),
        content = content)
}
