/*
 * Checks the auto-scrolling tutorial view model that its factory builds from a repository of three
 * screens. movedToPage reports pager pages, which map to screens with page 0 as the pager's loop
 * page. buttonClicked ends the tutorial with a Close event only for a parameter button. The Close
 * data carries the current position, the depth reached, the parameter and durations keyed by
 * screen.
 */
package com.rallara.consumer.android.tutorial

import android.app.Application
import com.rallara.consumer.android.tutorial.base.BaseTutorialScreen
import com.rallara.consumer.android.tutorial.base.IBaseTutorialScreensRepository
import com.rallara.consumer.android.tutorial.viewmodel.AutoScrollInfiniteTutorialViewModel
import com.rallara.consumer.android.tutorial.viewmodel.AutoScrollInfiniteTutorialViewModelFactory
import com.rallara.consumer.android.tutorial.viewmodel.BaseTutorialViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A parameter button closes the tutorial with the position reached, the depth and the parameter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoScrollInfiniteTutorialViewModelTest {

    private val repository = object : IBaseTutorialScreensRepository {
        // The screens are listed out of order, yet the first screen shown is position 0.
        override val screens = listOf(2, 0, 1).map { BaseTutorialScreen(position = it, title = "Screen $it") }
    }

    @Test
    fun parameterButtonClosesWithPositionsAndParameter() {
        val vm = AutoScrollInfiniteTutorialViewModelFactory(repository)
            .create(AutoScrollInfiniteTutorialViewModel::class.java)
        // The empty observer keeps tutorialComplete observed while the test reads its value.
        vm.tutorialComplete.observeForever { }
        assertEquals("Screen 0", vm.currentScreenLiveData.value?.title)

        vm.movedToPage(3) // the pager's loop page before the first is skipped: page 3 is screen 2
        vm.movedToPage(2)
        assertEquals("Screen 1", vm.currentScreenLiveData.value?.title)
        vm.buttonClicked(BaseTutorialViewModel.ButtonType.ParameterButton(7))

        val data = (vm.tutorialComplete.value as BaseTutorialViewModel.CompleteEvent.Close).completeData!!
        // Screen 2 was reached through page 3 before moving back to page 2, so the position is 1
        // while the depth is 2. All three positions, including 0 from the start, have a duration.
        assertEquals(1, data.position)
        assertEquals(2, data.screenDepth)
        // The parameter 7 ends up in the direction field.
        assertEquals(7, data.direction)
        assertEquals(setOf(0, 1, 2), data.screenPresentDurations.keys)
    }

    @Test
    fun otherButtonsDoNotClose() {
        val vm = AutoScrollInfiniteTutorialViewModelFactory(repository)
            .create(AutoScrollInfiniteTutorialViewModel::class.java)
        vm.tutorialComplete.observeForever { }
        vm.buttonClicked(BaseTutorialViewModel.ButtonType.Continue)
        // Continue leaves tutorialComplete without a value.
        assertEquals(null, vm.tutorialComplete.value)
    }
}
