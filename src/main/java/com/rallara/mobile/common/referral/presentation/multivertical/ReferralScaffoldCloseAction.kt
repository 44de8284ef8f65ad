/*
 * Builds a suspend coroutine-scope lambda that reports ReferralClosed to the given callbacks each
 * time it runs.
 */
package com.rallara.mobile.common.referral.presentation.multivertical

import kotlinx.coroutines.CoroutineScope
import referralmvi.ReferralClosed

internal fun referralScaffoldCloseAction(callbacks: ReferralCallbacks): suspend CoroutineScope.() -> Unit = {
    callbacks.onAction(ReferralClosed)
}
