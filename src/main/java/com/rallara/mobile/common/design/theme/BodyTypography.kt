/*
 * Body typography entries. Despite their names, sm and xs build the same 16 sp style as default,
 * and only the small property drops to 12 sp.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (BodyTypography). */
object BodyTypography {
    fun default(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val regular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun sm(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val small: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * A new instance is built on each call. TextStyle compares by content, so results from two
     * calls are still equal.
     */
    fun xs(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
}
