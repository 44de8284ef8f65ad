/*
 * Maps each user streaks info navigation event onto the navController that BaseNavigationRouter
 * provides. Its only event, Back, pops the current back stack entry.
 */
package com.rallara.consumer.android.history.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.history.navigation.HistoryUserStreaksInfoNavigationEvent.Back
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class HistoryUserStreaksInfoNavigationRouter(
    fragment: Fragment
) : BaseNavigationRouter(fragment) {

    fun route(event: HistoryUserStreaksInfoNavigationEvent) {
        when (event) {
            Back -> {
                // The result of the pop is not checked.
                navController.popBackStack()
            }
        }
    }
}
