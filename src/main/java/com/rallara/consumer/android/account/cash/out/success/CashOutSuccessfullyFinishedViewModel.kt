/*
 * Drives the screen shown after a cash-out completes. At construction it builds a fixed title and
 * message state from the cash-out type and the optional amount, bank and email details. It also
 * starts two independent coroutines: one loads referral share data and one decides whether to ask
 * for feedback. Each result goes out through its own LiveData, so the screen watches three streams
 * that can arrive in any order. The feedback buttons then move the feedback stream from ENJOYING
 * to RATE or FEEDBACK and report each choice to the analytics tracker.
 */
package com.rallara.consumer.android.account.cash.out.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.success.domain.GetReferralProgramDataUseCase
import com.rallara.consumer.android.account.cash.out.success.domain.ReviewShouldBeShownUseCase
import com.rallara.consumer.android.account.cash.out.success.domain.SetReviewShownUseCase
import com.rallara.consumer.android.account.cash.out.success.presentation.UpsideFeedbackComponent
import com.rallara.consumer.android.account.cash.out.success.presentation.UpsideReferralComponent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.ext.formatBalance
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The nullable detail parameters are only read by toMessageParam, and which of them are used
 * depends on cashOutType.
 */
class CashOutSuccessfullyFinishedViewModel(

    private val cashOutType: CashOutDestinationOldStyleType,
    private val emailSentTo: String?,
    private val amount: Double?,
    private val bankName: String?,
    private val bankLastFourDigits: String?,

    private val getReferralProgramDataUseCase: GetReferralProgramDataUseCase,
    private val reviewShouldBeShownUseCase: ReviewShouldBeShownUseCase,
    private val setReviewShownUseCase: SetReviewShownUseCase,
    private val analyticTracker: GlobalAnalyticTracker,

) : ViewModel() {

    private val _referralLiveData = MutableLiveData<UpsideReferralComponent.UiState>()
    val referralLiveData: LiveData<UpsideReferralComponent.UiState>
        get() = _referralLiveData

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    private val _feedbackTypeLiveData = MutableLiveData<UpsideFeedbackComponent.Type>()
    val feedbackTypeLiveData: LiveData<UpsideFeedbackComponent.Type>
        get() = _feedbackTypeLiveData

    init {
        // For SCHNUCKS_REWARDS no referral request is made, so referralLiveData never receives any
        // value for that type.
        if (cashOutType != CashOutDestinationOldStyleType.SCHNUCKS_REWARDS) {
            getReferralDetails()
        }

        // Runs during init, after the referral coroutine has been launched; the ready state does
        // not wait for either coroutine.
        _uiState.postValue(
            toUiState(cashOutType)
        )

        getFeedbackType()
    }

    /**
     * Only Ready is produced by this class; Loading is never posted here.
     */
    interface UiState {

        object Loading : UiState

        data class Ready(
            val titleRes: Int,
            val messageRes: Int,
            val cashOutType: CashOutDestinationOldStyleType,
            val messageData: List<String?>,
            val isFeedbackVisible: Boolean,
        ) : UiState
    }

    private fun getFeedbackType() {
        viewModelScope.launch {
            // A failure is only logged, and feedbackTypeLiveData is left without any value.
            runCatching {
                reviewShouldBeShownUseCase(Unit)
            }.onSuccess { shouldShow ->
                if (shouldShow) {
                    // The value setter is used directly because viewModelScope dispatches on the
                    // main thread.
                    _feedbackTypeLiveData.value = UpsideFeedbackComponent.Type.ENJOYING
                    analyticTracker.trackFeedbackView()
                } else {
                    _feedbackTypeLiveData.value = UpsideFeedbackComponent.Type.HIDDEN
                }
            }.onFailure { ex ->
                Timber.d(ex, "CashOut Successfully getFeedbackType")
            }
        }
    }

    private fun getReferralDetails() {
        viewModelScope.launch {
            runCatching {
                // Loading is posted before the request, so observers first see Loading and then
                // either Ready or Error.
                _referralLiveData.postValue(UpsideReferralComponent.UiState.Loading)
                val referralData = getReferralProgramDataUseCase(GetReferralProgramDataUseCase.Param(false))
                // Both a null result and a result without detailsSharePage become null here, and
                // the null is reported as Error below.
                referralData?.detailsSharePage
            }.onSuccess { referralDetails ->
                if (referralDetails == null) {
                    _referralLiveData.postValue(UpsideReferralComponent.UiState.Error)
                } else {
                    _referralLiveData.postValue(
                        UpsideReferralComponent.UiState.Ready(
                            shareImageUrl = referralDetails.imageLink,
                        )
                    )

                    // Tracked only when share data actually arrived, not on Error.
                    analyticTracker.trackRefCta("post-cashout")
                }
            }.onFailure { ex ->
                Timber.d(ex, "CashOut Successfully getReferralDetails")
                // A thrown failure ends in the same Error state as missing data.
                _referralLiveData.postValue(UpsideReferralComponent.UiState.Error)
            }
        }
    }

    private fun toUiState(type: CashOutDestinationOldStyleType): UiState.Ready {
        // This switches on the cashOutType field rather than the type parameter; init passes that
        // same field, so both give the same value.
        val title = when (cashOutType) {
            CashOutDestinationOldStyleType.GIFT_CARD -> R.string.cash_out_gift_card_success_title
            CashOutDestinationOldStyleType.SCHNUCKS_REWARDS -> R.string.cash_out_is_being_processed
            else -> R.string.cash_out_success_title
        }

        val message = toMessageRes(type)
        val messageData = toMessageParam(type)

        return UiState.Ready(
            titleRes = title,
            messageRes = message,
            cashOutType = type,
            messageData = messageData,
            isFeedbackVisible = true
        )
    }

    private fun toMessageRes(type: CashOutDestinationOldStyleType) = when (type) {
            CashOutDestinationOldStyleType.GIFT_CARD -> R.string.your_digital_gift_card_will_be_sent

            CashOutDestinationOldStyleType.ACH -> R.string.amount_will_arrive_in_your_account

            CashOutDestinationOldStyleType.SCHNUCKS_REWARDS -> R.string.congratulations_your_schnucks_cash_out_was_sent_to_rewards_account

            else -> R.string.your_paypal_cash_out_was_sent_to_email
        }

    /**
     * For ACH with amount 12.5, the list holds 12.5 formatted by formatBalance, then bankName,
     * then bankLastFourDigits. Any entry can be null when that detail was not supplied.
     */
    private fun toMessageParam(type: CashOutDestinationOldStyleType) = when (type) {
        CashOutDestinationOldStyleType.ACH -> listOf(
                amount?.formatBalance(),
                bankName,
                bankLastFourDigits
            )

        CashOutDestinationOldStyleType.SCHNUCKS_REWARDS -> listOf(amount?.formatBalance())

        CashOutDestinationOldStyleType.GIFT_CARD -> listOf(emailSentTo)

        else -> listOf(emailSentTo)
    }

    fun onThumbUpClickListener() {
        analyticTracker.trackFeedbackRated(true)

        // A thumb up moves the component to RATE, and a thumb down moves it to FEEDBACK; the later
        // positive or negative handlers receive that type back.
        _feedbackTypeLiveData.value = UpsideFeedbackComponent.Type.RATE
    }

    fun onThumbDownClickListener() {
        analyticTracker.trackFeedbackRated(false)

        _feedbackTypeLiveData.value = UpsideFeedbackComponent.Type.FEEDBACK
    }

    fun onPositionFeedbackClickListener(type: UpsideFeedbackComponent.Type) {
        viewModelScope.launch {
            // Runs before tracking and for every type, including types outside the when below;
            // only the positive handler records that the review was shown.
            setReviewShownUseCase(Unit)
            when (type) {
                UpsideFeedbackComponent.Type.RATE -> {
                    analyticTracker.trackFeedbackReview(true)
                }

                UpsideFeedbackComponent.Type.FEEDBACK -> {
                    analyticTracker.trackFeedbackComment(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Unlike the positive handler, this only tracks the choice and does not call
     * setReviewShownUseCase.
     */
    fun onNegativeFeedbackClickListener(type: UpsideFeedbackComponent.Type) {
        when (type) {
            UpsideFeedbackComponent.Type.RATE -> {
                analyticTracker.trackFeedbackReview(false)
            }

            UpsideFeedbackComponent.Type.FEEDBACK -> {
                analyticTracker.trackFeedbackComment(false)
            }
            else -> {}
        }
    }
}
