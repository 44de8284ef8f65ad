/*
 * Keeps the load state of a screen's legacy data and sends analytics events for the user streaks
 * widget. A load first refreshes the user through the API client. Once that call emits, it starts
 * several background calls without waiting for them: sites, user streaks, history with cash outs,
 * and referral experience. The state moves from Initial to IsLoading or IsRefreshing and then to
 * Loaded or Error. Every change goes through one private property, whose setter also publishes the
 * value to a StateFlow, and every subscription is collected in one CompositeDisposable.
 */
package com.rallara.consumer.android.main

import android.location.Location
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.UserState
import com.rallara.consumer.android.discover.presentation.model.UserStreaksHubviewCardUIModel
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticEvent
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker
import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.LocationServiceUtils
import com.rallara.consumer.android.utils.SiteHelper
import com.rallara.consumer.android.utils.toSingle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.rxObservable
import timber.log.Timber

class LegacyDataViewModel(
    val mobileUIApiClient: MobileUIApiClient,
    val locationServiceUtils: LocationServiceUtils,
    val siteHelper: SiteHelper,
    val syncUserStreaksCardContentUseCase: SyncUserStreaksCardContentUseCase,
    val getUserStreaksCardContentUseCase: GetUserStreaksCardContentUseCase?,
    val configProvider: ConfigProvider,
    val analyticTracker: HistoryAnalyticTracker,
) : ViewModel() {

    /**
     * The load states published to observers: Initial before any load, IsLoading for a first load,
     * IsRefreshing for later loads, then Loaded or an Error.
     */
    sealed class LegacyLoadDataState {
        object Initial : LegacyLoadDataState()
        object IsLoading : LegacyLoadDataState()
        /**
         * Holds the time in milliseconds of the last successful load, so a refresh still carries
         * when the shown data was fetched.
         */
        class IsRefreshing(val lastLoadedMls: Long) : LegacyLoadDataState()
        sealed class Error(val message: String) : LegacyLoadDataState() {
            class UnableToConnect(message: String = "No network connection") : Error(message)
            class SomethingWentWrong(message: String) :
                Error(message)
        }

        /**
         * Both fields are optional: a completed user call fills only loadedAtMls, while a user
         * streaks result fills only userStreaks.
         */
        class Loaded(
            val loadedAtMls: Long? = null,
            val userStreaks: UserStreaksHubviewCardUIModel? = null
        ) : LegacyLoadDataState()
    }

    /**
     * The initializer writes the backing field directly and skips the setter, so the flow below
     * can be declared later and still start from Initial.
     */
    private var legacyDataLoadState: LegacyLoadDataState = LegacyLoadDataState.Initial
        set(value) {
            field = value
            // Every assignment is mirrored to the flow, so assigning this property is the only way
            // a state reaches observers.
            _legacyDataLoadStateFlow.value = value
        }

    private val _legacyDataLoadStateFlow: MutableStateFlow<LegacyLoadDataState> =
        MutableStateFlow(legacyDataLoadState)
    val legacyDataLoadStateFlow: StateFlow<LegacyLoadDataState> = _legacyDataLoadStateFlow

    /**
     * Holds the outer subscription and also the nested ones added from inside its map, so they
     * share one owner.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set only when the outer user call succeeds, so it stays null until the first success and
     * makes later loads report IsRefreshing.
     */
    var lastLoadedMls: Long? = null

    /**
     * Progress 0 is checked first, so a card with progress 0 and max 0 is NOT_STARTED. Progress 5
     * of max 5 is COMPLETED, and 3 of 5 is IN_PROGRESS.
     */
    private fun getStateByProgress(model: UserStreaksHubviewCardUIModel): String {
        return when {
            model.progress == 0 -> "NOT_STARTED"
            model.progress == model.max -> "COMPLETED"
            else -> "IN_PROGRESS"
        }
    }

    fun trackUserStreaksWidgetTapped() {
        analyticTracker.track(
            HistoryAnalyticEvent.WidgetTapped
        )
    }

    /**
     * Sends the card's fields together with the state derived from its progress and max.
     */
    fun trackViewedUserStreaks(model: UserStreaksHubviewCardUIModel) {
        analyticTracker.track(
            HistoryAnalyticEvent.ViewedComponentUserStreaks(
                model.type,
                model.max,
                model.progress,
                model.header,
                model.expiresText,
                getStateByProgress(model)
            )
        )
    }

    /**
     * Skips a new load while one is still in progress. Initial, Loaded and any Error all allow a
     * reload, and the state only leaves IsLoading or IsRefreshing when the outer user call
     * finishes.
     */
    fun loadLegacyData() {
        if (legacyDataLoadState !is LegacyLoadDataState.IsLoading &&
            legacyDataLoadState !is LegacyLoadDataState.IsRefreshing
        ) {
            loadData()
        }
    }

    private fun loadData() {
        // Example: with lastLoadedMls null the state becomes IsLoading. After a success at 1000,
        // the next load becomes IsRefreshing(1000).
        legacyDataLoadState = when (val l = lastLoadedMls) {
            null -> LegacyLoadDataState.IsLoading
            else -> LegacyLoadDataState.IsRefreshing(l)
        }

        // The user update runs on the io scheduler. Its map body only starts the side calls and
        // does not wait for them to end.
        compositeDisposable.add(
            mobileUIApiClient
                .getUpdateUser(
                    UserState(isNewUser = false, location = locationServiceUtils.lastLocation ?: Location("")),
                    false,
                    null, null,
                )
                .map { _ ->
                    compositeDisposable.add(
                        siteHelper
                            .getSitesFromApiCall(
                                App.getPrefsManager().userUuid,
                                locationServiceUtils.userLocation.latitude.toDouble(),
                                locationServiceUtils.userLocation.longitude.toDouble()
                            )
                            .subscribeOn(
                                Schedulers.io()
                            )
                            .subscribe(
                                { _ -> },
                                { _ -> }
                            )
                    )

                    // The flag is read each time the map runs, so a config change affects the next
                    // load.
                    if (configProvider.isUserStreaksEnabled) {
                        compositeDisposable.add(
                            rxObservable<UserStreaksCardContentLocal> {
                                // The sync runs whenever streaks are enabled. The steps after it
                                // need the progress bar flag and a non-null card use case, and
                                // they return without emitting when either is missing.
                                syncUserStreaksCardContentUseCase()
                                if (!configProvider.isUserStreaksProgressBarEnabled) return@rxObservable
                                val userStreaksUseCase = getUserStreaksCardContentUseCase ?: return@rxObservable
                                val userStreakCard = userStreaksUseCase()
                                userStreakCard?.let { userStreaksCardContentLocal ->
                                    val progressUIModel = UserStreaksHubviewCardUIModel(
                                        header = userStreaksCardContentLocal.header.orEmpty(),
                                        progress = userStreaksCardContentLocal.currentStep ?: 0,
                                        max = userStreaksCardContentLocal.endStep ?: 0,
                                        expiresText = userStreaksCardContentLocal.expiresText.orEmpty(),
                                        expiresTextColor = userStreaksCardContentLocal.expiresColor.orEmpty(),
                                        type = userStreaksCardContentLocal.type.orEmpty(),
                                    )
                                    // This is assigned from the io thread, and the Loaded it
                                    // creates has no loadedAtMls. Whichever assignment comes last,
                                    // this one or the outer success, decides the published state.
                                    legacyDataLoadState = LegacyLoadDataState.Loaded(userStreaks = progressUIModel)
                                }
                            }
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    { _ -> },
                                    { ex -> Timber.e(ex, "LegacyDataViewModel Error during sync user streaks") }
                                )
                        )
                    }

                    // zip pairs the first result of history with the first result of cash outs, so
                    // the pair is emitted only once both have produced a value.
                    compositeDisposable.add(
                        Observable.zip(
                            mobileUIApiClient
                                .loadHistory()
                                .onErrorReturn { ex ->
                                    Timber.e(ex, "LegacyDataViewModel Error during refreshing offers on history loading")
                                    // Turning an error into false lets the zip still emit when
                                    // history fails, so cash outs are not lost.
                                    false
                                },
                            mobileUIApiClient
                                .getCashOuts()
                                .onErrorReturn { ex ->
                                    Timber.e(
                                        ex,
                                        "LegacyDataViewModel Error during refreshing offers on history cash outs loading"
                                    )
                                    // Cash out errors are turned into false in the same way, so
                                    // one failed call does not stop the bonus step below.
                                    false
                                },
                            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { history, cashOuts ->
                                Pair(history, cashOuts)
                            }
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { pairResult ->
                                    if (pairResult.first != null && pairResult.second != null) {
                                        // Once the pair arrives, the expiring bonus state is
                                        // fetched on io. Its value is discarded, and only errors
                                        // are logged.
                                        compositeDisposable.add(
                                            toSingle {
                                                App.getAppDependencyProvider().expiringBonusStateProvider.getExpiringBonusState()
                                            }
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(
                                                    { _ -> },
                                                    { ex ->
                                                        Timber.e(ex, "LegacyDataViewModel Error getting expiring bonus state")
                                                    }
                                                )
                                        )
                                    }
                                },
                                { ex ->
                                    CrashlyticsHelper.logException(ex)
                                    // This branch only sees errors raised after the zip, because
                                    // both sources already turn their own errors into false.
                                    Timber.e(ex)
                                }
                            )
                    )

                    // The referral experience is loaded without blocking the outer result. Because
                    // of the predicate below, its errors reach the empty error handler.
                    compositeDisposable.add(
                        mobileUIApiClient
                            .loadReferralExperienceCompletable(false)
                            // Errors are logged and still passed on to the subscriber
                            .onErrorComplete { ex ->
                                CrashlyticsHelper.logException(ex)
                                Timber.e(
                                    ex,
                                    "LegacyDataViewModel Error during refreshing offers on loading referral experience"
                                )
                                // Returning false means the error is never turned into completion.
                                false
                            }
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { Timber.d("LegacyDataViewModel Referral program loaded, try show referral CTA") },
                                { _ -> }
                            )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ ->
                        val toEpochMilli = Instant.now().toEpochMilli()
                        // The timestamp is taken on the main thread when the user call emits, not
                        // when the background calls finish.
                        lastLoadedMls = toEpochMilli
                        // This Loaded carries only the timestamp, so any user streaks model set
                        // earlier is replaced.
                        legacyDataLoadState = LegacyLoadDataState.Loaded(loadedAtMls = toEpochMilli)
                    },
                    { e ->
                        CrashlyticsHelper.logException(e)
                        // Only a failure of the user call or of the map body lands here. The
                        // nested calls report their errors through their own subscribers.
                        Timber.e(e, "Error during fetching user or one of the other background calls")
                        // A throwable with a null message falls back to the fixed text.
                        val message = e?.message ?: "Some Exception"
                        // Any outer failure becomes SomethingWentWrong. UnableToConnect is never
                        // produced here.
                        legacyDataLoadState = LegacyLoadDataState.Error.SomethingWentWrong(message)
                    }
                )
        )
    }
}
