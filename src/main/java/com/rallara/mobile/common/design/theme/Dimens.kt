/*
 * A flat list of layout sizes in Dp, grouped only by name. Many names land on the same few values
 * (1, 8, 12, 16, 24, 32, 48 and 120 dp). Changing one field leaves the other fields that share its
 * value untouched.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (Dimens). */
object Dimens {
    val borderWidth: Dp = 1.dp
    val bottomBarBottomPadding: Dp = 16.dp
    /**
     * This is the minimum button height. defaultButtonHeight below holds the same 48 dp as a
     * separate field.
     */
    val buttonMinHeight: Dp = 48.dp
    val buttonSpacing: Dp = 48.dp
    val cardCornerRadius: Dp = 8.dp
    val cardIconSpacing: Dp = 24.dp
    val cardPadding: Dp = 12.dp
    val contentBottomPadding: Dp = 16.dp
    val contentSpacing: Dp = 8.dp
    val contentTopPadding: Dp = 16.dp
    val cornerRadius: Dp = 8.dp
    val defaultButtonHeight: Dp = 48.dp
    val defaultIconSize: Dp = 24.dp
    val DefaultLarge: Dp = 24.dp
    val dialogButtonPadding: Dp = 48.dp
    val dialogSpacing: Dp = 8.dp
    val dividerThickness: Dp = 1.dp
    val fieldSpacing: Dp = 8.dp
    val floatingButtonHorizontalPadding: Dp = 48.dp
    val footerBottomPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val IconLarge: Dp = 24.dp
    val iconSpacing: Dp = 24.dp
    val iconTextSpacing: Dp = 24.dp
    /**
     * The three image* entries share 120 dp, far above the other spacings here. For example,
     * imagePadding applied on both sides of an element takes 240 dp of width.
     */
    val imageCornerRadius: Dp = 120.dp
    val imagePadding: Dp = 120.dp
    val imageSpacing: Dp = 120.dp
    val inputBottomSpacing: Dp = 8.dp
    val inputTopSpacing: Dp = 8.dp
    val itemGap: Dp = 8.dp
    val itemMinHeight: Dp = 48.dp
    val itemSpacing: Dp = 8.dp
    val listSpacing: Dp = 8.dp
    val listTop: Dp = 16.dp
    val mapButtonPadding: Dp = 48.dp
    /**
     * mediumButtonHeight and mediumButtonMinWidth are 16 dp, and the small* button entries are 8
     * dp. All of these are below itemMinHeight at 48 dp.
     */
    val mediumButtonHeight: Dp = 16.dp
    val mediumButtonMinWidth: Dp = 16.dp
    val progressStrokeWidth: Dp = 1.dp
    val screenHorizontal: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val sectionSpacing: Dp = 8.dp
    val SelectorHeight: Dp = 48.dp
    val smallButtonHeight: Dp = 8.dp
    val smallButtonMinWidth: Dp = 8.dp
    val smallIconSize: Dp = 8.dp
    /**
     * The spacing* entries form a scale of Small 8, Medium 16, Large 24 and 2XL 32 dp. Each step
     * is 8 dp more than the one before.
     */
    val spacing2XL: Dp = 32.dp
    val spacingLarge: Dp = 24.dp
    val spacingMedium: Dp = 16.dp
    val spacingSmall: Dp = 8.dp
    val TopBarPadding: Dp = 16.dp
    val topSpacing: Dp = 8.dp
    val verticalPadding: Dp = 16.dp
    val verticalSpacing: Dp = 8.dp
}
