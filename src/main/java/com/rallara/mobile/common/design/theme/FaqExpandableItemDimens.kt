package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (FaqExpandableItemDimens). */
object FaqExpandableItemDimens {
    val CARD_PADDING: Dp = 12.dp
}
