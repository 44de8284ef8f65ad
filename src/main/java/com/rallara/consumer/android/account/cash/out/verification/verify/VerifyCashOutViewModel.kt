/*
 * Drives the screen that asks a user to verify a cash-out destination, and exposes view data, a
 * view state and a one-shot success signal as LiveData. At construction it derives a verification
 * type from the destination's category and vendor. It then posts the matching strings plus the
 * email, or null in place of the email when that address is an Apple private relay one. Calling
 * resend sends the verification notification on a background context and moves the state through
 * Loading to Default or Error. On success it also posts to successState.
 */
package com.rallara.consumer.android.account.cash.out.verification.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ValueLessSignal
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.ext.isApplePrivateRelayEmail
import com.rallara.consumer.android.logError
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class VerifyCashOutViewModel(
    appDependencyProvider: AppDependencyProvider,
    private val cashOudDestination: CashOutDestination?,
    email: String,
    private val context: CoroutineContext = Dispatchers.IO,
) : ViewModel() {

    private val cashOutApiClient = appDependencyProvider.cashOutApiClient
    private val userUuidSupplier = appDependencyProvider.userUuidSupplier
    private val analyticTracker = appDependencyProvider.globalAnalyticTracker
    private val cashOutUtils = appDependencyProvider.cashOutUtils

    private val _successState = LiveEvent<ValueLessSignal>()
    val successState: LiveData<ValueLessSignal> = _successState

    private val _viewState = MutableLiveData<VerifyCashOutViewState>()
    val viewState: LiveData<VerifyCashOutViewState> = _viewState

    private val _viewData = MutableLiveData<VerifyCashOutViewData>()
    val viewData: LiveData<VerifyCashOutViewData> = _viewData

    /**
     * Kotlin runs property initializers and init blocks from top to bottom, so this must stay
     * above the init block or it would still be unset when read there. A null destination passes
     * null for both category and vendor.
     */
    private val cashOutVerificationType = cashOutUtils.getCashOutVerificationType(
        category = cashOudDestination?.category,
        vendor = cashOudDestination?.vendor,
    )

    init {
        _viewData.postValue(getViewDataForType(cashOutVerificationType, email))
    }

    private fun getViewDataForType(
        cashOutVerificationType: CashOutVerificationType,
        email: String,
    ) : VerifyCashOutViewData {
        // When the address is an Apple private relay one, the email is left out of the view data
        // and the Apple ID wording is used instead; otherwise the email is shown as given.
        val isApplePrivateRelayEmail = email.isApplePrivateRelayEmail()
        val emailAddress = if (isApplePrivateRelayEmail) {
            null
        } else {
            email
        }

        // This is used as an expression with no else branch, so any new verification type needs
        // its own branch here before the code compiles. Both branches enable the button and use
        // the same mail-app label.
        return when (cashOutVerificationType) {
            CashOutVerificationType.BANK -> {
                VerifyCashOutViewData(
                    email = emailAddress,
                    titleResId = R.string.verify_this_account_rebrand,
                    messageResId = if (isApplePrivateRelayEmail) {
                        R.string.we_ve_sent_an_email_to_your_apple_id_rebrand
                    } else {
                        R.string.we_ve_sent_an_email_to_rebrand
                    },
                    buttonResId = R.string.open_mail_app_rebrand,
                    isButtonEnabled = true,
                )
            }
            CashOutVerificationType.EMAIL -> {
                VerifyCashOutViewData(
                    email = emailAddress,
                    titleResId = R.string.verify_this_email_address,
                    messageResId = if (isApplePrivateRelayEmail) {
                        R.string.we_ve_sent_you_a_verification_email_to_your_apple_id
                    } else {
                        R.string.we_ve_sent_you_a_verification_email_to_the_address_rebrand
                    },
                    buttonResId = R.string.open_mail_app_rebrand,
                    isButtonEnabled = true,
                )
            }
        }
    }

    /**
     * Logs the failure and reports it to analytics as a network issue shown in a SnackBar, then
     * switches the state to Error, which the screen observes.
     */
    private fun processResendVerificationError(e: Throwable) {
        val errorMessage = "Error with: SendCashOutDestinationVerificationNotification"
        logError(throwable = e, msg = errorMessage)
        analyticTracker.trackNetworkConnectionIssue(
            cause = "SendCashOutDestinationVerificationNotification",
            message = e.message,
            appearance = "SnackBar",
        )

        _viewState.postValue(VerifyCashOutViewState.Error)
    }

    private fun processResendVerificationSuccess() {
        _viewState.postValue(VerifyCashOutViewState.Default)
        _successState.postValue(ValueLessSignal.IGNORE_ME)
    }

    fun resend() {
        // Runs on the injected context, IO unless overridden, so every update uses postValue,
        // which may be called from any thread. Loading is posted first so the screen reflects the
        // request while the call is in flight.
        viewModelScope.launch(context) {
            _viewState.postValue(VerifyCashOutViewState.Loading)
            runCatching {
                val uuid = cashOudDestination?.uuid
                cashOutApiClient.userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
                    userId = userUuidSupplier.get(),
                    cashOutDestinationUuid = uuid ?: ""
                )
                _viewState.postValue(VerifyCashOutViewState.Default)
            }.onSuccess {
                processResendVerificationSuccess()
            }.onFailure {
                processResendVerificationError(e = it)
            }
        }
    }

    sealed class VerifyCashOutViewState {
        object Default : VerifyCashOutViewState()
        object Loading : VerifyCashOutViewState()
        object Error : VerifyCashOutViewState()
    }
}
