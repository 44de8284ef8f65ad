package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (captionStyle). */
fun captionStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
