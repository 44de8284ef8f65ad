/*
 * Renders the referral network list from a NetworkData: an optional total-earned header, followed
 * by one cell per NetworkItem chosen by its type. Section titles, reminder rows and user rows each
 * get their own cell. Only reminder rows receive onSmsShareEvent, which they call with a
 * ReminderRequest. The list is tagged with a name from the private enum so UI tests can locate it.
 */
package com.rallara.mobile.common.referral.presentation.components.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.rallara.mobile.common.referral.presentation.components.SectionTitleCell
import com.rallara.mobile.common.referral.presentation.components.SectionUserItemCell
import com.rallara.mobile.common.referral.presentation.components.SendReminderItemCell
import com.rallara.mobile.common.referral.presentation.components.TotalEarnedCell
import com.rallara.mobile.common.referral.presentation.model.NetworkData
import com.rallara.mobile.common.referral.presentation.model.NetworkItem
import com.rallara.mobile.common.referral.presentation.model.ReminderRequest
import com.rallara.mobile.common.design.theme.Spacing

@Composable
fun YourNetworkPage(
    content: NetworkData,
    onSmsShareEvent: (request: ReminderRequest) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy adds a tiny gap between every pair of items. The per-cell paddings below add to
    // this gap rather than replacing it.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth(1f)
            .testTag(tag = YourNetworkPageTestTag.YourNetworkPageContent.name),
        contentPadding = PaddingValues(
            start = Spacing.medium, top = Spacing.small, end = Spacing.medium, bottom = Spacing.small,
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.tiny),
    ) {
        // run executes only when totalEarned is non-null, so the header item exists only then.
        // Inside it, this@run is the earned value passed to the cell.
        content.totalEarned?.run {
            item {
                TotalEarnedCell(
                    content = this@run,
                    modifier = Modifier.fillMaxWidth(1f).padding(top = Spacing.small, bottom = Spacing.extraSmall),
                )
            }
        }

        // draw list with section headers
        items(count = content.items.size) {
            // getOrNull returns null for an index outside the list instead of throwing, so such a
            // slot draws nothing.
            val item = content.items.getOrNull(index = it)
            item?.apply {
                // The cell is picked by item type, and any type not matched here renders nothing.
                // Section titles get extra top and bottom padding so they stand apart from the
                // rows around them.
                when (this) {
                    is NetworkItem.SectionTitle -> SectionTitleCell(
                        content = this,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = Spacing.large, bottom = Spacing.medium),
                    )

                    is NetworkItem.ReminderItem -> SendReminderItemCell(
                        content = this,
                        onClick = onSmsShareEvent,
                        modifier = Modifier.fillMaxWidth(1f),
                    )

                    is NetworkItem.UserItem -> SectionUserItemCell(
                        content = this,
                        modifier = Modifier.fillMaxWidth(1f),
                    )

                    else -> {}
                }
            }
        }
    }
}

/**
 * The constant's name string is what the list applies as its test tag, so renaming it changes the
 * tag tests look for.
 */
private enum class YourNetworkPageTestTag {
    YourNetworkPageContent,
}
