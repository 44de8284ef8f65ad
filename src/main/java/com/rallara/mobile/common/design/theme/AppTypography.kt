/*
 * Builds the design system's text styles with only font size and weight set, so colour and family
 * come from whatever style they are merged into; most are functions returning a new TextStyle per
 * call, while input and label also exist as properties holding one instance with the same values.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (AppTypography). */
object AppTypography {
    fun body(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val input: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun input(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val label: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun label(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun sectionTitle(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun tooltip(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
}
