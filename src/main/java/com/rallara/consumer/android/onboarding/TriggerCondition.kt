/*
 * Base for a condition that exposes whether it is fulfilled as LiveData and is told of each shown
 * screen.
 */
package com.rallara.consumer.android.onboarding

import androidx.lifecycle.LiveData
import com.rallara.consumer.android.onboarding.model.Screen

abstract class TriggerCondition {
    abstract val isFulfilled: LiveData<Boolean>

    abstract fun onScreenShown(shownScreen: Screen)
}
