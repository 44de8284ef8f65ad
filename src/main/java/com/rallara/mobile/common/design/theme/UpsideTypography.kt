/*
 * Holds Compose text styles sized 12, 16 or 20 sp: four are shared values, one is built on each
 * call, and only the section header is bold.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (UpsideTypography). */
object UpsideTypography {
    val bodyCopy01: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val dialogText: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val labelSmall: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * Builds a new style on each call, equal in size and weight to labelSmall.
     */
    fun pinLabel(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val sectionHeader: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
