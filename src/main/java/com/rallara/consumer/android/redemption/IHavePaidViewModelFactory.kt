/*
 * Supplies the ViewModelProvider with an IHavePaidViewModel built from the eight dependencies
 * given to this factory's constructor. The factory holds them and passes them through unchanged,
 * in constructor order, on each create call.
 */
package com.rallara.consumer.android.redemption

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.analytic.utils.CheckInTracker
import com.rallara.consumer.android.data.source.checkin.CheckinRepository
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.realm.RealmHelper
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase

import io.reactivex.Scheduler

class IHavePaidViewModelFactory(
    private val appMonitor: AppMonitor,
    private val checkinRepository: CheckinRepository,
    private val realmHelper: RealmHelper,
    private val checkInTracker: CheckInTracker,
    private val oneStepRedemptionPrefs: OneStepRedemptionPrefs,
    private val offerHandler: OfferHandler,
    private val ioScheduler: Scheduler,
    private val walletGetPaymentMethodsUseCase: WalletGetPaymentMethodsUseCase
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked. Every call builds a new IHavePaidViewModel and does an
     * unchecked cast to T, so the result is only usable when T is IHavePaidViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IHavePaidViewModel(
            appMonitor,
            checkinRepository,
            realmHelper,
            checkInTracker,
            oneStepRedemptionPrefs,
            offerHandler,
            ioScheduler,
            walletGetPaymentMethodsUseCase
        ) as T
    }
}
