/*
 * Reads the issue FAQ screen's arguments from saved state and reports its page view and clicks to
 * the global analytics tracker. Each track call sends the same offer parameters and entry point,
 * both fixed for the life of the view model.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.analytic.CommonOfferParams
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.analytic.PayIssuesAppEntryPoint
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel

class PwGCIssueFaqViewModel(
    appDependencyProvider: AppDependencyProvider,
    state: SavedStateHandle
) : ViewModel() {

    private val analyticsTracker: CompositeAnalyticsTracker = appDependencyProvider.globalAnalyticTracker

    /**
     * A missing key throws at construction through !!, so both arguments must be set when this
     * screen is opened.
     */
    private val pwgcDetailsModel: PayDetailsModel = state.get<PayDetailsModel>("pwgcDetailsModel")!!

    private val isOriginHistoryView: Boolean = state.get<Boolean>("isOriginHistoryView")!!

    /**
     * isOriginHistoryView true picks TXN_HISTORY and false picks GIFT_CARD_GENERATED; it is
     * computed once, at construction.
     */
    private val payIssuesAppEntryPoint: PayIssuesAppEntryPoint =
        if (isOriginHistoryView) {
            PayIssuesAppEntryPoint.TXN_HISTORY
        } else {
            PayIssuesAppEntryPoint.GIFT_CARD_GENERATED
        }

    /**
     * Converted on first use and reused by every later tracking call.
     */
    private val commonOfferParams: CommonOfferParams by lazy {
        pwgcDetailsModel.toCommonOfferParams()
    }

    fun trackPayIssuesPageIssueOneClick() {
        analyticsTracker.trackPayIssuesPageIssueOneClick(
            commonOfferParams,
            payIssuesAppEntryPoint
        )
    }

    fun trackPayIssuesPageIssueTwoClick() {
        analyticsTracker.trackPayIssuesPageIssueTwoClick(
            commonOfferParams,
            payIssuesAppEntryPoint
        )
    }

    fun trackPayIssuesPageView() {
        analyticsTracker.trackPayIssuesPageView(
            commonOfferParams,
            payIssuesAppEntryPoint
        )
    }

    fun trackPayVoidTransactionClick() {
        analyticsTracker.trackPayVoidTransactionClick(
            commonOfferParams,
            payIssuesAppEntryPoint
        )
    }
}
