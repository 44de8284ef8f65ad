/*
 * Renders a check-in footer from top to bottom: the bullet list, a full-width primary button for
 * check-in, then a full-width tertiary button for changing the payment method, all with medium
 * spacing. All three elements are shown on every composition. Both taps go straight to caller
 * lambdas, so this composable holds no state.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.list.BulletItem
import com.rallara.mobile.common.design.components.list.BulletList
import kotlinx.collections.immutable.ImmutableList
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.TertiaryButton
import com.rallara.mobile.common.design.theme.Spacing

@Composable
internal fun FooterContentCheckIn(
    bullets: ImmutableList<BulletItem>,
    ctaText: String,
    secondaryCtaText: String,
    onCheckInClick: () -> Unit,
    onChangePaymentMethodClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        BulletList(
            bullets = bullets,
            modifier = Modifier.fillMaxWidth(),
        )
        // The order puts check-in above the payment-method change. Each button has its own
        // callback, so swapping the two lambdas would swap their actions without any visible
        // change.
        PrimaryButton(
            text = ctaText,
            onClick = onCheckInClick,
            modifier = Modifier.fillMaxWidth(),
        )
        TertiaryButton(
            text = secondaryCtaText,
            onClick = onChangePaymentMethodClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
