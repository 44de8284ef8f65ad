/*
 * Shows the offer-card tutorial. On creation it posts a DiscoverUiModel taken from
 * PayFtuxHubviewStubs and logs one ViewedTutorialOfferCard event with the assisted PayFtuxParams.
 * The tracker and params are plain constructor parameters used only in init, so nothing else in
 * the class touches them afterwards.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.discover.presentation.model.DiscoverUiModel
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.ftux.pay.presentation.stub.PayFtuxHubviewStubs

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PayFtuxHubviewViewModel @AssistedInject constructor(
    payFtuxAnalyticsTracker: PayFtuxAnalyticsTracker,
    @Assisted payFtuxParams: PayFtuxParams,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(payFtuxParams: PayFtuxParams): PayFtuxHubviewViewModel
    }

    private val _discoverUiModel = MutableLiveData<DiscoverUiModel>()
    val discoverUiModel = _discoverUiModel as LiveData<DiscoverUiModel>

    init {
        // postValue delivers the model asynchronously on the main thread, so observers see it
        // after the ViewModel is built rather than during init.
        _discoverUiModel.postValue(PayFtuxHubviewStubs.getDiscoverUiModel())

        payFtuxAnalyticsTracker.track(PayFtuxAnalyticsEvent.ViewedTutorialOfferCard(payFtuxParams))
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            payFtuxParams: PayFtuxParams,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The requested modelClass is not consulted; the assisted instance is cast to T.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(payFtuxParams) as T
            }
    }
}
