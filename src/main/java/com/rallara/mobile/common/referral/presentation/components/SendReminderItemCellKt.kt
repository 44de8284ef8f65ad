/*
 * Shows one reminder entry as a single-row card with a button. Tapping the button passes the
 * entry's reminder id and type to the caller as a ReminderRequest.
 */
package com.rallara.mobile.common.referral.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.buttons.TertiaryButton
import com.rallara.mobile.common.design.components.cards.BaseSingleRowCard
import com.rallara.mobile.common.util.presentation.modifiers.testId
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.referral.presentation.model.NetworkItem
import com.rallara.mobile.common.referral.presentation.model.ReminderRequest
import com.rallara.mobile.common.design.resources.StringResources

@Composable
fun SendReminderItemCell(
    content: NetworkItem.ReminderItem,
    onClick: (ReminderRequest) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes to the card only. The button gets a fresh Modifier with its own
    // test id, so the caller's size or padding never reaches it.
    BaseSingleRowCard(
        content.cardContent,
        modifier.testId("SendReminderItemCell.Card")
    ) {
        // The click only wraps reminderId and reminderType. The actual sending is left to onClick.
        TertiaryButton(
            stringResource(StringResources.sendReminder),
            Modifier.testId("SendReminderItemCell.ReminderButton")
        ) { onClick(ReminderRequest(content.reminderId, content.reminderType)) }
    }
}
