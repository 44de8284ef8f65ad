/*
 * Named by weight and size, yet every member here gives 20 sp bold, so the name picks nothing.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (TitleTextStyles). */
object TitleTextStyles {
    fun bold(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun large(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun medium(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun small(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    /**
     * The property is read without parentheses and built once, while title() builds a new style on
     * each call.
     */
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun title(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
