/*
 * One object of Dp constants plus two Float pixel constants, read field by field. Many names share
 * a value, so changing one name moves only the layouts that read that exact name.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The rewrite's spacing scale: a 4 dp grid (xs 4, small 8, medium 16, large 24, extra large 32),
 * with each named gap, padding and margin that the screens use mapped onto it.
 */
object Spacing {
    /**
     * Base is 16 dp, equal to medium. It is a separate field, so editing Base does not move
     * medium.
     */
    val Base: Dp = 16.dp
    val afterText: Dp = 8.dp
    val beforeButton: Dp = 24.dp
    /**
     * The 12 dp entries sit between the small and medium steps, as do mediumLarge at 20 dp and xxl
     * at 40 dp.
     */
    val beforeCta: Dp = 12.dp
    val beforeList: Dp = 12.dp
    val betweenFields: Dp = 12.dp
    val bodyBottom: Dp = 16.dp
    val bottomGap: Dp = 8.dp
    val bottomPadding: Dp = 16.dp
    /** A pixel margin, for code that works in screen pixels rather than Dp. */
    const val boundsPadding: Float = 48f
    val buttonGap: Dp = 8.dp
    val buttonHorizontal: Dp = 16.dp
    val buttonTopGap: Dp = 8.dp
    val buttonVertical: Dp = 16.dp
    val cardContentSpacing: Dp = 8.dp
    val cardPadding: Dp = 16.dp
    val checkboxPadding: Dp = 16.dp
    val chevronEndPadding: Dp = 16.dp
    val closeButtonHorizontal: Dp = 16.dp
    val closeButtonStart: Dp = 12.dp
    val columnSpacing: Dp = 8.dp
    val containerPadding: Dp = 16.dp
    val content: Dp = 16.dp
    val contentBottom: Dp = 16.dp
    val contentBottomPadding: Dp = 16.dp
    val contentGap: Dp = 8.dp
    val contentHorizontal: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val contentSpacing: Dp = 8.dp
    val contentTop: Dp = 16.dp
    val contentTopPadding: Dp = 16.dp
    val contentVertical: Dp = 16.dp
    val ctaSpacing: Dp = 8.dp
    val DefaultMedium: Dp = 16.dp
    val DefaultSmall: Dp = 8.dp
    val dialogContent: Dp = 16.dp
    val dialogPadding: Dp = 16.dp
    val dividerPadding: Dp = 16.dp
    val edge: Dp = 16.dp
    val errorStart: Dp = 12.dp
    val errorTop: Dp = 16.dp
    val extraLarge: Dp = 32.dp
    val extraSmall: Dp = 4.dp
    val fieldGap: Dp = 8.dp
    val fleetCardPadding: Dp = 16.dp
    val footerHorizontal: Dp = 16.dp
    val footerVertical: Dp = 16.dp
    val gap: Dp = 8.dp
    val headerBottom: Dp = 16.dp
    val headerHorizontal: Dp = 16.dp
    val headerVertical: Dp = 16.dp
    val horizontal: Dp = 16.dp
    /**
     * horizontal and Horizontal would both compile to getHorizontal, so this one is renamed on the
     * JVM. Kotlin callers still write Spacing.Horizontal.
     */
    @get:JvmName("getHorizontal_alt1")
    val Horizontal: Dp = 16.dp
    val horizontalCtaSpacing: Dp = 8.dp
    val horizontalPadding: Dp = 16.dp
    /**
     * huge, x3large and XXXLarge are all 48 dp, the largest spacing here.
     */
    val huge: Dp = 48.dp
    val iconGap: Dp = 8.dp
    val iconPadding: Dp = 16.dp
    val iconTextGap: Dp = 8.dp
    val iconToText: Dp = 12.dp
    val inputPadding: Dp = 16.dp
    val itemGap: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val itemStartPadding: Dp = 16.dp
    val itemVerticalPadding: Dp = 16.dp
    val keyboardSectionGap: Dp = 24.dp
    /**
     * The one- and two-letter names follow the scale: s 8, sm 8, m 16, md 16, l 24, xl 32 and xs 4
     * dp.
     */
    val l: Dp = 24.dp
    val labelGap: Dp = 8.dp
    val labelTrailingGap: Dp = 8.dp
    /**
     * LARGE, Large and large all hold 24 dp. Large and large clash on the getter getLarge, so they
     * get the _alt1 and _alt2 JVM names, while LARGE compiles to getLARGE and needs none.
     */
    val LARGE: Dp = 24.dp
    @get:JvmName("getLarge_alt1")
    val Large: Dp = 24.dp
    @get:JvmName("getLarge_alt2")
    val large: Dp = 24.dp
    val listItem: Dp = 12.dp
    val listVertical: Dp = 16.dp
    val m: Dp = 16.dp
    val md: Dp = 16.dp
    /**
     * MEDIUM, Medium and medium are all 16 dp. Only Medium and medium share the getter name
     * getMedium, which is why those two are renamed on the JVM.
     */
    val MEDIUM: Dp = 16.dp
    @get:JvmName("getMedium_alt1")
    val Medium: Dp = 16.dp
    @get:JvmName("getMedium_alt2")
    val medium: Dp = 16.dp
    /**
     * medium24 is 24 dp, equal to large rather than medium.
     */
    val medium24: Dp = 24.dp
    val mediumLarge: Dp = 20.dp
    val regular: Dp = 16.dp
    /** A pixel margin, for code that works in screen pixels rather than Dp. */
    const val routePadding: Float = 48f
    val rowItemGap: Dp = 8.dp
    val rowSpacing: Dp = 8.dp
    val s: Dp = 8.dp
    val screenBottom: Dp = 16.dp
    val screenEdge: Dp = 16.dp
    val screenHorizontal: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val screenTop: Dp = 16.dp
    /**
     * section, sectionGap, sectionSpacing and sectionTop are 24 dp each, one step above the 16 dp
     * used by most paddings.
     */
    val section: Dp = 24.dp
    val sectionGap: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    val sectionTop: Dp = 24.dp
    val sheetEdge: Dp = 16.dp
    val sheetHorizontal: Dp = 16.dp
    val sheetVertical: Dp = 16.dp
    val sm: Dp = 8.dp
    val small: Dp = 8.dp
    @get:JvmName("getSmall_alt1")
    val Small: Dp = 8.dp
    val spacer: Dp = 8.dp
    val spacing: Dp = 8.dp
    val standard: Dp = 16.dp
    val termsHorizontal: Dp = 16.dp
    val textEdge: Dp = 16.dp
    val textGap: Dp = 8.dp
    val textPadding: Dp = 16.dp
    val textSpacing: Dp = 8.dp
    val thumbnailPadding: Dp = 16.dp
    val tiny: Dp = 2.dp
    val titleBottom: Dp = 16.dp
    val titleGap: Dp = 8.dp
    val tooltipHorizontal: Dp = 16.dp
    val tooltipVertical: Dp = 16.dp
    val topPadding: Dp = 16.dp
    val Vertical: Dp = 16.dp
    @get:JvmName("getVertical_alt1")
    val vertical: Dp = 16.dp
    val verticalPadding: Dp = 16.dp
    val x3large: Dp = 48.dp
    val xl: Dp = 32.dp
    val XLarge: Dp = 32.dp
    @get:JvmName("getXlarge_alt1")
    val xlarge: Dp = 32.dp
    val xs: Dp = 4.dp
    /**
     * xxl and XXLARGE are 40 dp, one 8 dp step above xl.
     */
    val xxl: Dp = 40.dp
    val XXLARGE: Dp = 40.dp
    /**
     * xxs and tiny, at 2 dp, are the smallest spacings here, half of xs.
     */
    val xxs: Dp = 2.dp
    val XXXLarge: Dp = 48.dp
}
