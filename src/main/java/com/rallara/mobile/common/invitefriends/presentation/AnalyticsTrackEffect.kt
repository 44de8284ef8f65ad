/*
 * A suspend effect that, when invoked with a coroutine scope, ignores that scope and reports the
 * screen-viewed event through the supplied callback.
 */
package com.rallara.mobile.common.invitefriends.presentation

import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsEvent
import kotlinx.coroutines.CoroutineScope

internal class AnalyticsTrackEffect(
    private val onAnalyticsTrack: (InviteFriendsEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onAnalyticsTrack(InviteFriendsEvent.ScreenViewed)
    }
}
