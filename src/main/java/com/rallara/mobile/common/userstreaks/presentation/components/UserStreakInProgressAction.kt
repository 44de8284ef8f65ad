/*
 * Wraps one in-progress streak entry as a suspend function of a CoroutineScope that sends a
 * StreakItem to the callback when invoked. It matches the completed action, except that the
 * caller's extraText fills additionalInfoMessage in place of a fixed null.
 */
package com.rallara.mobile.common.userstreaks.presentation.components

import streakevents.StreakCallback
import streakevents.StreakItem
import streakmodels.UserStreakSource
import com.rallara.mobile.shared.util.analytics.UserStreaksComponentViewedScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Reports an in-progress streak item, with its extra text, to the callback, if one is set.
 */
private class UserStreakInProgressAction(
    private val callback: StreakCallback?,
    private val source: UserStreakSource,
    private val extraText: String?,
    private val screen: UserStreaksComponentViewedScreen,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The source's fields are read on each call, so a later call reports whatever values the
     * source holds at that time.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // When the callback is null, the item is never built. A null extraText passes through as
        // is, while a null localizedNumberOfItems becomes an empty string.
        callback?.onStreakItem(
            StreakItem(
                headline = source.headline,
                description = source.description,
                completedItemsDescription = source.completedItemsDescription,
                localizedNumberOfItems = source.localizedNumberOfItems.orEmpty(),
                analyticsId = source.analyticsId,
                additionalInfoMessage = extraText,
                streakState = source.streakState,
                screenViewedFromSource = screen,
                position = position
            )
        )
    }
}
