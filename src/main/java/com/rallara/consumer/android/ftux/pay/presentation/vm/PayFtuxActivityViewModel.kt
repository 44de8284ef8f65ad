/*
 * Runs a step-by-step tutorial over the fixed step sequence in ActiveStep, turning button clicks
 * into navigation events, back-button visibility and analytics. onNextClicked and onBackClicked do
 * not change the step: they log an analytics event and fire a one-shot tooltip signal. Separate
 * calls to moveToNextStep and moveToPreviousStep change activeStepIndex, post the matching
 * navigation event and refresh the footer. Moving past either end of the sequence closes the
 * screen, and the completed flag is true only when moving past the last step. Every analytics
 * event is labelled with the screen name last reported through onScreenShown.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.ftux.pay.presentation.navigation.PayFtuxNavigationEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PayFtuxActivityViewModel @AssistedInject constructor(
    private val payFtuxAnalyticsTracker: PayFtuxAnalyticsTracker,
    @Assisted private val payFtuxParams: PayFtuxParams
) : ViewModel() {

    /**
     * The declaration order of ActiveStep defines the tutorial order.
     */
    private val orderedSteps = ActiveStep.values()

    /**
     * Starts at 0 (HUBVIEW) and stays within the array bounds, because both move methods check the
     * target with getOrNull before changing it.
     */
    private var activeStepIndex = 0

    private val _navigationEvent = MutableLiveData<PayFtuxNavigationEvent>()
    val navigationEvent: LiveData<PayFtuxNavigationEvent> = _navigationEvent

    private val _showBackCta = MutableLiveData(false)
    val showBackCta: LiveData<Boolean> = _showBackCta

    private val _moveToNextTooltip = SingleLiveEvent<Unit>()
    val moveToNextTooltip: LiveData<Unit> = _moveToNextTooltip

    private val _moveToPreviousTooltip = SingleLiveEvent<Unit>()
    val moveToPreviousTooltip: LiveData<Unit> = _moveToPreviousTooltip

    private val _shouldShowPreviousTooltip = MutableLiveData(false)
    val shouldShowPreviousTooltip: LiveData<Boolean> = _shouldShowPreviousTooltip

    private val _currentScreenName = MutableLiveData<String>()

    fun moveToNextStep() {
        // Past the last step this is null: at index 4 (MOMENTS), index 5 yields null, so the
        // tutorial closes as completed.
        val nextStep = orderedSteps.getOrNull(activeStepIndex + 1)
        if (nextStep != null) {
            ++activeStepIndex
            // setValue is synchronous, so this method must be called on the main thread.
            _shouldShowPreviousTooltip.value = false
            _navigationEvent.postValue(nextStep.navigationEvent)
        } else closeScreen(tutorialCompleted = true)
        // This also runs when the screen closes, and then the index is unchanged.
        updateFooterState()
    }

    fun moveToPreviousStep() {
        // At index 0, index -1 yields null, so backing out of the first step exits without
        // completion.
        val previousStep = orderedSteps.getOrNull(activeStepIndex - 1)
        if (previousStep != null) {
            --activeStepIndex
            _shouldShowPreviousTooltip.value = true
            // A generic Back event is posted rather than the previous step's own event.
            _navigationEvent.postValue(PayFtuxNavigationEvent.Back)
        } else closeScreen(tutorialCompleted = false)
        updateFooterState()
    }

    fun onBackClicked() {
        // The name is whatever onScreenShown last delivered. postValue applies it later on the
        // main thread, so a name posted just before this call may not be visible yet.
        payFtuxAnalyticsTracker.track(
            PayFtuxAnalyticsEvent.PayTutorialBacktracked(_currentScreenName.value.orEmpty(), payFtuxParams)
        )
        _moveToPreviousTooltip.postValue(Unit)
    }

    fun onCloseClicked() = closeScreen(tutorialCompleted = false)

    fun onNextClicked() {
        payFtuxAnalyticsTracker.track(
            PayFtuxAnalyticsEvent.PayTutorialContinued(_currentScreenName.value.orEmpty(), payFtuxParams)
        )
        _moveToNextTooltip.postValue(Unit)
    }

    fun onScreenShown(screen: String) {
        _currentScreenName.postValue(screen)
    }

    /**
     * Only exits log an analytics event; finishing the last step does not.
     */
    private fun closeScreen(tutorialCompleted: Boolean) {
        if (tutorialCompleted.not()) {
            payFtuxAnalyticsTracker.track(
                PayFtuxAnalyticsEvent.PayTutorialExited(_currentScreenName.value.orEmpty(), payFtuxParams)
            )
        }
        _navigationEvent.postValue(PayFtuxNavigationEvent.Close(tutorialCompleted))
    }

    private fun updateFooterState() {
        // The back button is hidden only on the first step.
        _showBackCta.postValue(activeStepIndex != 0)
    }

    enum class ActiveStep(val navigationEvent: PayFtuxNavigationEvent) {
        HUBVIEW(PayFtuxNavigationEvent.Hubview),
        OFFER_DETAILS(PayFtuxNavigationEvent.OfferDetails),
        ENTER_AMOUNT(PayFtuxNavigationEvent.EnterAmount),
        SHOW_BARCODE(PayFtuxNavigationEvent.GiftCardScreen),
        MOMENTS(PayFtuxNavigationEvent.Moments)
    }

    companion object {
        /**
         * Wraps the assisted factory so ViewModelProvider can build the ViewModel with
         * caller-supplied params. modelClass is ignored and the result is cast unchecked.
         */
        fun provideFactory(
            assistedFactory: PayFtuxActivityViewModel.Factory,
            payFtuxParams: PayFtuxParams
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(payFtuxParams) as T
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            payFtuxParams: PayFtuxParams
        ): PayFtuxActivityViewModel
    }
}
