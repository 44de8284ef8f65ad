/*
 * Shows a claim footer with an optional subtitle in the accent colour above a full-width primary
 * button. The items are centred horizontally with small spacing. The enabled flag comes from the
 * caller, so whether a claim is possible is decided outside this composable.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

@Composable
internal fun FooterContentClaim(
    ctaText: String,
    enabled: Boolean,
    subtitle: String?,
    onClaimClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null subtitle only the button is emitted, and no spacing gap is added above it.
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = TextStyles.body(),
                color = Palette.Accent.primary,
            )
        }

        // The enabled value is passed through unchanged; whether the subtitle shows does not
        // depend on it.
        PrimaryButton(
            text = ctaText,
            onClick = onClaimClick,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
