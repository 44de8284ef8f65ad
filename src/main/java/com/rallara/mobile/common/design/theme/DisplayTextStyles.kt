package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (DisplayTextStyles). */
object DisplayTextStyles {
    fun large(): TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
}
