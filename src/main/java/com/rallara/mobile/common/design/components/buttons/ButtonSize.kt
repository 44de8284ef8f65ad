/*
 * Defines button size presets. Each one bundles horizontal padding, height, minimum width, icon
 * size and a text style. The style is a composable lambda, so it is read from the theme during
 * composition rather than when the preset is built. The three presets live in the companion
 * object.
 */
package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

data class ButtonSize(
    val padding: PaddingValues,
    val height: Dp,
    val minWidth: Dp,
    val iconSize: Dp,
    val textStyleBuilder: @Composable () -> TextStyle
) {
    companion object {
        /**
         * Largest preset: wide horizontal padding, a fixed 116 dp minimum width and the regular
         * text style.
         */
        val Default = ButtonSize(
            padding = PaddingValues(horizontal = Spacing.large),
            height = Dimens.defaultButtonHeight,
            minWidth = 116.dp,
            iconSize = Dimens.defaultIconSize,
            textStyleBuilder = { TextFieldStyles.regular }
        )

        /**
         * Medium and Small share padding, the small icon size and compact text; only their height
         * and minimum width differ.
         */
        val Medium = ButtonSize(
            padding = PaddingValues(horizontal = Spacing.medium),
            height = Dimens.mediumButtonHeight,
            minWidth = Dimens.mediumButtonMinWidth,
            iconSize = Dimens.smallIconSize,
            textStyleBuilder = { TextFieldStyles.compact }
        )

        val Small = ButtonSize(
            padding = PaddingValues(horizontal = Spacing.medium),
            height = Dimens.smallButtonHeight,
            minWidth = Dimens.smallButtonMinWidth,
            iconSize = Dimens.smallIconSize,
            textStyleBuilder = { TextFieldStyles.compact }

        )
    }
}
