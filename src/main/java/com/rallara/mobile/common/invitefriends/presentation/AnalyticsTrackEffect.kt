package com.rallara.mobile.common.invitefriends.presentation

import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsAction
import coroutines.EffectScope

/**
 * An effect that reports the screen-viewed action each time it runs.
 */
internal class AnalyticsTrackEffect(
    private val onAnalyticsTrack: (InviteFriendsAction) -> Unit,
) : suspend EffectScope.() -> Unit {

    override suspend fun invoke(scope: EffectScope) {
        onAnalyticsTrack(InviteFriendsAction.ScreenViewed)
    }
}
