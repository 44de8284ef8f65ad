/*
 * Draws the referral screen's header row, with a headline title at the start and a small invite
 * button at the end. SpaceBetween pushes the two apart, and both are centred vertically. The
 * caller supplies the click handler and may pass a modifier, and fillMaxWidth is chained after it.
 */
package com.rallara.mobile.common.referral.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.util.presentation.modifiers.testId
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.TextFieldStyles

@Composable
fun ReferralTopBar(
    onInviteFriendsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.referral_top_bar_title),
            style = TextFieldStyles.headline1()
        )
        PrimaryButton(
            text = stringResource(R.string.referral_invite_friends),
            modifier = Modifier.testId("ReferralTopBar.InviteFriendsButton"),
            buttonSize = ButtonSize.Small,
            onClick = onInviteFriendsClick,
        )
    }
}
