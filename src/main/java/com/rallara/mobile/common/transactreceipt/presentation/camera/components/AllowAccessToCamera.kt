package com.rallara.mobile.common.transactreceipt.presentation.camera.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.resources.Strings
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.theme.BrandColors
import com.rallara.mobile.common.design.theme.NeutralColors
import com.rallara.mobile.common.design.theme.bodyTextStyle

/**
 * Composable that displays a message prompting the user to allow access to the camera. It includes a button to
 * navigate the user to the Settings screen so they can manually grant camera permissions.
 *
 * @param onGoToSettings Lambda triggered when the user clicks the settings button.
 * @param modifier Layout modifier for the content column.
 */
@Composable
internal fun AllowAccessToCamera(
    onGoToSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Content is centred on both axes, so the message and the button stay together in the middle
    // of whatever size the modifier gives.
    Column(
        modifier = modifier.background(color = BrandColors.Background.Default, shape = RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Strings.allowCameraAccessMessage),
            color = NeutralColors.Text,
            textAlign = TextAlign.Center,
            style = bodyTextStyle()
        )
        // Always enabled, because leaving for Settings is the only way forward once access has
        // been denied.
        PrimaryButton(
            stringResource(Strings.goToSettings),
            enabled = true,
            buttonStyle = ButtonStyle.PrimaryStyle,
            buttonSize = ButtonSize.Default,
            onClick = onGoToSettings
        )
    }
}
