/*
 * Drives an onboarding tutorial pager from a JSON screen list read from config, timing how long
 * each page stays visible and reporting it to analytics. The view sends page changes through
 * onMovedToNextPage and exits through goNextScreen. Both add the time since the last page change,
 * capped at screenDelay, to the page being left. A page change that comes before screenDelay
 * counts as a manual swipe and turns autoscroll off for good, and the resume handler respects
 * that. All timing depends on currentTime, which init sets before any other call.
 */
package com.rallara.consumer.android.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.OnboardingEventParams
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.onboarding.model.OnboardingTutorialScreen
import com.rallara.consumer.android.onboarding.model.Screens

import timber.log.Timber

import java.util.concurrent.TimeUnit
import kotlin.math.min

class TutorialViewModel(
    configProvider: ConfigProvider,
    private val analyticTracker: GlobalAnalyticTracker
) : ViewModel(), LifecycleObserver {

    private val _screensLiveData = MutableLiveData<List<OnboardingTutorialScreen>>()
    val screensLiveData: LiveData<List<OnboardingTutorialScreen>> = _screensLiveData

    /**
     * Carries the direction given to goNextScreen together with a snapshot of depth, position and
     * per-page seconds.
     */
    private val _goNextScreen = LiveEvent<Pair<Int, OnboardingEventParams?>>()
    val goNextScreen: LiveData<Pair<Int, OnboardingEventParams?>> = _goNextScreen

    private val _pauseAutoScroll = LiveEvent<Boolean>()
    val pauseAutoScroll: LiveData<Boolean> = _pauseAutoScroll

    private val gson = Gson()

    /**
     * Cleared on the first page change that comes before screenDelay and never set back, so
     * resuming no longer restarts autoscroll.
     */
    private var autoscrollEnabled = true

    private var previousPosition: Int? = null
    private var currentPosition: Int? = null
    /**
     * Highest real page index reached so far.
     */
    private var screenDepth = 0

    /**
     * Malformed JSON gives an empty list instead of an exception. Screens are sorted by their
     * position field, and the list index then keys the durations map.
     */
    private val onBoardingItems: List<OnboardingTutorialScreen> =
        try {
            gson.fromJson(configProvider.preSignUpOnBoardingTutorial, Screens::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }?.screens?.sortedBy { it.position } ?: ArrayList()

    /**
     * Milliseconds per real page index. Init seeds a zero for each item index, and only those keys
     * ever grow.
     */
    private val screenPresentDurations = hashMapOf<Int, Long>()

    /**
     * Config gives seconds, so 5 becomes 5000 ms. The same value caps each measured interval.
     */
    val screenDelay: Long = TimeUnit.SECONDS.toMillis(configProvider.preSignUpOnBoardingScreenDelay.toLong())

    private var currentTime: Long? = null

    init {
        _screensLiveData.value = onBoardingItems
        onBoardingItems.indices.forEach {
            screenPresentDurations[it] = 0L
        }
        currentTime = System.currentTimeMillis()
        // With previousPosition still null, this only records page 0 as both current and previous.
        // No view event is tracked for it.
        onNewPageSelected(PAGE_1)
    }

    /**
     * Durations are truncated to whole seconds, so 4999 ms gives 4. A page index with no map entry
     * gives null.
     */
    private fun buildOnBoardingParams(): OnboardingEventParams? = currentPosition?.let {
        OnboardingEventParams(
            screenDepth,
            currentPosition!!,
            screenPresentDurations[PAGE_1]?.let { screenPresent ->
                TimeUnit.MILLISECONDS.toSeconds(screenPresent).toInt()
            },
            screenPresentDurations[PAGE_2]?.let { screenPresent ->
                TimeUnit.MILLISECONDS.toSeconds(screenPresent).toInt()
            },
            screenPresentDurations[PAGE_3]?.let { screenPresent ->
                TimeUnit.MILLISECONDS.toSeconds(screenPresent).toInt()
            },
            screenPresentDurations[PAGE_4]?.let { screenPresent ->
                TimeUnit.MILLISECONDS.toSeconds(screenPresent).toInt()
            },
            screenPresentDurations[PAGE_5]?.let { screenPresent ->
                TimeUnit.MILLISECONDS.toSeconds(screenPresent).toInt()
            }
        )
    }

    //View pager positions are shifted by an extra loop page; remap them to the real item index
    private fun countRealPosition(position: Int): Int {
        // With the single extra loop page, pager position 1 maps to item 0, and position 0 also
        // clamps to 0.
        val pos = maxOf(position - EXTRA_LOOP_PAGE_ITEM, 0)
        return when {
            // Positions past the end clamp to the last item, so pager position 4 with three items
            // gives index 2.
            pos > onBoardingItems.size - 1 -> onBoardingItems.size - 1
            else -> pos
        }
    }

    /**
     * With a 5000 ms delay, 7200 ms on screen counts as 5000, so only intervals cut short fall
     * below the cap.
     */
    private fun countTimePassed() = min(System.currentTimeMillis() - currentTime!!, screenDelay)

    private fun onNewPageSelected(newPosition: Int) {
        // Repeat notifications for the page already shown are ignored, so its interval keeps
        // running.
        if (previousPosition == null || newPosition != previousPosition) {
            screenDepth = maxOf(screenDepth, newPosition)
            currentPosition = newPosition
            if (previousPosition == null) {
                previousPosition = newPosition
            } else {
                val countedTimePassed = countTimePassed()
                updateScreenPresentDuration(countedTimePassed)
                // Reaching the cap means the page stayed for the full delay, as it would under
                // autoscroll. Anything shorter is taken as a manual swipe.
                if (countedTimePassed != screenDelay) {
                    autoscrollEnabled = false
                    //page changed before the delay elapsed, so stop autoscroll
                    _pauseAutoScroll.value = true
                }
                // Restarting the clock here begins the new page's interval. goNextScreen does not
                // restart it.
                currentTime = System.currentTimeMillis()
                previousPosition = newPosition
                trackTutorialPage(newPosition)
                Timber.d("Onboarding Screen durations: $screenPresentDurations")
            }
        }
    }

    private fun trackTutorialPage(position: Int) {
        when (position) {
            PAGE_1 -> analyticTracker.trackViewedSignUpPage1()
            PAGE_2 -> analyticTracker.trackViewedSignUpPage2()
            PAGE_3 -> analyticTracker.trackViewedSignUpPage3()
            PAGE_4 -> analyticTracker.trackViewedSignUpPage4()
            PAGE_5 -> analyticTracker.trackViewedSignUpPage5()
        }
    }

    /**
     * Only keys put in the map by init are updated; a position outside the item indices is left
     * out of the map.
     */
    private fun updateScreenPresentDuration(timePassed: Long) =
        screenPresentDurations.compute(previousPosition!!) { _, prev -> prev?.plus(timePassed) }

    /**
     * Credits the time since the last page change to the page being left, then emits the direction
     * with a fresh analytics snapshot.
     */
    fun goNextScreen(direction: Int) {
        val countedTimePassed = countTimePassed()
        updateScreenPresentDuration(countedTimePassed)
        _goNextScreen.value = Pair(direction, buildOnBoardingParams())
    }

    /**
     * Takes raw pager positions, including the extra loop page.
     */
    fun onMovedToNextPage(position: Int) = onNewPageSelected(countRealPosition(position))

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseAutoScrollIfNecessary() {
        _pauseAutoScroll.value = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeAutoScrollIfNecessary() {
        // Autoscroll restarts only if no early page change has turned it off.
        if (autoscrollEnabled) {
            _pauseAutoScroll.value = false
        }
    }

    companion object {
        private const val PAGE_1: Int = 0
        private const val PAGE_2: Int = 1
        private const val PAGE_3: Int = 2
        private const val PAGE_4: Int = 3
        private const val PAGE_5: Int = 4
        private const val EXTRA_LOOP_PAGE_ITEM = 1
    }
}
