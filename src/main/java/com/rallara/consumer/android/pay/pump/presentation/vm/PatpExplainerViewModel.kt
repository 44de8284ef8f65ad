/*
 * Holds no state and only maps the explainer screen's back and help taps to navigation events on
 * one LiveData that the screen observes.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpExplainerNavigationEvent

internal class PatpExplainerViewModel() : ViewModel() {

    private val _navigationEventLiveData = SingleLiveEvent<PatpExplainerNavigationEvent>()
    val navigationEventLiveData: LiveData<PatpExplainerNavigationEvent> = _navigationEventLiveData


    fun onBackButtonClicked(){
        // postValue lets this run from any thread; observers receive the event on the main thread.
        _navigationEventLiveData.postValue(PatpExplainerNavigationEvent.Back)
    }

    fun onHelpButtonClicked() {
        _navigationEventLiveData.postValue(PatpExplainerNavigationEvent.Help)
    }

}
