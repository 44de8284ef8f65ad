/*
 * Overline styles on an sm, md and lg scale. All three functions build the same 12 sp,
 * normal-weight TextStyle, a fresh instance on every call, independent of one another.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (OverlineTypography). */
object OverlineTypography {
    fun lg(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun md(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun sm(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
}
