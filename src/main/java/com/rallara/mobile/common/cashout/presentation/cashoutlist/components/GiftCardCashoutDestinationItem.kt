/*
 * Shows one gift-card payout option as a remotely loaded image above its brand name, and passes
 * the same PayoutItem back to onItemClick on tap. Unlike the generic tile, it takes no drawable or
 * title resource. The image URL and the label both come from the item, and the brand name is shown
 * as given, not localized.
 */
package com.rallara.mobile.common.cashout.presentation.cashoutlist.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutItem
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

private val ImageWidth = 100.dp
private val ImageHeight = 160.dp

@Composable
fun GiftCardCashoutDestinationItem(
    item: CashoutItem.PayoutItem,
    onItemClick: (CashoutItem.PayoutItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        // Clickable without ripple feedback
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) { onItemClick(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the URL and a size modifier are passed, with no clip or background, so this image
        // has none of the rounded corners or fill of the generic tile.
        AsyncImage(
            item.imageUrl,
            Modifier
                .size(ImageHeight, ImageWidth)
                .fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(Spacing.itemGap))
        Text(
            text = item.brandName,
            style = TextFieldStyles.itemTitle(),
        )
    }
}
