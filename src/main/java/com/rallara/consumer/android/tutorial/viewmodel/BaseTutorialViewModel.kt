/*
 * Gives tutorial screens a shared state and input contract. Subclasses publish the screen list,
 * the current screen and completion events through the mutable fields. The UI observes the
 * read-only LiveData and reports taps via buttonClicked and page changes via movedToPage.
 */
package com.rallara.consumer.android.tutorial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.tutorial.base.BaseTutorialScreen

abstract class BaseTutorialViewModel : ViewModel(), LifecycleObserver {

    sealed class ButtonType {
        object Continue : ButtonType()

        object Close : ButtonType()

        object Back : ButtonType()

        /**
         * This is the only button kind that carries data, and its parameter may be any value or
         * null. Being a data class, it compares that parameter for equality.
         */
        data class ParameterButton(
            val parameter: Any? = null,
        ) : ButtonType()
    }

    val _screensLiveData = MutableLiveData<List<BaseTutorialScreen>>()
    val screensLiveData: LiveData<List<BaseTutorialScreen>> = _screensLiveData

    data class TutorialCompleteData(
        val position: Int? = null,
        val screenDepth: Int? = null,
        val direction: Int? = null,
        val screenPresentDurations: HashMap<Int, Long> = hashMapOf()
    )
    sealed class CompleteEvent {
        /**
         * Close alone carries optional completion data; Skip and FullyComplete carry none.
         */
        data class Close(val completeData: TutorialCompleteData? = null) : CompleteEvent()
        object Skip : CompleteEvent()
        object FullyComplete : CompleteEvent()
    }
    val _tutorialComplete = LiveEvent<CompleteEvent>()
    val tutorialComplete: LiveData<CompleteEvent> = _tutorialComplete

    val _currentScreenLiveData = MutableLiveData<BaseTutorialScreen>()
    val currentScreenLiveData: LiveData<BaseTutorialScreen> = _currentScreenLiveData

    abstract fun buttonClicked(buttonType: ButtonType)

    abstract fun movedToPage(position: Int)
}
