/*
 * Holds six size-named subheader styles, but every one builds the same 20 sp bold TextStyle, so
 * choosing jumbo() over sm() changes nothing visible.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (SubHeaderTypography). */
object SubHeaderTypography {
    /**
     * Each call builds a new TextStyle instance rather than handing back a shared one.
     */
    fun jumbo(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun lg(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun md(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun sm(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun xl(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun xxl(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
