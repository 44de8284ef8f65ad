/*
 * Body text styles exposed both as vals and as functions. Every entry is 16 sp at normal weight,
 * so callers get the same look whichever name or form they pick.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (BodyTextStyles). */
object BodyTextStyles {
    val body: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    /**
     * A function and a property may share the name body here. A call, body(), and a property read,
     * body, are resolved separately, and on the JVM they become body and getBody.
     */
    fun body(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun medium(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val primary: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun regular(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val secondary: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
}
