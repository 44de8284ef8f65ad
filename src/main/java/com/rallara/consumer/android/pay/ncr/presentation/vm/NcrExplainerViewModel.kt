/*
 * Runs a screen that, when the user continues, posts an auth hold payment request for the offer,
 * site and payment method in its params, then opens the gift card screen with the returned
 * transaction UUID. Screen state and navigation go out as two separate LiveData streams. The state
 * stream carries only loading and error, and each button posts a navigation event. The view model
 * is built through the assisted Factory that provideFactory wraps, so that params reach the
 * constructor.
 */
package com.rallara.consumer.android.pay.ncr.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.pay.ncr.presentation.navigation.NcrExplainerNavigationEvent
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository

import kotlinx.coroutines.launch

class NcrExplainerViewModel(
  private val params: NcrExplainerParams,
  private val paymentIntentRepository: PaymentIntentRepository
) : ViewModel() {

  private val _uiState = MutableLiveData<UiState>()
  val uiState: LiveData<UiState> = _uiState

  private val _navigationEventLiveData = SingleLiveEvent<NcrExplainerNavigationEvent>()
  val navigationEventLiveData: LiveData<NcrExplainerNavigationEvent> = _navigationEventLiveData

  fun onBackClicked() {
    // Back leaves this screen without posting the auth hold.
    _navigationEventLiveData.postValue(NcrExplainerNavigationEvent.Back)
  }

  fun onContinueClicked() {
    // Loading is posted before the coroutine starts. After a success the state stays at loading,
    // and only a navigation event follows.
    _uiState.postValue(UiState.PresentLoading)
    viewModelScope.launch {
      // Any exception thrown by the repository call ends up in onFailure instead of escaping the
      // coroutine.
      runCatching {
        paymentIntentRepository.postUserAuthHoldPaymentRequest(
          params.offerUuid,
          params.siteUuid,
          params.paymentMethodUuid
        )
      }.onSuccess { response ->
        _navigationEventLiveData.postValue(
          NcrExplainerNavigationEvent.OpenYourGiftCard(
            params.payModel,
            response.transactionUuid,
            params.shouldShowNcrHelp
          )
        )
      }.onFailure {
        // Tapping continue again posts loading and sends the same request again.
        _uiState.postValue(UiState.Error)
      }
    }
  }

  fun onGotItButtonClicked() {
    // Got it has the same effect as back.
    _navigationEventLiveData.postValue(NcrExplainerNavigationEvent.Back)
  }

  fun onHelpClicked() {
    _navigationEventLiveData.postValue(NcrExplainerNavigationEvent.Help)
  }

  sealed interface UiState {
    data object PresentLoading : UiState
    data object Error : UiState
  }

  interface Factory {
    fun create(params: NcrExplainerParams): NcrExplainerViewModel
  }

  companion object {

    fun provideFactory(
      assistedFactory: Factory,
      params: NcrExplainerParams
    ) = object : ViewModelProvider.Factory {

      // The cast is unchecked because modelClass is ignored, so every request gets an
      // NcrExplainerViewModel built from the captured params.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(params) as T
      }
    }
  }
}
