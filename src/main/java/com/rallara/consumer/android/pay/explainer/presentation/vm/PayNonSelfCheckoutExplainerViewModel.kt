/*
 * Backs an explainer screen shown before a non-self-checkout gift card claim: every user action is
 * first reported to the analytics tracker, then turned into a navigation event posted on
 * navigationEventLiveData. Closing and the CTA both continue the claim with the event the
 * extension builds from the injected entry point, while help opens the FAQ instead. The source is
 * supplied at runtime through the assisted Factory, which provideFactory wraps so the standard
 * ViewModelProvider can build the model.
 */
package com.rallara.consumer.android.pay.explainer.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.ext.toNonSelfCheckoutExplainerNavigationEvent
import com.rallara.consumer.android.pay.explainer.presentation.navigation.PayNonSelfCheckoutNavigationEvent
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsEvent
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTracker
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PayNonSelfCheckoutExplainerViewModel @AssistedInject constructor(
    private val payExplainerAnalyticsTracker: PayExplainerAnalyticsTracker,
    @Assisted private val source: WalletEntryPoint.PwGCClaim
) : ViewModel() {

    /**
     * The mutable backing field stays private, so observers only get the read-only LiveData view
     * below.
     */
    private val _navigationEventLiveData = SingleLiveEvent<PayNonSelfCheckoutNavigationEvent>()
    val navigationEventLiveData: LiveData<PayNonSelfCheckoutNavigationEvent> = _navigationEventLiveData

    /**
     * Shared by close and CTA; postValue may be called off the main thread, and if several posts
     * land before the main thread runs, only the last one reaches observers.
     */
    private fun proceedWithClaim() = _navigationEventLiveData.postValue(
        source.toNonSelfCheckoutExplainerNavigationEvent()
    )

    fun onCloseClick() {
        payExplainerAnalyticsTracker.track(PayExplainerAnalyticsEvent.BackButtonClick)
        proceedWithClaim()
    }

    fun onCtaClick(ctaText: String) {
        payExplainerAnalyticsTracker.track(PayExplainerAnalyticsEvent.CtaClick(ctaText))
        proceedWithClaim()
    }

    fun onHelpClick() {
        payExplainerAnalyticsTracker.track(PayExplainerAnalyticsEvent.HelpButtonClick)
        _navigationEventLiveData.postValue(
            PayNonSelfCheckoutNavigationEvent.OpenPayFAQ
        )
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            assistedFactory: Factory,
            source: WalletEntryPoint.PwGCClaim
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(source) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(source: WalletEntryPoint.PwGCClaim): PayNonSelfCheckoutExplainerViewModel
    }
}
