/*
 * Backs the enter-amount tutorial step. When created, it publishes a fixed site category for
 * display and logs a verify-total view event, with the params supplied by the caller through the
 * assisted factory.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PayFtuxEnterAmountViewModel @AssistedInject constructor(
    payFtuxAnalyticsTracker: PayFtuxAnalyticsTracker,
    @Assisted payFtuxParams: PayFtuxParams
) : ViewModel() {

    private val _siteCategoryLiveData = MutableLiveData<String>()
    val siteCategoryLiveData: LiveData<String> = _siteCategoryLiveData

    init {
        // postValue delivers asynchronously on the main thread. The category is always
        // GENERIC_SITE_CATEGORY here.
        _siteCategoryLiveData.postValue(GENERIC_SITE_CATEGORY)

        // Logged once per ViewModel instance, at creation.
        payFtuxAnalyticsTracker.track(PayFtuxAnalyticsEvent.ViewedTutorialVerifyTotal(payFtuxParams))
    }

    companion object {
        const val GENERIC_SITE_CATEGORY = "retailer"

        fun provideFactory(
            assistedFactory: PayFtuxEnterAmountViewModel.Factory,
            payFtuxParams: PayFtuxParams
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // modelClass is ignored, and the created instance is cast unchecked to T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(payFtuxParams) as T
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            payFtuxParams: PayFtuxParams
        ): PayFtuxEnterAmountViewModel
    }
}
