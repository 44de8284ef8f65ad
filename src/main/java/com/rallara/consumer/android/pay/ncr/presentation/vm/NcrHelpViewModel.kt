/*
 * Turns the help screen's two buttons into navigation events: back posts Back and help posts Help.
 * The view model keeps no other state.
 */
package com.rallara.consumer.android.pay.ncr.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.pay.ncr.presentation.navigation.NcrHelpNavigationEvent

class NcrHelpViewModel : ViewModel() {
  private val _navigationEventLiveData = SingleLiveEvent<NcrHelpNavigationEvent>()
  val navigationEventLiveData: LiveData<NcrHelpNavigationEvent> = _navigationEventLiveData

  fun onBackButtonClicked() {
    _navigationEventLiveData.postValue(NcrHelpNavigationEvent.Back)
  }

  fun onHelpButtonClicked() {
    _navigationEventLiveData.postValue(NcrHelpNavigationEvent.Help)
  }
}
