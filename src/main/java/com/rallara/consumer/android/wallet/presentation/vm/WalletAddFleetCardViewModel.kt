/*
 * Drives a form for adding a fleet card from the card's first six and last four digits. The two
 * input callbacks set a flag each time their text changes, and formCompleted then reports whether
 * both flags are set. addFleetCard fetches the stored payment methods and rejects a duplicate.
 * Otherwise it adds the card, keeps the returned model in paymentMethod and reports the outcome
 * through addCardResult. The tracking methods forward analytics events tagged with the screen's
 * entry point.
 */
package com.rallara.consumer.android.wallet.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.model.hasDuplicate
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddFleetCardUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.consumer.android.wallet.presentation.model.AddCardResultModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

class WalletAddFleetCardViewModel(
    private val analyticsTracker: CompositeAnalyticsTracker,
    private val source: WalletEntryPoint,
    private val walletAddFleetCardUseCase: WalletAddFleetCardUseCase,
    private val walletGetPaymentMethodsUseCase: WalletGetPaymentMethodsUseCase
) : ViewModel() {

    /**
     * Set only by the input callbacks; true only when the latest first-six input has exactly six
     * characters, so editing back to five characters clears it.
     */
    private var firstSixEntered = false
    private var lastFourEntered = false

    var paymentMethod: PaymentMethodModel? = null
        private set

    /**
     * Starts false so the form begins incomplete; recomputed after every input change as both
     * flags ANDed, e.g. six characters then three characters gives false.
     */
    private val _formCompleted = MutableLiveData<Boolean>(false)
    val formCompleted: LiveData<Boolean>
        get() = _formCompleted

    private val _addCardResult = MutableLiveData<AddCardResultModel>()
    val addCardResult: LiveData<AddCardResultModel>
        get() = _addCardResult

    fun firstSixCompleted(): Boolean {
        return firstSixEntered
    }

    private fun checkAllInputsValid() {
        val formElementsCompleted = firstSixEntered && lastFourEntered
        _formCompleted.postValue(formElementsCompleted)
    }

    fun addFleetCard(firstSix: String, lastFour: String) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared; callers
        // see the outcome only through addCardResult.
        viewModelScope.launch {
            try {
                val paymentMethods =
                    walletGetPaymentMethodsUseCase(WalletGetPaymentMethodsUseCase.Param())
                // The duplicate check runs before the add call, so a matching card never reaches
                // walletAddFleetCardUseCase, and the early return leaves paymentMethod unchanged.
                if (paymentMethods.hasDuplicate(firstSix, lastFour)) {
                    _addCardResult.postValue(AddCardResultModel.Error.DuplicatePaymentMethod)
                    return@launch
                }

                // paymentMethod is assigned before Success is posted, so an observer reacting to
                // Success can already read it.
                paymentMethod =
                    walletAddFleetCardUseCase(
                        WalletAddFleetCardUseCase.Param(
                            firstSix,
                            lastFour
                        )
                    )
                _addCardResult.postValue(AddCardResultModel.Success())
            } catch (throwable: Throwable) {
                // A failure from either use case, including the payment-method fetch, ends as
                // Generic rather than the duplicate error.
                _addCardResult.postValue(AddCardResultModel.Error.Generic)
                Timber.e("Error adding fleet card: $throwable")
            }
        }
    }

    fun onFirstSixInputChanged(input: String?) {
        // A null input counts as not entered, the same as a wrong length.
        firstSixEntered = input?.let { it.length == 6 } ?: false
        checkAllInputsValid()
    }

    fun onLastFourInputChanged(input: String?) {
        lastFourEntered = input?.let { it.length == 4 } ?: false
        checkAllInputsValid()
    }

    /**
     * Every tracking call passes the same entry-point parameters from source.
     */
    fun trackAddFleetCardBackButtonClick() =
        analyticsTracker.trackAddFleetCardBackButtonClick(source.toAnalyticsParams())

    fun trackAddFleetCardFail() =
        analyticsTracker.trackAddFleetCardFailed(source.toAnalyticsParams())

    fun trackAddFleetCardFormView() =
        analyticsTracker.trackAddFleetCardFormView(source.toAnalyticsParams())

    fun trackAddFleetCardSuccess() =
        analyticsTracker.trackAddFleetCardSuccess(source.toAnalyticsParams())

    fun trackFleetCardCTAClick() =
        analyticsTracker.trackAddFleetCardCTAClick(source.toAnalyticsParams())
}
