/*
 * Draws the discovery search's error as a centred column: a heading title, a body message and,
 * only when the error can be retried, a button that runs the given retry action.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

/** The discovery error: its title and message, and a retry button when the search can be retried. */
@Composable
fun DiscoveryError(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    isRetryable: Boolean = false,
    buttonText: String = "",
    onRetry: () -> Unit = DiscoveryErrorKtDiscoveryError1,
) {
    // The padding comes after the caller's modifier, so the column keeps the width the caller
    // gives it while its content sits inset.
    Column(
        modifier = modifier.padding(Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        Text(text = title, style = TextStyles.heading)
        Text(text = message, style = TextStyles.body())
        // DiscoveryContent sets this only when the error has secondary action text, which also
        // becomes the button's label; otherwise no button is drawn.
        if (isRetryable) {
            Button(onClick = onRetry) { Text(text = buttonText) }
        }
    }
}
