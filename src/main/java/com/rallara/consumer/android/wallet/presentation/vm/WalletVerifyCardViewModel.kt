/*
 * Drives a card-verification form for one payment method and entry point: it decides where to go
 * after a successful verification and reports form views, clicks, success and failure to
 * analytics. handleSuccessNavigation turns a PwGC claim into its own navigation event and sends
 * Back for any other entry point. The transact flow name is included only in the back, CTA and
 * view events, and only when the source is an offer entry point.
 */
package com.rallara.consumer.android.wallet.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.ext.toWalletVerifyCardNavigationEvent
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.navigation.WalletVerifyCardNavigationEvent

class WalletVerifyCardViewModel(
    private val analyticTracker: GlobalAnalyticTracker,
    private val paymentMethod: PaymentMethodModel,
    private val source: WalletEntryPoint
) : ViewModel() {

    /**
     * Null when the source is not an OfferEntryPoint or it has no transact flow model; computed
     * once on first use.
     */
    private val transactFlowAnalyticsName by lazy {
        (source as? WalletEntryPoint.OfferEntryPoint)?.transactFlowModel?.analyticsName
    }

    private val _navigationEvent = SingleLiveEvent<WalletVerifyCardNavigationEvent>()
    val navigationEvent: LiveData<WalletVerifyCardNavigationEvent> = _navigationEvent

    /**
     * Called after verification succeeds; postValue lets it be called off the main thread.
     */
    fun handleSuccessNavigation() {
        val navigationEvent = when (source) {
            is WalletEntryPoint.PwGCClaim -> source.toWalletVerifyCardNavigationEvent()
            else -> WalletVerifyCardNavigationEvent.Back
        }
        _navigationEvent.postValue(navigationEvent)
    }

    fun trackVerifyCardBackButtonClick() {
        analyticTracker.trackVerifyCardBackButtonClick(
            cardUuid = paymentMethod.cardUuid,
            paymentMethodUuid = paymentMethod.paymentMethodUuid,
            source = source.toAnalyticsParams(),
            transactFlow = transactFlowAnalyticsName
        )
    }

    /**
     * Unlike the back, CTA and view events, failure is sent without the transact flow name.
     */
    fun trackVerifyCardFail() {
        analyticTracker.trackVerifyCardFail(
            cardUuid = paymentMethod.cardUuid,
            paymentMethodUuid = paymentMethod.paymentMethodUuid,
            source = source.toAnalyticsParams()
        )
    }

    fun trackVerifyCardFormVerifyCardCtaClick() {
        analyticTracker.trackVerifyCardFormVerifyCardCtaClick(
            cardUuid = paymentMethod.cardUuid,
            paymentMethodUuid = paymentMethod.paymentMethodUuid,
            source = source.toAnalyticsParams(),
            transactFlow = transactFlowAnalyticsName
        )
    }

    fun trackVerifyCardFormView() {
        analyticTracker.trackVerifyCardFormView(
            paymentMethod.cardUuid,
            paymentMethod.paymentMethodUuid,
            source.toAnalyticsParams(),
            transactFlowAnalyticsName
        )
    }

    /**
     * Like failure, success is sent without the transact flow name.
     */
    fun trackVerifyCardSuccessful() {
        analyticTracker.trackVerifyCardSuccessful(
            cardUuid = paymentMethod.cardUuid,
            paymentMethodUuid = paymentMethod.paymentMethodUuid,
            source = source.toAnalyticsParams()
        )
    }
}
