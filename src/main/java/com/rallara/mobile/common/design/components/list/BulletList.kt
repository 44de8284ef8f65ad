/*
 * Draws each item of an immutable list as its own row, with a bullet glyph followed by the item's
 * text, and the rows stacked in a column.
 */
package com.rallara.mobile.common.design.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Spacing
import kotlinx.collections.immutable.ImmutableList

/** One line of a bulleted list. */
data class BulletItem(val text: String)

/** The items one under another, each after a bullet. */
@Composable
fun BulletList(bullets: ImmutableList<BulletItem>, modifier: Modifier = Modifier) {
    /**
     * spacedBy places Spacing.small only between rows, with none before the first or after the
     * last; an empty list draws an empty column.
     */
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        bullets.forEach { bullet ->
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                // The bullet is a separate Text in the Row, so wrapped lines of the item's text
                // stay to the right of the bullet and do not run under it.
                Text(text = "\u2022")
                Text(text = bullet.text)
            }
        }
    }
}
