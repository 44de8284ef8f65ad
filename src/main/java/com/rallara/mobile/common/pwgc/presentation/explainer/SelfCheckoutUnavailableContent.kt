/*
 * Draws a single static message centred in the available space, with no parameters or state; the
 * text comes from Android string resources.
 */
package com.rallara.mobile.common.pwgc.presentation.explainer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.BodyTypography
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Spacing

/** The explainer's body where the store has no self-checkout: the gift card is paid at the register. */
@Composable
internal fun SelfCheckoutUnavailableContent() {
    // fillMaxSize with Center puts the text in the middle of whatever space the parent gives,
    // while the horizontal padding keeps long lines off the screen edges.
    Box(modifier = Modifier.fillMaxSize().padding(horizontal = Spacing.medium), contentAlignment = Alignment.Center) {
        // TextAlign.Center centres each wrapped line, which Box alignment alone would not do.
        Text(
            stringResource(R.string.explainer_self_checkout_unavailable_description),
            style = BodyTypography.regular,
            color = Palette.Text.primary,
            textAlign = TextAlign.Center,
        )
    }
}
