/*
 * Drives the add-card screen from a WalletEntryPoint fixed at construction. The entry point
 * decides once, in init, whether the fleet card option is shown. After a successful add, it also
 * picks the navigation event posted to observers. The remaining methods forward screen events to
 * the analytics trackers, tagged with parameters built from the entry point.
 */
package com.rallara.consumer.android.wallet.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.ext.toWalletAddCardNavigationEvent
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticEvent
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.navigation.WalletAddCardNavigationEvent

class WalletAddCardViewModel(
    private val analyticsTracker: CompositeAnalyticsTracker,
    private val walletAnalyticsTracker: WalletAnalyticsTracker,
    private val source: WalletEntryPoint
) : ViewModel() {

    // Navigation event
    private val _navigationEvent = SingleLiveEvent<WalletAddCardNavigationEvent>()
    /**
     * Read-only view of the backing event, so observers cannot emit navigation themselves.
     */
    val navigationEvent: LiveData<WalletAddCardNavigationEvent> = _navigationEvent

    // Add Fleet card
    private val _isAddFleetCardVisible = MutableLiveData<Boolean>()

    init {
        // Computed only once because source is a constructor val and nothing else sets this value
        // afterwards.
        _isAddFleetCardVisible.value = shouldAddCardFleetBeVisible()
    }

    val isAddFleetCardVisible: LiveData<Boolean>
        get() = _isAddFleetCardVisible

    /**
     * For example, ReviewAndPay and the four other listed entry points yield false, and any other
     * entry point yields true.
     */
    private fun shouldAddCardFleetBeVisible() =
        when (source) {
            is WalletEntryPoint.PwGCClaim,
            is WalletEntryPoint.ReviewAndPay,
            is WalletEntryPoint.MomentScreen,
            is WalletEntryPoint.DiscoveryPwGCRedemption,
            is WalletEntryPoint.PatP -> {
                false
            }
            else -> true
        }
    fun handleSuccessNavigation() {
        // PwGCClaim uses its own extension mapping, MomentScreen returns to the root, and every
        // other entry point just goes back.
        val navigationEvent = when(source) {
            is WalletEntryPoint.PwGCClaim -> source.toWalletAddCardNavigationEvent()
            is WalletEntryPoint.MomentScreen -> WalletAddCardNavigationEvent.Root
            else -> WalletAddCardNavigationEvent.Back
        }
        // postValue hands the value to the main thread, so this may be called off the main thread.
        _navigationEvent.postValue(
            navigationEvent
        )
    }

    // Analytics

    fun trackAddCardBackButtonClick() {
        analyticsTracker.trackAddCardBackButtonClick(source.toAnalyticsParams())
    }

    /**
     * A null intent UUID is sent as an empty string, as in the view, success and CTA trackers,
     * while message may stay null.
     */
    fun trackAddCardFail(paymentIntentUuid: String?, message: String? = null) {
        analyticsTracker.trackAddCardFail(
            source.toAnalyticsParams(),
            paymentIntentUuid ?: "",
            message
        )
    }

    fun trackAddCardFormView(paymentIntentUuid: String?) {
        // Only offer entry points carry a transact flow model, so for any other source the
        // analytics name is null.
        val transactFlowModel: TransactFlowModel? = (source as? WalletEntryPoint.OfferEntryPoint)?.transactFlowModel

        analyticsTracker.trackAddCardFormView(
            source.toAnalyticsParams(),
            paymentIntentUuid ?: "",
            transactFlowModel?.analyticsName
        )
    }

    fun trackAddCardSuccess(paymentIntentUuid: String?) {
        analyticsTracker.trackAddCardSuccess(
            source.toAnalyticsParams(),
            paymentIntentUuid ?: ""
        )
    }

    fun trackAddFleetCardCTAClick() {
        analyticsTracker.trackAddCardFormAddFleetCardCTAClick(source.toAnalyticsParams())
    }

    fun trackCTAClick(paymentIntentUuid: String?) {
        analyticsTracker.trackAddCardFormCTAClick(
            source.toAnalyticsParams(),
            paymentIntentUuid ?: ""
        )
    }

    /**
     * Uses the wallet tracker and passes the caller's event unchanged, without entry point
     * parameters.
     */
    fun trackSnackBarDisplayed(event: WalletAnalyticEvent.SnackBarDisplayed) {
        walletAnalyticsTracker.track(event)
    }
}
