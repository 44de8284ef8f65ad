/*
 * Offers body, caption, button and title styles. Three of them (body, caption and title) come as a
 * val and a function of the same name with equal settings: the val is built once, the function on
 * every call.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (TextStyles). */
object TextStyles {
    /**
     * Kotlin lets a property and a function share a name. TextStyles.body reads this instance and
     * TextStyles.body() builds a new one, so removing either form breaks the callers that use it.
     */
    val body: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun body(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun bodyStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    /**
     * button() is the only SemiBold style in this object.
     */
    fun button(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val caption: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun caption(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun cardBody(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val heading: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun highlight(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun input(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val subtitle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun supporting(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun title(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
