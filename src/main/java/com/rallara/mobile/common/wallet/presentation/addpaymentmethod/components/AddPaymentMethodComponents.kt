/*
 * Draws the add payment method screen's fixed parts: the bottom bar with the terms links and the
 * add card button, the contact support dialog, the tappable footer text and the add fleet card
 * button. None of them keeps state. The caller supplies every flag and handles every tap, so the
 * screen decides what is visible, what is enabled and what each tap does.
 */
package com.rallara.mobile.common.wallet.presentation.addpaymentmethod.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.TertiaryButton
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.wallet.presentation.components.TermsAndPrivacyText
import dev.icerock.moko.resources.compose.stringResource as text

/** The terms and privacy links above the add card button, which is enabled once the form is complete and nothing loads. */
@Composable
internal fun AddPaymentMethodBottomBar(
    isFormValid: Boolean,
    isLoading: Boolean,
    onFirstLinkClick: () -> Unit,
    onSecondLinkClick: () -> Unit,
    onAddClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The two link callbacks are passed through unchanged, first then second.
        TermsAndPrivacyText(onFirstLinkClick, onSecondLinkClick, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(Spacing.Medium))
        // The button is enabled only when the form is valid and no request is running. For
        // example, isFormValid true with isLoading true gives false, so a second tap cannot start
        // another submit while one is in flight.
        PrimaryButton(
            text = text(Strings.wallet_add_payment_method_add_card),
            modifier = Modifier.fillMaxWidth(),
            enabled = isFormValid && !isLoading,
            onClick = onAddClick,
        )
    }
}

/** Offers to contact support about the card. */
@Composable
internal fun AddPaymentMethodDialog(visible: Boolean, onDismiss: () -> Unit, onContactSupport: () -> Unit) {
    SimpleAlertDialog(
        visible = visible,
        title = null,
        message = stringResource(R.string.if_this_issue_persists_contact_upside_for_support),
        primaryCta = DialogButton(text(StringResources.contactSupport), null) {
            // Dismisses before reporting the tap, because visibility comes from the caller's
            // visible flag and would otherwise stay true while support opens.
            onDismiss()
            onContactSupport()
        },
        onDismissRequest = onDismiss,
    )
}

@Composable
internal fun AddPaymentMethodFooter(modifier: Modifier, onClick: () -> Unit) {
    // The whole text is the click target, and the click handler is appended after the caller's
    // modifier.
    Text(text = text(Strings.wallet_add_payment_method_footer), modifier = modifier.clickable(onClick = onClick))
}

@Composable
internal fun AddFleetCardButton(modifier: Modifier, onClick: () -> Unit) {
    // A tertiary-style button; the caller decides when it shows and what the tap opens.
    TertiaryButton(text = text(Strings.wallet_add_payment_method_add_fleet_card), modifier = modifier, onClick = onClick)
}
