/*
 * Stores the arguments of one DiscoveryOfferCtaRow call so the call can run again later as a
 * (Composer, Int) function. Each invoke forwards the stored values, with enabled passed as
 * isPrimaryEnabled. It sets the lowest bit of the stored changed flags before passing them to
 * updateChangedFlags.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class DiscoveryOfferCtaRowKtDiscoveryOfferCtaRow2(
    private val enabled: Boolean,

    private val primaryText: String,

    private val primaryOnClick: () -> Unit,

    private val secondaryOnClick: () -> Unit,

    private val modifier: Modifier,

    private val changed: Int,

    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        DiscoveryOfferCtaRow(
            modifier = modifier,
            primaryText = primaryText,
            primaryOnClick = primaryOnClick,
            secondaryOnClick = secondaryOnClick,
            isPrimaryEnabled = enabled,
            composer = composer,
            changed = updateChangedFlags(flags = changed or 0x1),
            changed1 = changed1
        )
    }
}
