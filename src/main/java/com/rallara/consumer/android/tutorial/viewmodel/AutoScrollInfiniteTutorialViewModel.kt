/*
 * Drives a looping, auto-scrolling tutorial pager and measures how long each screen stays visible.
 * It sorts the repository's screens by position and publishes both the full list and the current
 * screen. Pager indices arrive through movedToPage and are shifted and clamped to real positions.
 * onNewPageSelected then adds the elapsed time, capped at the delay, to the screen being left. A
 * change that comes before the full delay turns autoscroll off for good, while lifecycle pause and
 * resume toggle pauseAutoScroll. A parameter button closes the tutorial with the durations and the
 * deepest position reached.
 */
package com.rallara.consumer.android.tutorial.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.tutorial.base.BaseTutorialScreen
import com.rallara.consumer.android.tutorial.base.IBaseTutorialScreenDelayRepository
import com.rallara.consumer.android.tutorial.base.IBaseTutorialScreensRepository
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class AutoScrollInfiniteTutorialViewModel(
    screensRepository: IBaseTutorialScreensRepository,
    screenDelayRepository: IBaseTutorialScreenDelayRepository?,
) : BaseTutorialViewModel() {

    companion object {
        private const val EXTRA_LOOP_PAGE_ITEM = 1
    }

    /**
     * The sort happens on first access, which is the publishing init block below.
     */
    private val screensLazy: Lazy<List<BaseTutorialScreen>> = lazy {
        screensRepository.screens.sortedBy { screen ->
            screen.position
        }
    }

    private var previousPosition: Int? = null
    private var currentPosition: Int? = null
    /**
     * The highest real position reached so far, which is reported when the tutorial closes.
     */
    private var screenDepth = 0

    val screens: List<BaseTutorialScreen>
        get() = screensLazy.value

    private val _pauseAutoScroll: LiveEvent<Boolean> = LiveEvent()

    val pauseAutoScroll: LiveData<Boolean>
        get() = _pauseAutoScroll

    /**
     * The moment the current screen appeared, reset on every counted page change.
     */
    private var currentTime = System.currentTimeMillis()
    private var autoscrollEnabled = true

    /**
     * Without a delay repository, the delay falls back to 5000 ms.
     */
    val screenDelay: Long = screenDelayRepository?.screenDelay
        ?: TimeUnit.SECONDS.toMillis(5L)

    init {
        _screensLiveData.value = screens
    }

    /**
     * This map is declared after the first init block, so it is only filled in the init that
     * follows, with keys 0 to size-1.
     */
    private val screenPresentDurations = hashMapOf<Int, Long>()

    init {
        repeat(times = screens.size) { position ->
            screenPresentDurations[position] = 0L
        }

        // The first selection only records position 0 and publishes its screen, without counting
        // time or pausing.
        onNewPageSelected(newPosition = 0)
    }

    override fun buttonClicked(buttonType: BaseTutorialViewModel.ButtonType) {
        // The time spent on the visible screen is credited before the durations are handed over,
        // and direction falls back to 0 when the parameter is not an Int.
        updateScreenPresentDuration(millisPassed = countTimePassed())
        (buttonType as? ButtonType.ParameterButton)?.let { button ->
            _tutorialComplete.value = BaseTutorialViewModel.CompleteEvent.Close(
                BaseTutorialViewModel.TutorialCompleteData(
                    position = currentPosition,
                    screenDepth = screenDepth,
                    direction = button.parameter as? Int ?: 0,
                    screenPresentDurations = screenPresentDurations
                )
            )
        }
    }

    private fun onNewPageSelected(newPosition: Int) {
        // Ignore repeated selection of the same page
        if (previousPosition == newPosition) return

        screenDepth = maxOf(screenDepth, newPosition)
        currentPosition = newPosition

        if (previousPosition == null) {
            setPreviousPosition(value = newPosition)
            return
        }

        val screenPresentationTime = countTimePassed()
        updateScreenPresentDuration(millisPassed = screenPresentationTime)

        // If previous card was shown less than needed time,
        // and user moved to next card, we disable autoscroll
        if (screenPresentationTime != screenDelay) {
            autoscrollEnabled = false
            _pauseAutoScroll.value = true
        }

        currentTime = System.currentTimeMillis()
        setPreviousPosition(value = newPosition)

        Timber.e("Tutorial Screen durations: $screenPresentDurations")
    }

    private fun setPreviousPosition(value: Int?) {
        previousPosition = value
        value?.let { nonNullPosition ->
            screens.getOrNull(nonNullPosition)?.let { screen ->
                _currentScreenLiveData.value = screen
            }
        }
    }

    private fun updateScreenPresentDuration(millisPassed: Long) {
        previousPosition?.let {
            val previousScreenDuration = screenPresentDurations[it] ?: 0L

            screenPresentDurations[it] = previousScreenDuration + millisPassed
        }
    }

    private fun countTimePassed(): Long {
        return (System.currentTimeMillis() - currentTime).coerceAtMost(screenDelay)
    }

    /**
     * The pager holds one extra loop page in front. With 4 screens, index 0 or 1 maps to 0, and
     * index 4 or 5 maps to 3.
     */
    private fun countRealPosition(position: Int): Int = (position - EXTRA_LOOP_PAGE_ITEM)
        .coerceAtLeast(minimumValue = 0)
        .coerceAtMost(maximumValue = screens.size.dec())

    override fun movedToPage(position: Int) {
        onNewPageSelected(newPosition = countRealPosition(position))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseAutoScrollIfNecessary() {
        // This always pauses, but resume only clears the pause while autoscroll has not been
        // disabled by an early page change.
        _pauseAutoScroll.value = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeAutoScrollIfNecessary() {
        if (autoscrollEnabled) {
            _pauseAutoScroll.value = false
        }
    }
}
