/*
 * Stores the arguments of one DiscoveryError call so the call can run again later as a (Composer,
 * Int) function. Each invoke passes the stored title, message, modifier, retry settings and
 * changed1 through unchanged. It sets the lowest bit of the stored changed flags before passing
 * them to updateChangedFlags.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class DiscoveryErrorKtDiscoveryError3(
    private val title: String,

    private val message: String,

    private val modifier: Modifier,

    private val isRetryable: Boolean,

    private val buttonText: String,

    private val onRetry: () -> Unit,

    private val changed: Int,

    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        DiscoveryError(
            title = title,
            message = message,
            modifier = modifier,
            isRetryable = isRetryable,
            buttonText = buttonText,
            onRetry = onRetry,
            composer = composer,
            changed = updateChangedFlags(flags = changed or 0x1),
            changed1 = changed1
        )
    }
}
