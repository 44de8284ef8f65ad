/*
 * Gives each rectangle badge size its corner shape, padding and font size, and the font size
 * reaches callers only through textStyle. The two OnCard styles round just the top-start and
 * bottom-end corners, which leaves the other two square.
 */
package com.rallara.mobile.common.design.components.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The sizes of a rectangle badge, on the screen or on a card (with squarer corners). */
enum class RectangleBadgeStyle(val shape: Shape, val padding: PaddingValues, private val fontSize: Int) {
    Small(RoundedCornerShape(4.dp), PaddingValues(horizontal = 6.dp, vertical = 2.dp), 10),
    /**
     * Large, for example, gives 6 dp corners, 8 dp side padding, 4 dp top and bottom padding and
     * 12 sp text.
     */
    Large(RoundedCornerShape(6.dp), PaddingValues(horizontal = 8.dp, vertical = 4.dp), 12),
    ExtraLarge(RoundedCornerShape(8.dp), PaddingValues(horizontal = 12.dp, vertical = 6.dp), 14),
    SmallOnCard(RoundedCornerShape(topStart = 8.dp, bottomEnd = 4.dp), PaddingValues(horizontal = 6.dp, vertical = 2.dp), 10),
    LargeOnCard(RoundedCornerShape(topStart = 8.dp, bottomEnd = 6.dp), PaddingValues(horizontal = 8.dp, vertical = 4.dp), 12);

    /**
     * Every style shares the SemiBold weight; only the size varies.
     */
    fun textStyle(): TextStyle = TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight.SemiBold)
}
