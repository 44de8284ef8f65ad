/*
 * Builds a suspend lambda that does its work only while the referral UI state is visible. It
 * resets the share index to 0 and records whether a current share entry exists. It then reports a
 * ReferralShown event from the referral info and the formatted accent token.
 */
package com.rallara.mobile.common.referral.presentation.multivertical

import com.rallara.mobile.common.referral.presentation.viewmodel.ReferralMvi
import designsystem.DesignTokens
import formatting.ValueFormatter
import kotlinx.coroutines.CoroutineScope
import referralinfo.ReferralInfo
import referralmvi.ReferralShown
import referralmvi.ReferralUiState
import share.ShareState

internal fun referralShownAction(
    uiState: ReferralUiState,
    shareState: ShareState,
    callbacks: ReferralCallbacks,
    referralInfo: ReferralInfo,
): suspend CoroutineScope.() -> Unit = {
    if (uiState.isVisible) {
        shareState.index.set(0)
        shareState.hasCurrent.value = shareState.current() != null
        callbacks.onAction(
            ReferralShown(
                originScreen = ReferralMvi.OriginScreen.ReferAndEarn,
                title = referralInfo.title,
                accent = ValueFormatter.format(DesignTokens.accent),
                instruction = referralInfo.instruction,
                disclaimer = referralInfo.disclaimer,
                shortlink = referralInfo.shortlink,
            ),
        )
        // onShown is called after the ReferralShown event is dispatched, and neither happens when
        // the state is hidden.
        callbacks.onShown()
    }
}
