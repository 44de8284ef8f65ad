/*
 * Backs the moments tutorial screen with a fixed completion model and logs one
 * ViewedTutorialMoments event per ViewModel instance. The LiveData is seeded with
 * GENERIC_MOMENTS_MODEL at construction, and nothing in the class changes it, so observers only
 * ever receive that model. The tracker and params are used only by init, which runs when the
 * assisted factory creates the instance.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.R
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.ftux.pay.presentation.model.PayFtuxMomentsUiModel
import com.rallara.consumer.android.moment.domain.model.ReferralProgramDetails
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidget

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PayFtuxMomentsViewModel @AssistedInject constructor(
    payFtuxAnalyticsTracker: PayFtuxAnalyticsTracker,
    @Assisted payFtuxParams: PayFtuxParams,
) : ViewModel() {

    private val _momentsModelLiveData = MutableLiveData(GENERIC_MOMENTS_MODEL)
    val momentsModelLiveData = _momentsModelLiveData as LiveData<PayFtuxMomentsUiModel>

    @AssistedFactory
    interface Factory {
        fun create(payFtuxParams: PayFtuxParams): PayFtuxMomentsViewModel
    }

    init {
        payFtuxAnalyticsTracker.track(PayFtuxAnalyticsEvent.ViewedTutorialMoments(payFtuxParams))
    }

    companion object {
        /**
         * Title and subtitle are given as string resource ids. The widgets list holds the
         * cash-back amount first and the referral offer second, with the amount already formatted
         * as text.
         */
        val GENERIC_MOMENTS_MODEL = PayFtuxMomentsUiModel(
            titleRes = R.string.you_re_done,
            subtitleRes = R.string.cash_back_will_be_added_in_a_few_minutes,
            widgets = listOf(
                // The widget's first argument keeps its default value
                MomentWidget.CashBackWidget(
                    cashBackValue = "$1.43"
                ),
                MomentWidget.ReferralWidget(
                    ReferralProgramDetails(
                        "Get an extra 15 cents per gallon on your next offer"
                    )
                )
            )
        )

        /**
         * Lets screens pass the per-flow PayFtuxParams through ViewModelProvider. Each call to
         * create builds a new instance, which logs its own moments event.
         */
        fun provideFactory(
            assistedFactory: Factory,
            payFtuxParams: PayFtuxParams,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(payFtuxParams) as T
            }
    }
}
