/*
 * Backs the wallet screen. From construction it collects the email verification state into
 * LiveData. On request it checks the wallet limit and posts a navigation destination: either add a
 * card or show that the wallet is full. Analytics calls are forwarded to the tracker, and the
 * delete-card events are tagged with a fixed entry point.
 */
package com.rallara.consumer.android.wallet.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCWalletLimitUseCase
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WalletViewModel(
    private val analyticTracker: GlobalAnalyticTracker,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val configProvider: ConfigProvider,
    private val observeEmailVerificationStateUseCase: ObserveEmailVerificationStateUseCase,
) : ViewModel() {

    /**
     * Tags only the three delete-card events; trackVerifyCardCtaClick uses its own source argument
     * instead.
     */
    private val source: WalletEntryPoint = WalletEntryPoint.Wallet

    /**
     * Built on first use in addCardIfWalletNotFull from the same repository and config provider
     * injected here.
     */
    private val pwgcWalletLimitUseCase: PWGCWalletLimitUseCase by lazy {
        PWGCWalletLimitUseCase(
            paymentMethodsRepository,
            configProvider,
        )
    }

    private val _navigatorDestination = LiveEvent<NavigatorDestination>()
    val navigatorDestination: LiveData<NavigatorDestination> = _navigatorDestination

    private val _emailVerificationState = MutableLiveData<Boolean>()
    val emailVerificationState: LiveData<Boolean> = _emailVerificationState

    /**
     * Collection starts at construction, so the latest value is already held when an observer
     * attaches.
     */
    init {
        observeEmailVerificationState()
    }

    private fun observeEmailVerificationState() = viewModelScope.launch {
        // postValue keeps only the newest value if several arrive before the main thread
        // dispatches.
        observeEmailVerificationStateUseCase().collectLatest { value ->
            _emailVerificationState.postValue(value)
        }
    }

    fun addCardIfWalletNotFull() {
        viewModelScope.launch {
            // A null result posts nothing. True posts AddCard; false posts WalletFull with the
            // configured limit, e.g. walletLimit() of 5 gives WalletFull(5).
            pwgcWalletLimitUseCase()?.let { isUnderLimit ->
                _navigatorDestination.postValue(
                    if (isUnderLimit) NavigatorDestination.AddCard
                    else NavigatorDestination.WalletFull(configProvider.walletLimit())
                )
            }
        }
    }

    //region Analytics

    fun trackDeleteCardCtaClick(cardUuid: String, paymentMethodUuid: String) {
        analyticTracker.trackWalletDeleteCardCtaClick(
            cardUuid = cardUuid,
            paymentMethodUuid = paymentMethodUuid,
            source = source.toAnalyticsParams(),
        )
    }

    fun trackDeleteCardFail(cardUuid: String, paymentMethodUuid: String) {
        analyticTracker.trackWalletDeleteCardFail(
            cardUuid = cardUuid,
            paymentMethodUuid = paymentMethodUuid,
            source = source.toAnalyticsParams(),
        )
    }

    fun trackDeleteCardSuccessful(cardUuid: String, paymentMethodUuid: String) {
        analyticTracker.trackWalletDeleteCardSuccessful(
            cardUuid = cardUuid,
            paymentMethodUuid = paymentMethodUuid,
            source = source.toAnalyticsParams(),
        )
    }

    fun trackPageView() {
        analyticTracker.trackWalletView()
    }

    /**
     * This parameter shadows the source field, so the caller's entry point is reported rather than
     * Wallet.
     */
    fun trackVerifyCardCtaClick(cardUuid: String, source: WalletEntryPoint) {
        analyticTracker.trackVerifyCardCtaClick(cardUuid, source.toAnalyticsParams())
    }

    //endregion Analytics

    sealed class NavigatorDestination {
        data object AddCard : NavigatorDestination()
        /**
         * walletSize carries configProvider.walletLimit(), the configured maximum, not a count of
         * stored cards.
         */
        data class WalletFull(val walletSize: Int) : NavigatorDestination()
    }
}
