/*
 * Loads the expiring bonus state once, on the IO scheduler, as soon as the view model is created.
 * It reports a timer-screen view to analytics, tagged with the location the screen was opened
 * from. It then maps the state to a view state that is posted to LiveData. The mapping picks a
 * banner drawable by days left, turns pending and completed states into Pending, and fills in the
 * formatted referral bonus text.
 */
package com.rallara.consumer.android.bonus.expiring.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusState
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProvider
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticViewTimerScreenParams
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.toSingle
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ExpiringBonusDetailsViewModel(
	appDependencyProvider: AppDependencyProvider,
	cameFromLocation: ExpiringBonusAnalyticLocation
) : ViewModel() {

	private val analyticsTracker: CompositeAnalyticsTracker = appDependencyProvider.globalAnalyticTracker
	private val expiringBonusStateProvider: ExpiringBonusStateProvider = appDependencyProvider.expiringBonusStateProvider
	private val compositeDisposable = CompositeDisposable()
	private val viewState = MutableLiveData<ExpiringBonusViewState>()
	/**
	 * This is the read-only side of the holder. It stays empty until a load succeeds, so a failed
	 * load leaves observers with no value at all.
	 */
	fun viewState(): LiveData<ExpiringBonusViewState> = viewState

	/**
	 * Tracking runs before map, so the analytics event is still sent when the mapping throws
	 * afterwards. There is no observeOn, so the result arrives on a background thread, which is
	 * why postValue is used rather than setValue.
	 */
	init {
		// Errors are passed to the error consumer below and logged
		compositeDisposable.add(
			toSingle { expiringBonusStateProvider.getExpiringBonusState() }
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.doOnSuccess { expiringBonusState ->
					analyticsTracker.trackViewExpiringBonusTimerScreen(
						ExpiringBonusAnalyticViewTimerScreenParams.fromStateCameFrom(expiringBonusState, cameFromLocation)
					)
				}
				.map { expiringBonusState -> handleExpiringBonusState(expiringBonusState) }
				.subscribe({ newViewState ->
					viewState.postValue(newViewState)
				}, { error ->
					Timber.w(error, "Unable to load expiring bonus state")
				})
		)
	}

	/**
	 * Valid days run from 0 to 30, and 0 and 1 share the first banner. Any other value throws, and
	 * inside map that ends the stream in the error consumer.
	 */
	private fun getExpiringBonusImageResIdByDays(daysLeft: Int) = when (daysLeft) {
		0 -> R.drawable.banner_expiring_bonus_1
		1 -> R.drawable.banner_expiring_bonus_1
		2 -> R.drawable.banner_expiring_bonus_2
		3 -> R.drawable.banner_expiring_bonus_3
		4 -> R.drawable.banner_expiring_bonus_4
		5 -> R.drawable.banner_expiring_bonus_5
		6 -> R.drawable.banner_expiring_bonus_6
		7 -> R.drawable.banner_expiring_bonus_7

		8 -> R.drawable.banner_expiring_bonus_8
		9 -> R.drawable.banner_expiring_bonus_9
		10 -> R.drawable.banner_expiring_bonus_10
		11 -> R.drawable.banner_expiring_bonus_11
		12 -> R.drawable.banner_expiring_bonus_12
		13 -> R.drawable.banner_expiring_bonus_13
		14 -> R.drawable.banner_expiring_bonus_14

		15 -> R.drawable.banner_expiring_bonus_15
		16 -> R.drawable.banner_expiring_bonus_16
		17 -> R.drawable.banner_expiring_bonus_17
		18 -> R.drawable.banner_expiring_bonus_18
		19 -> R.drawable.banner_expiring_bonus_19
		20 -> R.drawable.banner_expiring_bonus_20
		21 -> R.drawable.banner_expiring_bonus_21

		22 -> R.drawable.banner_expiring_bonus_22
		23 -> R.drawable.banner_expiring_bonus_23
		24 -> R.drawable.banner_expiring_bonus_24
		25 -> R.drawable.banner_expiring_bonus_25
		26 -> R.drawable.banner_expiring_bonus_26
		27 -> R.drawable.banner_expiring_bonus_27
		28 -> R.drawable.banner_expiring_bonus_28

		29 -> R.drawable.banner_expiring_bonus_29
		30 -> R.drawable.banner_expiring_bonus_30
		else -> throw IllegalArgumentException("Expiring bonus days left out of range")
	}

	/**
	 * For example, Available with daysLeft 5 gives DaysLeft(banner_expiring_bonus_5), while
	 * Expired reuses the one-day banner. NotAvailable throws, so no view state is posted. Because
	 * apply works on whatever the when returns, each Pending result writes bonusStr onto the
	 * single shared Pending object.
	 */
	private fun handleExpiringBonusState(expiringBonusState: ExpiringBonusState) = when (expiringBonusState) {
		is ExpiringBonusState.Available        -> ExpiringBonusViewState.DaysLeft(getExpiringBonusImageResIdByDays(expiringBonusState.daysLeft.toInt()))
		is ExpiringBonusState.PendingAvailable -> ExpiringBonusViewState.Pending
		is ExpiringBonusState.PendingExpired   -> ExpiringBonusViewState.Pending
		is ExpiringBonusState.Expired          -> ExpiringBonusViewState.DaysLeft(R.drawable.banner_expiring_bonus_1)
		is ExpiringBonusState.Completed        -> ExpiringBonusViewState.Pending
		is ExpiringBonusState.NotAvailable     -> throw IllegalStateException()
	}.apply { bonusStr = Utils.formatBalance(Utils.getTotalStaticReferralBonusAmount()) }

	/**
	 * Disposing here stops a load that is still running from posting a value after the view model
	 * is cleared.
	 */
	public override fun onCleared() {
		compositeDisposable.dispose()
	}
}
