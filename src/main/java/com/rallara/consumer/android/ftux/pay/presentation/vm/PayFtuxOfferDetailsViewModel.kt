/*
 * Supplies the fixed content of the offer-details screen in the pay first-time tutorial and
 * records one analytics event when that screen's model is built. Dagger assisted injection passes
 * PayFtuxParams in through Factory, and provideFactory wraps that so the Android ViewModelProvider
 * can create the model. On construction, init posts one UiState built from the companion constants
 * to uiState, then tracks a viewed event. Nothing updates the state after that.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.stripe.android.model.CardBrand
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteHoursUIModel
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PayFtuxOfferDetailsViewModel @AssistedInject constructor(
    payFtuxAnalyticsTracker: PayFtuxAnalyticsTracker,
    @Assisted payFtuxParams: PayFtuxParams,
) : ViewModel() {

    /**
     * Only this class writes the mutable holder; observers read it through the read-only uiState
     * view.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    companion object {
        const val GENERIC_SITE_NAME = "Restaurant"
        const val GENERIC_SITE_ADDRESS = "3101 S Michigan Ave, Washington, DC"
        const val GENERIC_CASH_BACK_TEXT = "5% cash back"
        const val GENERIC_CASH_BACK_MAX_TEXT = "up to $10"
        /**
         * This is an Int drawable resource id taken from the Stripe card brand, and it is read
         * once when the companion initializes.
         */
        val CARD_ICON = CardBrand.Visa.icon
        const val CARD_LAST_FOUR = "1674"
        /**
         * Holds seven entries shown in the order written, beginning with Thursday; the list is not
         * sorted by weekday.
         */
        val HOURS =
            DiscoverOfferDetailsSiteHoursUIModel(
                hoursList = listOf(
                    DiscoverOfferDetailsSiteHoursUIModel.HoursForDay(
                        dayLabel = "Thursday",
                        hoursLabel = "11:30 am - 9:00 pm"
                    ),
                    DiscoverOfferDetailsSiteHoursUIModel.HoursForDay(
                        dayLabel = "Friday",
                        hoursLabel = "11:30 am - 9:00 pm"
                    ),
                    DiscoverOfferDetailsSiteHoursUIModel.HoursForDay(
                        dayLabel = "Saturday",
                        hoursLabel = "5:00 am - 9:00 pm"
                    ),
                    DiscoverOfferDetailsSiteHoursUIModel.HoursForDay(
                        dayLabel = "Sunday",
                        hoursLabel = "5:00 pm - 9:00 pm"
                    ),
                    DiscoverOfferDetailsSiteHoursUIModel.HoursForDay(
                        dayLabel = "Monday",
                        hoursLabel = "11:30 am - 9:00 pm"
                    ),
                    DiscoverOfferDetailsSiteHoursUIModel.HoursForDay(
                        dayLabel = "Tuesday",
                        hoursLabel = "11:30 am - 9:00 pm"
                    ),
                    DiscoverOfferDetailsSiteHoursUIModel.HoursForDay(
                        dayLabel = "Wednesday",
                        hoursLabel = "11:30 am - 9:00 pm"
                    )
                )
            )

        /**
         * The returned factory ignores modelClass and always builds PayFtuxOfferDetailsViewModel
         * from the given params, so it must only be used to request that class.
         */
        fun provideFactory(
            assistedFactory: Factory,
            payFtuxParams: PayFtuxParams
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is erased at runtime. Asking this factory for any other ViewModel type
            // surfaces as a ClassCastException where the result is used.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(payFtuxParams) as T
            }
        }
    }

    init {
        // postValue queues the update for the main thread. uiState.value stays null until that
        // task runs, and observers then receive the latest value.
        _uiState.postValue(
            UiState(
                siteName = GENERIC_SITE_NAME,
                siteAddress = GENERIC_SITE_ADDRESS,
                cashbackText = GENERIC_CASH_BACK_TEXT,
                cashbackMaxText = GENERIC_CASH_BACK_MAX_TEXT,
                cardIcon = CARD_ICON,
                cardLastFour = CARD_LAST_FOUR,
                hoursUIModel = HOURS
            )
        )

        // Fires in init, so each new instance logs the event once; a retained instance does not
        // log it again.
        payFtuxAnalyticsTracker
            .track(PayFtuxAnalyticsEvent.ViewedTutorialSelectPayment(payFtuxParams))
    }

    data class UiState(
        val siteName: String,
        val siteAddress: String,
        val cashbackText: String,
        val cashbackMaxText: String,
        val cardIcon: Int,
        val cardLastFour: String,
        val hoursUIModel: DiscoverOfferDetailsSiteHoursUIModel
    )

    /**
     * Dagger generates the implementation. PayFtuxParams is the only runtime argument, and the
     * tracker comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(payFtuxParams: PayFtuxParams): PayFtuxOfferDetailsViewModel
    }
}
