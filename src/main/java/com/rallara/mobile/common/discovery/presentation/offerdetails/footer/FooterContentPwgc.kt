package com.rallara.mobile.common.discovery.presentation.offerdetails.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.pwgc.presentation.components.PaymentSelectorBox
import payment.PaymentSelectorInfo
import text.asString
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

/**
 * Order is title, payment selector, button, footnote; each optional part adds its own
 * Spacing.medium gap only when present.
 */
@Composable
internal fun FooterContentPwgc(
    ctaText: String,
    title: String?,
    paymentSelector: PaymentSelectorInfo?,
    onCtaAction: () -> Unit,
    onPaymentSelectorAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // A null title is skipped, so the column may start with the selector or the button.
        if (title != null) {
            Text(
                text = title,
                style = TextStyles.body(),
                color = Palette.textPrimary,
            )
        }
        // The selector box and its footnote share one null check, so the footnote never appears
        // without a payment selector.
        if (paymentSelector != null) {
            PaymentSelectorBox(
                title = paymentSelector.title,
                avatar = paymentSelector.avatar,
                onPaymentSelect = onPaymentSelectorAction,
            )
        }

        PrimaryButton(
            text = ctaText,
            onClick = onCtaAction,
            modifier = Modifier.fillMaxWidth(),
        )

        // Placed after the button so the footnote reads as fine print under the action; it is
        // resolved with asString() because footnote is not a plain String.
        if (paymentSelector != null) {
            Text(
                text = paymentSelector.footnote.asString(),
                style = TextStyles.caption(),
                color = Palette.textSecondary,
            )
        }
    }
}
