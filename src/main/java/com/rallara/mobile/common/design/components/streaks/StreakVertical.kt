/*
 * Maps each streak vertical to the icon and progress indicator resources, colors, brushes and
 * sticky banner styling used to draw it. Each getter picks its value through a when over the
 * constants, and nothing is cached. Values are looked up again on every access, and brushes and
 * the ANY_TRANSACTION gradient list are built anew each time.
 */
package com.rallara.mobile.common.design.components.streaks

import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.AnyTransactionColors
import com.rallara.mobile.common.design.theme.GasAccentColors
import com.rallara.mobile.common.design.theme.GasColors
import com.rallara.mobile.common.design.theme.GasTextColors
import com.rallara.mobile.common.design.theme.GenericColors
import com.rallara.mobile.common.design.theme.GroceryColors
import com.rallara.mobile.common.design.theme.IconColors
import com.rallara.mobile.common.design.theme.RestaurantColors
import com.rallara.mobile.common.design.theme.RetailColors
import com.rallara.mobile.common.design.theme.TextColors
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.rallara.mobile.common.design.components.banner.BannerButtonType
import com.rallara.mobile.common.design.components.banner.PrimaryBannerButton
import com.rallara.mobile.common.design.components.banner.SecondaryBannerButton
import dev.icerock.moko.resources.StringResource

/**
 * Every getter below uses its when as an expression with no else branch, so adding a constant
 * needs a branch in each getter or the code will not compile.
 */
enum class StreakVertical {
    GAS, GROCERY, RESTAURANT, RETAIL, GENERIC, ANY_TRANSACTION;

    /**
     * ANY_TRANSACTION reuses the GENERIC icon rather than having one of its own.
     */
    val iconRes: StringResource
        get() = when (this) {
            GAS -> Strings.iconGas
            GROCERY -> Strings.iconGrocery
            RESTAURANT -> Strings.iconRestaurant
            RETAIL -> Strings.iconRetail
            GENERIC -> Strings.iconGeneric
            ANY_TRANSACTION -> Strings.iconGeneric
        }

    /**
     * GAS takes its text color from GasTextColors rather than GasColors, and ANY_TRANSACTION uses
     * the shared primary text color.
     */
    val textColor: Color
        get() = when (this) {
            GAS -> GasTextColors.text
            GROCERY -> GroceryColors.text
            RESTAURANT -> RestaurantColors.text
            RETAIL -> RetailColors.text
            GENERIC -> GenericColors.text
            ANY_TRANSACTION -> TextColors.primary
        }

    /**
     * Only GAS, GROCERY and RESTAURANT have their own static progress resource; RETAIL, GENERIC
     * and ANY_TRANSACTION all share progressGeneric.
     */
    val progressIndicatorStaticRes: StringResource
        get() =  when (this) {
            GAS -> Strings.progressGas
            GROCERY -> Strings.progressGrocery
            RESTAURANT -> Strings.progressRestaurant
            RETAIL -> Strings.progressGeneric
            GENERIC -> Strings.progressGeneric
            ANY_TRANSACTION -> Strings.progressGeneric
        }

    /**
     * Follows the same split as the static resource: RETAIL, GENERIC and ANY_TRANSACTION share
     * lottieGeneric.
     */
    val progressIndicatorLottieFile: StringResource
        get() = when (this) {
            GAS -> Strings.lottieGas
            GROCERY -> Strings.lottieGrocery
            RESTAURANT -> Strings.lottieRestaurant
            RETAIL -> Strings.lottieGeneric
            GENERIC -> Strings.lottieGeneric
            ANY_TRANSACTION -> Strings.lottieGeneric
        }

    /**
     * The color source differs per vertical. GAS uses its accent, and GROCERY, RESTAURANT and
     * RETAIL reuse their background color. GENERIC has a dedicated processing color, and
     * ANY_TRANSACTION reuses the end color of its gradient.
     */
    val progressBarProcessingColor: Color
        get() = when (this) {
            GAS -> GasAccentColors.accent
            GROCERY -> GroceryColors.background
            RESTAURANT -> RestaurantColors.background
            RETAIL -> RetailColors.background
            GENERIC -> GenericColors.processing
            ANY_TRANSACTION -> AnyTransactionColors.gradientEnd
        }

    /**
     * ANY_TRANSACTION builds a two-stop list, start then end, on each access; the other verticals
     * return predefined lists.
     */
    val progressBarGradientColors: List<Color>
        get() = when (this) {
            GAS -> GasColors.progressGradient
            GROCERY -> GroceryColors.progressGradient
            RESTAURANT -> RestaurantColors.progressGradient
            RETAIL -> RetailColors.progressGradient
            GENERIC -> GenericColors.progressGradient
            ANY_TRANSACTION -> listOf(AnyTransactionColors.gradientStart, AnyTransactionColors.gradientEnd)
        }

    /**
     * GENERIC is the only vertical drawn with a horizontal gradient; every other vertical wraps a
     * single color in SolidColor.
     */
    val backgroundColorBrush: Brush
        get() = when (this) {
            GAS -> SolidColor(GasColors.background)
            GROCERY -> SolidColor(GroceryColors.background)
            RESTAURANT -> SolidColor(RestaurantColors.background)
            RETAIL -> SolidColor(RetailColors.background)
            GENERIC -> Brush.horizontalGradient(GenericColors.backgroundGradient)
            ANY_TRANSACTION -> SolidColor(AnyTransactionColors.background)
        }

    /**
     * Dark counterpart of backgroundColorBrush. ANY_TRANSACTION has no dark color and returns the
     * same solid background as the light brush.
     */
    val backgroundDarkColorBrush: Brush
        get() = when (this) {
            GAS -> SolidColor(GasColors.backgroundDark)
            GROCERY -> SolidColor(GroceryColors.backgroundDark)
            RESTAURANT -> SolidColor(RestaurantColors.backgroundDark)
            RETAIL -> SolidColor(RetailColors.backgroundDark)
            GENERIC -> Brush.horizontalGradient(GenericColors.backgroundDarkGradient)
            ANY_TRANSACTION -> SolidColor(AnyTransactionColors.background)
        }

    /**
     * Only ANY_TRANSACTION gets the primary button; the other five verticals use the secondary
     * one.
     */
    val stickyBannerButtonType: BannerButtonType
        get() = when (this) {
            GAS -> SecondaryBannerButton
            GROCERY -> SecondaryBannerButton
            RESTAURANT -> SecondaryBannerButton
            RETAIL -> SecondaryBannerButton
            GENERIC -> SecondaryBannerButton
            ANY_TRANSACTION -> PrimaryBannerButton
        }

    /**
     * Follows the same rule as the button type: primary for ANY_TRANSACTION, secondary for all
     * others.
     */
    val stickyBannerIconColor: Color
        get() = when (this) {
            GAS -> IconColors.secondary
            GROCERY -> IconColors.secondary
            RESTAURANT -> IconColors.secondary
            RETAIL -> IconColors.secondary
            GENERIC -> IconColors.secondary
            ANY_TRANSACTION -> IconColors.primary
        }

    /**
     * Same split again, so all three sticky banner properties switch together for ANY_TRANSACTION.
     */
    val stickyBannerTextColor: Color
        get() = when (this) {
            GAS -> TextColors.secondary
            GROCERY -> TextColors.secondary
            RESTAURANT -> TextColors.secondary
            RETAIL -> TextColors.secondary
            GENERIC -> TextColors.secondary
            ANY_TRANSACTION -> TextColors.primary
        }

}
