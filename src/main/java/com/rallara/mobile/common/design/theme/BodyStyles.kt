/*
 * Body text styles that mix two forms. The functions build a fresh TextStyle on every call, while
 * regular is built once, when the object is first accessed.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (BodyStyles). */
object BodyStyles {
    fun large(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun medium(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val regular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    /**
     * small is the only smaller entry here, at 12 sp against 16 sp for the other three. All four
     * use normal weight.
     */
    fun small(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
}
