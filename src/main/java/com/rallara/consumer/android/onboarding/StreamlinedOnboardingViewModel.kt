/*
 * Drives a streamlined onboarding flow from a list of triggers. When a trigger's shouldShowFlow
 * turns true and no flow is running, the first trigger whose flag is true becomes
 * currentFlowTrigger. That trigger is then asked for screens one at a time. Each screen goes
 * through showScreen, whose handler either posts it to showOnboardingScreen or, when it isn't
 * needed, skips to the next. The UI reports back through onScreenShown, which records the screen,
 * and onScreenCompleted, which advances the flow; a null next screen ends the flow.
 */
package com.rallara.consumer.android.onboarding

import android.Manifest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.account.cash.out.success.domain.GetReferralProgramDataUseCase
import com.rallara.consumer.android.onboarding.model.Screen
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.managers.PrefsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class StreamlinedOnboardingViewModel(
    private val triggers: List<Trigger>,
    private val appMonitor: AppMonitor,
    private val persistentCache: PrefsManager,
    getReferralProgramDataUseCase: GetReferralProgramDataUseCase
) : OnboardingViewModel(getReferralProgramDataUseCase) {

    /**
     * Non-null while a flow runs; startOnboardingFlow ignores new triggers until this is cleared.
     */
    private var currentFlowTrigger: Trigger? = null

    private val _showScreen = SingleLiveEvent<Screen>()
    override val showOnboardingScreen: LiveData<Screen> = _showScreen

    override val isStreamlinedOnboardingMode: Boolean = true

    private val hasLocationPermissions: Boolean
        get() = appMonitor.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    private val hasNotificationPermissions: Boolean
        get() = appMonitor.hasPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Screens with no handler of their own are passed over by asking the trigger for its next one.
     */
    private fun screenIsNotSupportedYet(): Boolean {
        return showNextOnboardingScreen(currentFlowTrigger)
    }

    private fun showAllowLocationOnboardingScreen() {
        if (!hasLocationPermissions) {
            _showScreen.postValue(Screen.ALLOW_LOCATION)
        } else {
            showNextOnboardingScreen(currentFlowTrigger)
        }
    }

    private fun showAllowNotificationsOnboardingScreen() {
        // only on Android 13+ without the permission and while the rationale may still be shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !hasNotificationPermissions && !persistentCache.shouldNotShowNotificationPermissionRationale()
        ) {
            _showScreen.postValue(Screen.ALLOW_PUSH_NOTIFICATION)
        } else {
            showNextOnboardingScreen(currentFlowTrigger)
        }
    }

    /**
     * Returns true once a screen is handed to showScreen, even if its handler then skips it. A
     * screen already shown this session is passed over by recursing, so the trigger must advance
     * on each call. A null screen clears currentFlowTrigger and ends the flow, and a null trigger
     * just returns false.
     */
    private fun showNextOnboardingScreen(trigger: Trigger?): Boolean {
        var isScreenShown = false
        if (trigger != null) {
            val nextScreen = trigger.nextScreenToShow()

            if (nextScreen != null) {
                if (!shownScreensInSession.contains(nextScreen)) {
                    Timber.d("Streamlined Onboarding: next onboarding screen to show: $nextScreen")
                    showScreen(nextScreen)
                    isScreenShown = true
                } else {
                    Timber.d("Streamlined Onboarding: $nextScreen already shown, skip to next screen")
                    isScreenShown = showNextOnboardingScreen(trigger)
                }
            } else {
                currentFlowTrigger = null
            }
        }
        return isScreenShown
    }

    /**
     * The bonus check runs in a coroutine, so showScreen returns before the referral screen is
     * posted or skipped.
     */
    private fun showReferralOnboardingScreen(): Job =
        viewModelScope.launch {
            val referralBonus = fetchUserReferralBonus()
            if (!referralBonus.isNullOrEmpty()) {
                _showScreen.postValue(Screen.REFER_FRIEND)
            } else {
                showNextOnboardingScreen(currentFlowTrigger)
            }
        }

    private fun showScreen(screenToShow: Screen): Any =
        when (screenToShow) {
            Screen.REFER_FRIEND -> showReferralOnboardingScreen()
            Screen.ALLOW_PUSH_NOTIFICATION -> showAllowNotificationsOnboardingScreen()
            Screen.ALLOW_LOCATION -> showAllowLocationOnboardingScreen()
            else -> screenIsNotSupportedYet()
        }

    /**
     * Picks the first trigger in list order whose flag is true, which need not be the one whose
     * change fired. Returns false if a flow is already running or no trigger qualifies.
     */
    private fun startOnboardingFlow(): Boolean {
        if (!isOnboardingFlowInProgress()) {
            return triggers.firstOrNull { trigger ->
                trigger.shouldShowFlow.value == true
            }.let {
                currentFlowTrigger = it
                showNextOnboardingScreen(currentFlowTrigger)
            }
        }
        return false
    }

    /**
     * Streamlined fields are added only for the posted screen. ScreenNumber is its 1-based place
     * in shownScreensInSession, or size plus one if it isn't recorded yet: with ALLOW_LOCATION
     * shown, an unrecorded REFER_FRIEND gets 2. IntendedScreenNumber is its 1-based place in the
     * trigger's list, else the string "null".
     */
    override fun getOnboardingProperties(shownScreen: Screen): MutableMap<String, Any> =
        super.getOnboardingProperties(shownScreen).toMutableMap().apply {
            if (shownScreen == showOnboardingScreen.value) {
                put("source", "StreamlinedOnboarding")
                put("AppLaunch", persistentCache.getAppLaunchCount())
                put("TriggerName", currentFlowTrigger?.triggerName.toString())
                val shownScreenNumber = shownScreensInSession.indexOf(shownScreen).let { index ->
                    if (index < 0) shownScreensInSession.size else index
                } + 1
                put("ScreenNumber", shownScreenNumber)
                put("IntendedScreenNumber",
                    currentFlowTrigger?.triggerScreens?.indexOf(shownScreen)?.takeIf { it >= 0 }?.plus(1).toString())
            }
        }

    /**
     * Completions of any screen other than the posted one are ignored.
     */
    override fun onScreenCompleted(completedScreen: Screen) {
        Timber.d("Streamlined Onboarding: $completedScreen screen is completed")
        if (completedScreen == showOnboardingScreen.value) {
            showNextOnboardingScreen(currentFlowTrigger)
        }
    }

    /**
     * Only the posted screen is recorded, but every trigger is told about any shown screen.
     */
    override fun onScreenShown(shownScreen: Screen) {
        if (shownScreen == showOnboardingScreen.value) {
            Timber.d("Streamlined Onboarding: $shownScreen screen is shown")
            shownScreensInSession.add(shownScreen)
        }
        triggers.forEach { it.onScreenShown(shownScreen) }
    }

    /**
     * Insertion-ordered, which ScreenNumber relies on. Declared above init so it exists if
     * observeForever calls back at once.
     */
    private val shownScreensInSession = mutableSetOf<Screen>()

    init {
        triggers.forEach { trigger ->
            trigger.shouldShowFlow.observeForever {
                // start onboarding flow if trigger is fulfilled
                if (it) {
                    startOnboardingFlow()
                }
            }
        }
    }

    private fun isOnboardingFlowInProgress() = currentFlowTrigger != null
}
