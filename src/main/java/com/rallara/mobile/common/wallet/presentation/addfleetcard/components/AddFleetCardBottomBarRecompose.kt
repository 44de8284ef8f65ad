/*
 * Bottom bar of the add fleet card screen: a surface holding one full-width primary confirm
 * button. It keeps no state. The caller decides through enabled whether the button can be pressed,
 * and a press only calls onClick.
 */
package com.rallara.mobile.common.wallet.presentation.addfleetcard.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.design.resources.Strings

import dev.icerock.moko.resources.compose.stringResource

@Composable
internal fun AddFleetCardBottomBar(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier) {
        // The testId lets UI tests find the confirm button regardless of its localized text.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .testId("AddFleetCardBottomBar.ConfirmButton"),
            enabled = enabled,
            text = stringResource(Strings.addFleetCardConfirm),
            onClick = onClick
        )
    }
}
