package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (paragraphRegularMedium). */
fun paragraphRegularMedium(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
