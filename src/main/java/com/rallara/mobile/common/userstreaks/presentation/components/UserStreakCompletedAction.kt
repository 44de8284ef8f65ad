/*
 * Wraps one completed streak entry as a suspend function of a CoroutineScope, so that it can be
 * run later as a coroutine action. Invoking it turns the source's fields into a StreakItem for the
 * callback, adding the screen and list position that the action was built with.
 */
package com.rallara.mobile.common.userstreaks.presentation.components

import streakevents.StreakCallback
import streakevents.StreakItem
import streakmodels.UserStreakSource
import com.rallara.mobile.shared.util.analytics.UserStreaksComponentViewedScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a completed streak item to the callback, if one is set.
 */
private class UserStreakCompletedAction(
    private val callback: StreakCallback?,
    private val source: UserStreakSource,
    private val screen: UserStreaksComponentViewedScreen,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The source's fields are read each time this runs, not when the action is built.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null callback makes the call do nothing, and no StreakItem is built. A null
        // localizedNumberOfItems is sent as an empty string, and additionalInfoMessage is always
        // null for completed items.
        callback?.onStreakItem(
            StreakItem(
                headline = source.headline,
                description = source.description,
                completedItemsDescription = source.completedItemsDescription,
                localizedNumberOfItems = source.localizedNumberOfItems.orEmpty(),
                analyticsId = source.analyticsId,
                additionalInfoMessage = null,
                streakState = source.streakState,
                screenViewedFromSource = screen,
                position = position
            )
        )
    }
}
