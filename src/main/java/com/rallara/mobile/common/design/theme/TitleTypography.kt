package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (TitleTypography). */
object TitleTypography {
    val medium: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val small: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
