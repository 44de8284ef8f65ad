/*
 * Backs a payment-method picker opened from an offer: it exposes a header string resource, sends
 * navigation destinations through one event stream and reports user actions to analytics, tagged
 * with the offer entry point's identifiers. An add-card click is tracked first and then runs the
 * wallet-limit check in viewModelScope, posting either AddCard or WalletFull. A digital payment
 * click navigates to receipt upload only for the two one-step redemption entry points. The screen
 * view is reported at most once per ViewModel instance, guarded by an in-memory flag.
 */
package com.rallara.consumer.android.wallet.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCWalletLimitUseCase
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import kotlinx.coroutines.launch

class WalletSelectPaymentViewModel(
    private val source: WalletEntryPoint.OfferEntryPoint,
    isVerifyFlow: Boolean,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val configProvider: ConfigProvider
) : ViewModel() {

    /**
     * WalletFull carries the configured wallet limit, read when the destination is built, so the
     * screen can show the size.
     */
    sealed class NavigatorDestination {
        object AddCard : NavigatorDestination()
        data class WalletFull(val walletSize: Int) : NavigatorDestination()
        data class UploadReceipt(val source: WalletEntryPoint) : NavigatorDestination()
    }

    /**
     * Lazy, so the use case is built only on the first add-card click and reuses the injected
     * repository and config provider.
     */
    private val pwgcWalletLimitUseCase: PWGCWalletLimitUseCase by lazy {
        PWGCWalletLimitUseCase(
            paymentMethodsRepository = paymentMethodsRepository,
            configProvider = configProvider
        )
    }

    /**
     * Lives only as long as this ViewModel, so a new instance reports the page view again.
     */
    private var pageViewTracked = false

    private val _navigatorDestination = LiveEvent<NavigatorDestination>()
    val navigatorDestination: LiveData<NavigatorDestination> = _navigatorDestination

    /**
     * isVerifyFlow is not kept as a property, so the header is fixed at construction; for example,
     * true yields the re-enter text for the whole screen lifetime.
     */
    private val _headerTextRes = MutableLiveData(
        when (isVerifyFlow) {
            true -> R.string.reenter_payment_method
            false -> R.string.select_payment_method
        }
    )
    val headerTextRes: LiveData<Int> = _headerTextRes

    private fun trackAddCardClick() = analyticsTracker.trackCardSelectorAddCardCtaClick(
        offerUuid = source.offerUuid,
        siteUuid = source.siteUuid,
        rankInList = source.rankInList,
        entryPoint = source.entryPoint,
        transactFlow = source.transactFlowModel?.analyticsName
    )

    /**
     * The click is tracked before the limit check, so it is counted even when the check gives no
     * answer and nothing is navigated.
     */
    fun addCardClicked() {
        trackAddCardClick()
        viewModelScope.launch {
            // A null result means the limit check produced no answer, so nothing is navigated
            pwgcWalletLimitUseCase()?.let { canAddCard ->
                val destination = when (canAddCard) {
                    true -> NavigatorDestination.AddCard
                    // A false answer sends the configured limit, not a count of saved cards.
                    false -> NavigatorDestination.WalletFull(configProvider.walletLimit())
                }
                // postValue is used because this runs inside a coroutine.
                _navigatorDestination.postValue(destination)
            }
        }
    }

    /**
     * The parameter shadows the constructor's offer source; every other entry point is ignored
     * without feedback.
     */
    fun onDigitalPaymentItemClicked(source: WalletEntryPoint) {
        when (source) {
            is WalletEntryPoint.OneStepRedemption,
            is WalletEntryPoint.DiscoveryOneStepRedemption -> _navigatorDestination.postValue(NavigatorDestination.UploadReceipt(source))
            else -> {}
        }
    }

    fun trackCardClick(paymentMethodUuid: String) {
        analyticsTracker.trackCardSelectorCardTypeCtaClick(
            paymentMethodUuid = paymentMethodUuid,
            appEntryPoint = source.entryPoint,
            offerUuid = source.offerUuid,
            siteUuid = source.siteUuid,
            rankInList = source.rankInList,
            transactFlow = source.transactFlowModel?.analyticsName
        )
    }

    fun trackCardSelectorBackButtonClick() {
        analyticsTracker.trackCardSelectorBackButtonClick(
            offerUuid = source.offerUuid,
            siteUuid = source.siteUuid,
            entryPoint = source.entryPoint,
            transactFlow = source.transactFlowModel?.analyticsName
        )
    }

    fun trackCardSelectorReEnterCtaClick(cardUuid: String) {
        analyticsTracker.trackCardSelectorReEnterCtaClick(
            offerUuid = source.offerUuid,
            siteUuid = source.siteUuid,
            cardUuid = cardUuid,
            entryPoint = source.entryPoint,
            transactFlow = source.transactFlowModel?.analyticsName
        )
    }

    /**
     * Only the first call is sent; later calls with other cards, heading or error reason are
     * dropped. hasVerifyCta lines up index by index with cardUuids: for cards A (upgradeable) and
     * B (not), a PwGC flow gives [true, false], any other flow gives [false, false].
     */
    fun trackPageView(
        cards: List<PaymentMethodModel>,
        headingText: String,
        errorReason: String? = null
    ) {
        if (!pageViewTracked) {
            pageViewTracked = true
            analyticsTracker.trackCardSelectorScreenView(
                offerUuid = source.offerUuid,
                siteUuid = source.siteUuid,
                rankInList = source.rankInList,
                entryPoint = source.entryPoint,
                transactFlow = source.transactFlowModel?.analyticsName,
                headingText = headingText,
                cardUuids = cards.map { it.cardUuid },
                hasVerifyCta = cards.map { it.upgradeable && source.isPwGCFlow() },
                errorReason = errorReason
            )
        }
    }

    /**
     * Uses the passed entry point rather than the constructor's offer source, so it can report a
     * different source.
     */
    fun trackVerifyCardCtaClick(cardUuid: String, source: WalletEntryPoint) {
        analyticsTracker.trackVerifyCardCtaClick(cardUuid, source.toAnalyticsParams())
    }
}
