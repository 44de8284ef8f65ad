package com.rallara.mobile.common.design.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/** An icon shown beside a button's label; a null colour takes the button's content colour. */
data class ButtonIcon(
    @DrawableRes val icon: Int,
    val color: Color? = null,
    val disabledColor: Color? = null,
)
