/*
 * Shows one tappable cash-out destination as a local drawable above a localized title, and passes
 * the same item back to onItemClick on tap. The type parameter lets the callback receive the
 * caller's own CashoutItem subtype without a cast. The image box, corner radius, colors and gap
 * all come from the shared theme objects.
 */
package com.rallara.mobile.common.cashout.presentation.cashoutlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutItem
import dev.icerock.moko.resources.compose.localized
import dev.icerock.moko.resources.desc.StringDesc
import com.rallara.mobile.common.design.theme.ButtonColors
import com.rallara.mobile.common.design.theme.Corners
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

/**
 * These dimensions feed the image modifier below. GiftCardCashoutDestinationItem keeps its own
 * private copies, so changing them here leaves the gift-card tile unchanged.
 */
private val ImageWidth = 100.dp
private val ImageHeight = 160.dp

@Composable
fun <T : CashoutItem> GenericCashoutDestinationItem(
    item: T,
    @DrawableRes imageRes: Int,
    titleRes: StringDesc,
    onItemClick: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remembered interaction source stays the same instance across recompositions, and the
    // whole column, image and title together, is the tap target.
    Column(
        // Clickable without ripple feedback
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) { onItemClick(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clip comes before background, so the fill is drawn inside the rounded corners; swapped,
        // the square fill would show past them. ContentScale.Inside shrinks a drawable too big for
        // the box but never enlarges a smaller one.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .size(ImageHeight, ImageWidth)
                .fillMaxWidth()
                .clip(RoundedCornerShape(Corners.image))
                .background(ButtonColors.imageBackground, RectangleShape),
            contentScale = ContentScale.Inside,
        )
        Spacer(modifier = Modifier.height(Spacing.itemGap))
        Text(
            text = titleRes.localized(),
            style = TextFieldStyles.itemTitle(),
        )
    }
}
