/*
 * Steps a gift-card tutorial through three tooltips in enum order over a fixed card model.
 * onScreenShown picks the starting tooltip and sets activeTooltipIndex. moveToNextTooltip and
 * moveToPreviousTooltip then shift that index by one, emit the tooltip and log a view event
 * carrying PayFtuxParams. Stepping past either end leaves the index alone and emits moveToNextStep
 * or moveToPreviousStep instead.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.ftux.pay.presentation.model.PayFtuxGiftCardUiModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PayFtuxGiftCardViewModel @AssistedInject constructor(
    private val payFtuxAnalyticsTracker: PayFtuxAnalyticsTracker,
    @Assisted private val payFtuxParams: PayFtuxParams,
) : ViewModel() {

    enum class PayFtuxGiftCardTooltips {
        BARCODE,
        GIFT_CARD_NUMBER,
        EXPIRATION
    }

    /**
     * Array order follows the enum declaration, so index 0 is BARCODE and index 2 is EXPIRATION,
     * and the navigation methods depend on that order.
     */
    private val tooltips = PayFtuxGiftCardTooltips.values()

    /**
     * Starts at 0 to match the first tooltip; onScreenShown overwrites it with the index of the
     * tooltip it emits.
     */
    private var activeTooltipIndex: Int = 0

    private val _giftCardModelLiveData = MutableLiveData(GENERIC_GIFT_CARD_MODEL)
    val giftCardModelLiveData = _giftCardModelLiveData as LiveData<PayFtuxGiftCardUiModel>

    private val _tooltip = SingleLiveEvent<PayFtuxGiftCardTooltips>()
    val tooltip = _tooltip as LiveData<PayFtuxGiftCardTooltips>

    private val _moveToNextScreen = SingleLiveEvent<Unit>()
    val moveToNextStep = _moveToNextScreen as LiveData<Unit>

    private val _moveToPreviousStep = SingleLiveEvent<Unit>()
    val moveToPreviousStep = _moveToPreviousStep as LiveData<Unit>

    @AssistedFactory
    interface Factory {
        fun create(payFtuxParams: PayFtuxParams): PayFtuxGiftCardViewModel
    }

    companion object {
        val GENERIC_GIFT_CARD_MODEL = PayFtuxGiftCardUiModel(
            backgroundColor = -16751471,
            merchantName = "Restaurant",
            merchantLogoUrl = null
        )

        /**
         * Returns a provider factory that hands back the assisted-created instance for whatever
         * class is requested, cast to T.
         */
        fun provideFactory(
            assistedFactory: Factory,
            payFtuxParams: PayFtuxParams,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(payFtuxParams) as T
                }
            }
    }

    private fun trackViewedTutorial(tooltip: PayFtuxGiftCardTooltips) {
        val payFtuxEvent = when (tooltip) {
            PayFtuxGiftCardTooltips.BARCODE -> PayFtuxAnalyticsEvent.ViewedTutorialBarcode(
                payFtuxParams
            )
            PayFtuxGiftCardTooltips.GIFT_CARD_NUMBER -> PayFtuxAnalyticsEvent.ViewedTutorialGiftCardNumber(
                payFtuxParams
            )
            PayFtuxGiftCardTooltips.EXPIRATION -> PayFtuxAnalyticsEvent.ViewedTutorialExpire(
                payFtuxParams
            )
        }
        payFtuxAnalyticsTracker.track(payFtuxEvent)
    }

    fun moveToNextTooltip() {
        // getOrNull returns null past the end, for example at index 2 asking for 3, and that null
        // selects the hand-off to the next screen.
        val nextTooltip = tooltips.getOrNull(activeTooltipIndex + 1)
        nextTooltip?.let {
            trackViewedTutorial(it)
            ++activeTooltipIndex
            _tooltip.postValue(it)
            // Returns from the whole method, so moveToNextStep fires only when no later tooltip
            // exists.
            return
        }
        _moveToNextScreen.postValue(Unit)
    }

    fun moveToPreviousTooltip() {
        // At index 0 this asks for -1, which getOrNull also turns into null.
        val previousTooltip = tooltips.getOrNull(activeTooltipIndex - 1)
        previousTooltip?.let {
            trackViewedTutorial(it)
            --activeTooltipIndex
            _tooltip.postValue(it)
            return
        }
        _moveToPreviousStep.postValue(Unit)
    }

    fun onScreenShown(shouldShowPreviousTooltip: Boolean) {
        // When true, the walk starts at EXPIRATION with index 2, so stepping backward can reach
        // every tooltip down to BARCODE.
        val selectedTooltip = if (shouldShowPreviousTooltip) tooltips.last() else tooltips.first()
        activeTooltipIndex = tooltips.indexOf(selectedTooltip)
        _tooltip.postValue(selectedTooltip)
        trackViewedTutorial(selectedTooltip)
    }
}
