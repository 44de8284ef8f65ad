/*
 * Renders a card that asks the user to allow contacts access. It stacks a full-width image,
 * centered body text and a full-width primary button in a column on the primary background, with
 * large spacing between them. The button's label, click handler and test id all come from the
 * given ButtonConfiguration, so the caller decides what the tap does.
 */
package com.rallara.mobile.common.invitefriends.presentation.components

import com.rallara.mobile.common.design.components.cards.ButtonConfiguration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.util.presentation.modifiers.testId
import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.BodyTypography
import com.rallara.mobile.common.design.theme.Spacing
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.consumer.android.R

@Composable
fun AllowAccessCardCell(
    buttonAction: ButtonConfiguration,
    modifier: Modifier = Modifier,
) {
    // The background is chained after the caller's modifier, so any padding the caller adds stays
    // outside the coloured area.
    Column(modifier = modifier.background(BackgroundColors.primary)) {
        // With a null contentDescription, accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.invite_friends_allow_access_image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(Spacing.large))
        Text(
            text = stringResource(R.string.invite_friends_allow_access_text),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = BodyTypography.regular
        )
        Spacer(Modifier.height(Spacing.large))
        // When the configuration has no testId, an empty string is passed to testId instead.
        PrimaryButton(
            text = buttonAction.text,
            modifier = Modifier
                .fillMaxWidth()
                .testId(buttonAction.testId ?: ""),
            onClick = buttonAction.onClick
        )
    }
}
