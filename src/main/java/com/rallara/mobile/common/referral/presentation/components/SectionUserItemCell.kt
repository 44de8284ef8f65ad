/*
 * Shows a NetworkItem.UserItem as a single-row card titled with the item's title, with an optional
 * count line in the card's content slot.
 */
package com.rallara.mobile.common.referral.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.cards.BaseSingleRowCard
import com.rallara.mobile.common.util.presentation.modifiers.testId
import androidx.compose.ui.res.pluralStringResource
import com.rallara.mobile.common.referral.presentation.model.NetworkItem
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.SecondaryTextColors
import com.rallara.mobile.common.design.theme.TextFieldStyles

@Composable
fun SectionUserItemCell(
    content: NetworkItem.UserItem,
    modifier: Modifier = Modifier,
) {
    BaseSingleRowCard(
        title = content.title,
        modifier = modifier.testId("SectionUserItemCell.Card")
    ) {
        // When count is null, the slot stays empty. Otherwise count both selects the plural form
        // and fills the format argument, so a count of 3 picks the plural entry for 3 and inserts
        // 3.
        content.count?.also { count ->
            Text(
                text = pluralStringResource(R.plurals.referral_user_item_count, count, count),
                color = SecondaryTextColors.secondary,
                style = TextFieldStyles.subtitle1()
            )
        }
    }
}
