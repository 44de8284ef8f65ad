/*
 * Sets this trigger condition once the stored app launch count reaches the given threshold;
 * showing screens never changes it.
 */
package com.rallara.consumer.android.onboarding

import androidx.lifecycle.MutableLiveData

import com.rallara.consumer.android.onboarding.model.Screen
import com.rallara.consumer.android.utils.managers.PrefsManager

class AppLaunchTriggerCondition(appLaunchCount: Int, prefsManager: PrefsManager) :
    TriggerCondition() {

    /**
     * Computed only at construction, so 3 required launches against 3 stored gives true.
     */
    override val isFulfilled: MutableLiveData<Boolean> =
        MutableLiveData(prefsManager.appLaunchCount >= appLaunchCount)

    override fun onScreenShown(shownScreen: Screen) {
    }
}
