/*
 * Supplies a flow of screens: shouldShowFlow signals when to start, and nextScreenToShow returns
 * each next screen, or null when done.
 */
package com.rallara.consumer.android.onboarding

import androidx.lifecycle.LiveData
import com.rallara.consumer.android.onboarding.model.Screen

interface Trigger {
    val triggerName: String

    enum class State { NOT_STARTED, COMPLETED }

    val triggerScreens: List<Screen>?

    fun nextScreenToShow(): Screen?

    fun onScreenShown(shownScreen: Screen)

    val shouldShowFlow: LiveData<Boolean>
}
