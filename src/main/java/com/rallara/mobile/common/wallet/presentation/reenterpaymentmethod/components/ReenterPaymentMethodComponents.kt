/*
 * Draws the re-enter payment method screen's parts: a column of three buttons, a dialog saying the
 * card information is encrypted, and a tappable footer with the same text. They keep no state; the
 * caller supplies the flags and handles every tap.
 */
package com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.buttons.TertiaryButton
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.theme.Spacing
import dev.icerock.moko.resources.compose.stringResource as text

/** The verify button, enabled once the form is complete and nothing loads, above the two other choices. */
@Composable
internal fun ReenterPaymentMethodBottomBar(
    isEnabled: Boolean,
    isLoading: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.betweenFields)) {
        // Verify needs both a complete form and no load in progress; isEnabled true with isLoading
        // true disables it.
        PrimaryButton(text(StringResources.reenterPrimaryButton), Modifier.fillMaxWidth(), isEnabled && !isLoading, onClick = onPrimaryClick)
        // The secondary and tertiary buttons ignore form completeness and are disabled only while
        // loading.
        SecondaryButton(text(StringResources.reenterSecondaryButton), Modifier.fillMaxWidth(), !isLoading, onClick = onSecondaryClick)
        TertiaryButton(text(StringResources.reenterTertiaryButton), Modifier.fillMaxWidth(), !isLoading, onClick = onTertiaryClick)
    }
}

/** Tells that the card information is encrypted. */
@Composable
internal fun ReenterPaymentMethodDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The only button calls onConfirm, and a dismissal outside it calls onDismiss. Unlike the add
    // card dialog, confirming does not dismiss it here, so the caller must clear the visible flag.
    SimpleAlertDialog(
        visible = visible,
        title = null,
        message = stringResource(R.string.your_card_info_is_encrypted_long),
        primaryCta = DialogButton(text(StringResources.reenterDialogConfirm), null, onConfirm),
        onDismissRequest = onDismiss,
    )
}

@Composable
internal fun ReenterPaymentMethodFooter(onClick: () -> Unit) {
    // Uses the same encrypted-card text as the dialog, and takes no modifier from the caller.
    Text(text = stringResource(R.string.your_card_info_is_encrypted_long), modifier = Modifier.clickable(onClick = onClick))
}
