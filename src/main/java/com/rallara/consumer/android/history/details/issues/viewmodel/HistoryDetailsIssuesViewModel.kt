/*
 * Drives the issue-details screen for one history offer, whose uuid comes in through the assisted
 * factory. loadOffer fetches the offer and posts LoadInfoSuccess with its resubmission flags.
 * receiptUpload fetches the receipt upload config and posts either OpenReceiptUpload or an error.
 * Both paths send failures to one handler, which wraps the throwable in a DomainException and
 * posts SomethingWentWrong. getAdditionalInfo builds a multi-line text block from the offer, the
 * stored user uuid and status codes given by the caller.
 */
package com.rallara.consumer.android.history.details.issues.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCase
import com.rallara.consumer.android.model.realm.Location
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase
import com.rallara.consumer.android.util.time.formatDateISO8601
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.managers.PrefsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.Locale

class HistoryDetailsIssuesViewModel @AssistedInject constructor(
    @Assisted private val offerUuid: String,
    private val receiptUploadConfigUseCase: ReceiptUploadConfigUseCase,
    private val getOfferByUuidUseCase: GetOfferByUuidUseCase,
    private val prefsManager: PrefsManager,
) : ViewModel() {

    /**
     * Keeps the running upload-config request so that a repeated receiptUpload call cancels it
     * before starting a new one.
     */
    private var offerRedemptionJob: Job? = null
    /**
     * Every update goes through postValue, so posts from the coroutines are safe off the main
     * thread; the screen first sees Idle.
     */
    val uiStateLiveEvent = SingleLiveEvent<UiState>(UiState.Idle)

    fun loadOffer() {
        viewModelScope.launch {
            runCatching {
                getOfferByUuidUseCase(offerUuid)
            }.onSuccess { offer ->
                offer?.let {
                    // A null offer posts nothing and leaves the previous state in place.
                    // isFirstResubmission is true only when resubmitCountTimes is 0: a count of 0
                    // gives true, and 1 gives false.
                    uiStateLiveEvent.postValue(UiState.LoadInfoSuccess(it.isCanResubmit, it.resubmitCountTimes == 0, it))
                }
            }.onFailure { throwable ->
                handleReceiptUploadConfigFailure(throwable)
            }
        }
    }

    fun receiptUpload() {
        offerRedemptionJob?.cancel()
        offerRedemptionJob = viewModelScope.launch {
            // InProgress is posted before the request so the screen can show loading while the use
            // case runs.
            uiStateLiveEvent.postValue(UiState.InProgress)

            val result: Result<ReceiptUploadConfigModel> = runCatching {
                receiptUploadConfigUseCase(offerUuid)
            }

            // runCatching also catches CancellationException, so onFailure rethrows it. A cancel
            // from a newer call then ends this coroutine instead of showing up as an error.
            result
                .onSuccess { handleReceiptUploadConfigSuccess(offerUuid, it) }
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    handleReceiptUploadConfigFailure(throwable)
                }
        }
    }

    private fun handleReceiptUploadConfigFailure(throwable: Throwable) {
        // The converted exception's reason goes to the error state, together with a fixed generic
        // message resource.
        val exception = DomainException.valueOf(throwable).also {
            Timber.d(it, "Failed to fetch ReceiptUploadConfig")
        }
        uiStateLiveEvent.postValue(
            UiState.Error.SomethingWentWrong(exception.reason, R.string.something_went_wrong_please_try_again)
        )
    }

    /**
     * Tags the result with the history-issue-details source so the receipt-upload flow is told
     * where it was opened from.
     */
    private fun handleReceiptUploadConfigSuccess(offerUuid: String, model: ReceiptUploadConfigModel) {
        uiStateLiveEvent.postValue(
            UiState.Success.OpenReceiptUpload(
                offerUuid,
                model,
                SOURCE_CAME_FROM_HISTORY_OFFER_ISSUE_DETAILS
            )
        )
    }

    /**
     * With a null offer, acceptedAt, siteName and siteAddress all come out empty. isValid picks
     * VALID or ERROR for the status line: isValid false with codes "E1" gives
     * [componentStateStatus=ERROR: E1].
     */
    fun getAdditionalInfo(offer: Offer?, isValid: Boolean, detailsStatusCodes: String): String {
        // The accepted-at date holds seconds, so it is scaled to milliseconds before formatting
        val acceptedAtFormatted: String? = if (offer != null) {
            Date(Utils.getOfferAcceptedAtDateForSureInSeconds(offer).time * 1000L).formatDateISO8601()
        } else {
            ""
        }
        val siteName: String? = if (offer != null) offer.text else ""
        val location: Location? = if (offer != null) Utils.getOfferLocation(offer) else null
        // Joins the parts as "address1 locality, region postCode"; a null location gives an empty
        // string.
        val siteAddressFormatted = location?.run {
            "$address1 $locality, $region $postCode"
        }.orEmpty()

        // Formats with the device default locale. The arguments fill SYSTEM_INFO_FORMAT in order,
        // and the last one fills appVersion.
        return String.format(
            Locale.getDefault(),
            SYSTEM_INFO_FORMAT,
            prefsManager.userUuid,
            offerUuid,
            if (isValid) "VALID" else "ERROR",
            detailsStatusCodes,
            acceptedAtFormatted,
            siteName,
            siteAddressFormatted,
            "8.54"
        )
    }

    /**
     * States the screen observes: Idle at first, InProgress while the upload config loads,
     * LoadInfoSuccess from loadOffer, and then OpenReceiptUpload or SomethingWentWrong as
     * outcomes.
     */
    sealed class UiState {
        object Idle : UiState()
        object InProgress : UiState()
        data class LoadInfoSuccess(
            val isCanResubmit: Boolean,
            val isFirstResubmission: Boolean,
            val offer: Offer
        ) : UiState()
        sealed class Error : UiState() {
            data class SomethingWentWrong(val reason: DomainException.Reason?, val userMessageResId: Int) : Error()
        }

        sealed class Success(open val offerUuid: String) : UiState() {

            data class OpenReceiptUpload(
                override val offerUuid: String,
                val receiptUploadConfig: ReceiptUploadConfigModel,
                val sourceCameFrom: String
            ) : Success(offerUuid)
        }
    }

    /**
     * Dagger supplies offerUuid at creation time, while the other constructor dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(offerUuid: String): HistoryDetailsIssuesViewModel
    }

    companion object {
        private const val SYSTEM_INFO_FORMAT =
            "userUuid=%s\n" +
                    "offerUuid=%s\n" +
                    "[componentStateStatus=%s: %s]\n" +
                    "acceptedAt=%s\n" +
                    "siteName=%s\n" +
                    "siteAddress=%s\n" +
                    "appVersion=Android v%s"

        const val SOURCE_CAME_FROM_HISTORY_OFFER_ISSUE_DETAILS = "HISTORY_OFFER_ISSUE_DETAILS"

        /**
         * Adapts the assisted factory to ViewModelProvider.Factory. modelClass is ignored, so the
         * unchecked cast holds only when HistoryDetailsIssuesViewModel is the class requested.
         */
        fun provideFactory(
            assistedFactory: Factory,
            offerUuid: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(offerUuid) as T
            }
        }
    }
}
