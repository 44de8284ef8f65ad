/*
 * Builds a suspend coroutine-scope lambda that reports ReferralDismissed to the given callbacks
 * each time it runs.
 */
package com.rallara.mobile.common.referral.presentation.multivertical

import kotlinx.coroutines.CoroutineScope
import referralmvi.ReferralDismissed

internal fun referralScaffoldDismissAction(callbacks: ReferralCallbacks): suspend CoroutineScope.() -> Unit = {
    callbacks.onAction(ReferralDismissed)
}
