/*
 * Runs one named onboarding trigger by handing out its screens in list order, skipping any already
 * saved as shown, and reporting through shouldShowFlow whether the flow should still run. Shown
 * screens and the flow state are stored in PrefsManager under the trigger name, so progress
 * survives restarts. Callers take a screen from nextScreenToShow and then report it through
 * onScreenShown, which saves it only when it matches the last screen handed out.
 */
package com.rallara.consumer.android.onboarding

import androidx.lifecycle.MediatorLiveData

import com.rallara.consumer.android.onboarding.model.Screen
import com.rallara.consumer.android.utils.managers.PrefsManager

open class BaseTrigger(
    override val triggerName: String,
    private val triggerCondition: TriggerCondition,
    override val triggerScreens: List<Screen>,
    private val persistentCache: PrefsManager
) : Trigger {

    private var nextScreen: Screen? = null

    private val screensListIterator: Iterator<Screen> by lazy {
        // Screens of this trigger that haven't been shown yet
        triggerScreens.toMutableList().apply {
            // removeAll matches by equality, so a screen listed twice is dropped in both places
            // once it has been shown.
            removeAll(shownScreens)
        }.iterator()
    }

    open val shownScreens: Set<Screen> by lazy {
        persistentCache.getShownOnboardingScreens(triggerName)
    }

    /**
     * True while the trigger condition is fulfilled, the flow isn't completed
     * and there are screens left to show
     */
    override val shouldShowFlow: MediatorLiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        // Recomputed on each read rather than stored, so it reflects the saved flow state and
        // iterator position at that moment.
        override fun getValue(): Boolean =
            triggerCondition.isFulfilled.value == true &&
                onboardingFlowState != Trigger.State.COMPLETED &&
                screensListIterator.hasNext()
    }.apply {
        addSource(triggerCondition.isFulfilled) {
            // Posts the getter's combined result, not the raw condition value.
            postValue(value)
        }
    }

    override fun nextScreenToShow(): Screen? {
        // Advances the one shared iterator, so each call returns a different screen; once it runs
        // out it returns null and marks the flow COMPLETED.
        return (if (screensListIterator.hasNext()) screensListIterator.next()
        else null)
            .also {
                nextScreen = it
            }
            .also {
                // if next screen is null
                // onboarding flow for this trigger is completed
                if (it == null) {
                    onboardingFlowState = Trigger.State.COMPLETED
                }
            }
    }

    override fun onScreenShown(shownScreen: Screen) {
        triggerCondition.onScreenShown(shownScreen)

        // Screens other than the last one handed out still reach the condition but aren't saved.
        if (shownScreen == nextScreen) {
            persistentCache.saveShownOnboardingScreen(triggerName, shownScreen)
        }
    }

    /**
     * Reads and writes PrefsManager directly, with no local copy.
     */
    open var onboardingFlowState: Trigger.State
        get() = persistentCache.getTriggerFlowState(triggerName)
        set(value) {
            persistentCache.saveTriggerFlowState(triggerName, value)
        }
}
