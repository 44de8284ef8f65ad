/*
 * Supplies text styles for fields and their labels in five sizes: 12, 16, 18, 20 and 28 sp. The
 * functions build a new TextStyle on each call. The vals hold one instance, made when the object
 * is first used.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the rewrite's design system (TextFieldStyles). */
object TextFieldStyles {
    /**
     * amount() is the only 28 sp style here, with the same settings as amountTextStyle() and
     * priceTextStyle().
     */
    fun amount(): TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
    fun body(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun bodyStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun buttonTextStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    /**
     * colors() returns the same 16 sp normal TextStyle as body(), so callers get no colour values
     * from it.
     */
    fun colors(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    /**
     * compact, headline and regular are vals, so callers read them without parentheses and share
     * one instance.
     */
    val compact: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun defaults(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun heading(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val headline: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun headline1(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun itemTitle(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun label(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun labelStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun linkTextStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val regular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    /**
     * sectionLabel() is the only 18 sp SemiBold style here, sitting between label() at 12 sp and
     * the 20 sp bold titles.
     */
    fun sectionLabel(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    fun subtitle1(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun subtitleStyle(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun title(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun title1(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun titleStyle(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
