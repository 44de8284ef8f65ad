/*
 * Builds the app's text styles. The secondary constructor takes one base size and line-height
 * style per category, plus a font family, and expands each into weighted variants. The primary
 * constructor stores those variants as named fields. withDefaultFontFamily fills in the family
 * only where a base style sets none, and it always replaces the weight. Walsheim is the default
 * family and Inter is declared as another one. A default instance is exposed through a static
 * composition local.
 */
package com.rallara.consumer.android.view.compose.design

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rallara.consumer.android.R

/**
 * Takes every finished style directly and has no defaults, so a caller using it must pass all
 * nineteen styles.
 */
class UpsideTypography(
    val title1Bold: TextStyle,
    val title1Med: TextStyle,
    val title2Bold: TextStyle,
    val title2Med: TextStyle,
    val title3Med: TextStyle,
    val title3Reg: TextStyle,
    val title4Bold: TextStyle,
    val title4Med: TextStyle,
    val body1Bold: TextStyle,
    val body1Med: TextStyle,
    val body1Reg: TextStyle,
    val body2Bold: TextStyle,
    val body2Med: TextStyle,
    val body2Reg: TextStyle,
    val smallBold: TextStyle,
    val smallMed: TextStyle,
    val smallReg: TextStyle,
    val buttonReg: TextStyle,
    val buttonSmall: TextStyle,
) {
    /**
     * Each base style is copied with Bold, Medium or Normal weight, which replaces any weight the
     * base style had, and both button styles get Medium. For example, body1 at 16sp/24sp yields
     * body1Bold, body1Med and body1Reg, each 16sp/24sp in Walsheim unless body1 names its own
     * family. Because the primary constructor has no defaults, UpsideTypography() with no
     * arguments resolves to this constructor.
     */
    constructor (
        defaultFontFamily: FontFamily = Walsheim,
        title1: TextStyle = TextStyle(fontSize = 40.sp, lineHeight = 48.sp),
        title2: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp),
        title3: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp),
        title4: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 26.sp),
        body1: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
        body2: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 22.sp),
        small: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 18.sp),
        buttonReg: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
        buttonSmall: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 22.sp),
    ): this(
        title1Bold = title1.withDefaultFontFamily(defaultFontFamily, FontWeight.Bold),
        title1Med = title1.withDefaultFontFamily(defaultFontFamily, FontWeight.Medium),

        title2Bold = title2.withDefaultFontFamily(defaultFontFamily, FontWeight.Bold),
        title2Med = title2.withDefaultFontFamily(defaultFontFamily, FontWeight.Medium),

        title3Med = title3.withDefaultFontFamily(defaultFontFamily, FontWeight.Medium),
        title3Reg = title3.withDefaultFontFamily(defaultFontFamily, FontWeight.Normal),

        title4Bold = title4.withDefaultFontFamily(defaultFontFamily, FontWeight.Bold),
        title4Med = title4.withDefaultFontFamily(defaultFontFamily, FontWeight.Medium),

        body1Bold = body1.withDefaultFontFamily(defaultFontFamily, FontWeight.Bold),
        body1Med = body1.withDefaultFontFamily(defaultFontFamily, FontWeight.Medium),
        body1Reg = body1.withDefaultFontFamily(defaultFontFamily, FontWeight.Normal),

        body2Bold = body2.withDefaultFontFamily(defaultFontFamily, FontWeight.Bold),
        body2Med = body2.withDefaultFontFamily(defaultFontFamily, FontWeight.Medium),
        body2Reg = body2.withDefaultFontFamily(defaultFontFamily, FontWeight.Normal),

        smallBold = small.withDefaultFontFamily(defaultFontFamily, FontWeight.Bold),
        smallMed = small.withDefaultFontFamily(defaultFontFamily, FontWeight.Medium),
        smallReg = small.withDefaultFontFamily(defaultFontFamily, FontWeight.Normal),

        buttonReg = buttonReg.withDefaultFontFamily(defaultFontFamily, FontWeight.Medium),
        buttonSmall = buttonSmall.withDefaultFontFamily(defaultFontFamily, FontWeight.Medium),
    )

    /**
     * The function lives in the companion so that the this(...) delegation call can use it, since
     * instance members cannot be reached before that call runs.
     */
    companion object {
        // Keeps an explicitly set font family and falls back to the given default otherwise.
        fun TextStyle.withDefaultFontFamily(
            default: FontFamily,
            fontWeight: FontWeight
        ): TextStyle = copy(
            fontFamily = this.fontFamily ?: default,
            fontWeight = fontWeight)
    }
}

/**
 * Each weight maps to its own font resource, so Compose picks the file that matches a style's
 * fontWeight.
 */
internal val Walsheim = FontFamily(
  Font(R.font.gt_walsheim_light, weight = FontWeight.Light),
  Font(R.font.gt_walsheim_regular, weight = FontWeight.Normal),
  Font(R.font.gt_walsheim_medium, weight = FontWeight.Medium),
  Font(R.font.gt_walsheim_bold, weight = FontWeight.Bold),
)

/**
 * Uses the same weight-to-resource mapping as Walsheim but has no Light face; pass it as
 * defaultFontFamily to build every style in this family.
 */
public val Inter: FontFamily = FontFamily(
  Font(R.font.inter_regular, weight = FontWeight.Normal),
  Font(R.font.inter_medium, weight = FontWeight.Medium),
  Font(R.font.inter_bold, weight = FontWeight.Bold),
)

/**
 * The default comes from the secondary constructor with all defaults, so Walsheim and the listed
 * sizes apply unless a theme provides another instance.
 */
val LocalUpsideTypography = staticCompositionLocalOf { UpsideTypography() }
