/*
 * Shows one contact as a rectangular BaseCard, with the name as title, the phone as subtitle and
 * an invite button below. Tapping the button sends the contact's phone number back through
 * onInviteAction.
 */
package com.rallara.mobile.common.invitefriends.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.rallara.mobile.common.design.components.cards.BaseCard
import com.rallara.mobile.common.design.components.cards.ButtonConfiguration
import com.rallara.mobile.common.invitefriends.presentation.model.InviteFriendItem.ContactItem
import com.rallara.mobile.common.design.theme.BodyTypography
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TitleTypography
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.consumer.android.R

/**
 * The callback parameter is named contactID, but the value it receives is the contact's phone
 * string.
 */
@Composable
fun ContactCell(
    contactItemCell: ContactItem,
    onInviteAction: (contactID: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // All arguments are positional, so reordering them or BaseCard's parameters would silently
    // swap title and subtitle styles or colours.
    BaseCard(
        modifier,
        contactItemCell.name,
        contactItemCell.phone,
        RectangleShape,
        TitleTypography.small,
        TextColors.primary,
        1,
        BodyTypography.small,
        TextColors.primary,
        ButtonConfiguration(
            text = stringResource(R.string.invite_friends_invite_title),
            onClick = { onInviteAction(contactItemCell.phone) },
            testId = "ContactCell.InviteButton",
        ),
        PaddingValues(Spacing.medium),
    )
}
