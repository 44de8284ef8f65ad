/*
 * Draws a card of a single row: the title takes whatever width is left, and any trailing content
 * sits at the row's end, vertically centred against the title.
 */
package com.rallara.mobile.common.design.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.titleTextStyle

/** A card of one row: the title, then the trailing content at the row's end. */
@Composable
fun BaseSingleRowCard(title: String, modifier: Modifier = Modifier, trailing: @Composable () -> Unit = {}) {
    // The caller's modifier is applied first, so its size and padding wrap the card from outside.
    // The background is set before the padding, so the surface colour and rounded corners cover
    // the padded area too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(UpsideColors.surface, RoundedCornerShape(Dimens.cornerRadius))
            .padding(Dimens.cardPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the Row measure the trailing content first and give the title the width
        // that remains, so a long title wraps rather than pushing the trailing content off the
        // card.
        Text(text = title, style = titleTextStyle(), modifier = Modifier.weight(1f))
        // The trailing content keeps its natural width; the empty default draws nothing, and the
        // title then fills the row.
        trailing()
    }
}
