/*
 * Backs the offers map screen by turning Realm data (sites, offers, users, position configs) and
 * remote loads (sites, history, cash outs, referral, billboard, map banner) into LiveData states
 * that the UI observes. A refresh is bracketed by processOffersRefreshStarting, which hides the
 * banner and snapshots the vertical pill order, and processOffersRefreshFinished, which rebuilds
 * category tabs, banner, billboard and share button state. uiState switches between hub view,
 * filtered through hubViewFilteringOfferDataCategory, and the expanded map, driven by
 * offerCategoryData tabs. Rx chains do their work on the io scheduler and are held in
 * compositeDisposable; coroutines on viewModelScope poll the claimed offer count from init until
 * onCleared.
 */
package com.rallara.consumer.android.map

import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Tasks
import com.google.common.base.Optional
import com.iterable.iterableapi.IterableApi
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusState
import com.rallara.consumer.android.bonus.expiring.utils.isExpiringBonusAvailable
import com.rallara.consumer.android.component.ComponentBitmapImage
import com.rallara.consumer.android.component.ComponentImageMargin
import com.rallara.consumer.android.component.ComponentPosition
import com.rallara.consumer.android.component.banner.map.ComponentMapBanner
import com.rallara.consumer.android.config.tooltip.SharedPreferencesTooltipProvider
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode
import com.rallara.consumer.android.data.source.banner.map.MapBanner
import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.data.source.component.ComponentImage
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.offer.category.OfferCategoryDataSource
import com.rallara.consumer.android.ext.sync
import com.rallara.consumer.android.map.adapter.OfferListAdapterAction
import com.rallara.consumer.android.map.adapter.OfferListType
import com.rallara.consumer.android.map.offers.IFilteredOfferData
import com.rallara.consumer.android.map.offers.OffersCard
import com.rallara.consumer.android.map.offers.OffersPositionConfiguration
import com.rallara.consumer.android.map.offers.PositionConfig
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.offer.OffersRefreshedProcessingParams
import com.rallara.consumer.android.offer.category.OfferCategoryData
import com.rallara.consumer.android.offer.category.OfferCategoryDataImpl
import com.rallara.consumer.android.tooltip.TooltipShower
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.getLatestFeaturedPromoCodeModel
import com.rallara.consumer.android.utils.quadtree.QTBoundingBox
import com.rallara.consumer.android.utils.quadtree.QTPoint
import com.rallara.consumer.android.utils.toCompletable
import com.rallara.consumer.android.utils.toRetrySingle
import com.rallara.consumer.android.utils.toSingle
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class MapViewModel(
    appDependencyProvider: AppDependencyProvider,
    private val offerHandler: OfferHandler
) : ViewModel() {
    /**
     * Category tabs shown when the map is out of hub view; setupOfferCategories fills it and
     * onVerticalsTabClick changes its selection.
     */
    val offerCategoryData: OfferCategoryData = OfferCategoryDataImpl()
    /**
     * A separate category selection used only for hub view filtering, so a hub filter and an
     * expanded-map tab can be selected independently and are cleared separately.
     */
    private val hubViewFilteringOfferDataCategory: OfferCategoryData = OfferCategoryDataImpl()
    private val initialPageLoadTracker: InitialPageLoadTracker =
        appDependencyProvider.initialPageLoadTracker
    private val tooltipConfigProvider: SharedPreferencesTooltipProvider =
        appDependencyProvider.tooltipConfigProvider
    private val realmConfig = appDependencyProvider.realmHelper.configs
    private val locationsGetCallDataProvider = appDependencyProvider.locationsGetCallDataProvider
    private val configProvider = appDependencyProvider.configProvider

    private val analyticTracker = appDependencyProvider.globalAnalyticTracker
    private val analyticUtils = appDependencyProvider.analyticUtils
    private val offerDiscountUtils = appDependencyProvider.offerDiscountUtils

    /**
     * Set by trackAtSiteModalStartTimeMs and read by trackAtSiteModalView to compute the time
     * spent in the modal; it stays 0 until the start is recorded.
     */
    private var atSiteModalStartTimeMs: Long = 0L

    private val siteHelper = App.getInstance().siteHelper

    private val billboardDataSource = appDependencyProvider.billboardRepository
    private val mapBannerDataSource = appDependencyProvider.mapBannerRepository

    private val componentImageUtils = appDependencyProvider.componentImageUtils

    private val offerVerticalsTabViewModeDataSource =
        appDependencyProvider.offerVerticalsTabViewModeDataSource
    private val expiringBonusStateProvider = appDependencyProvider.expiringBonusStateProvider
    private val historyOfferPrefs = appDependencyProvider.historyOffersPrefs
    private val iterableInAppManager = IterableApi.getInstance().inAppManager

    private val compositeDisposable = CompositeDisposable()

    private val billboard: MutableLiveData<Billboard?> = MutableLiveData()
    private val leMapBannerViewState = LiveEvent<MapBannerViewState>()
    private val leOfferVerticalsTabsViewState = LiveEvent<VerticalsTabsViewState>()
    private val leShareButtonViewState = MutableLiveData<ShareButtonViewState>()

    private val userUuidSupplier = appDependencyProvider.userUuidSupplier

    private val removeReminderAutomatically = LiveEvent<Boolean>()

    private val _shouldSignOut = LiveEvent<Boolean>()

    private val _isDataLoaded = LiveEvent<Boolean>()

    private val _isReferralCtaLoaded = LiveEvent<Boolean>()

    private val _isHistoryAndCashOutsLoaded = LiveEvent<Boolean>()

    private val _offerCategoryDataSource = appDependencyProvider.offerCategoryDataSource
    val offerCategoryDataSource: OfferCategoryDataSource = _offerCategoryDataSource

    /**
     * Written only by onUserLoaded, after the user is read from Realm; it stays false when no user
     * with the current uuid exists.
     */
    var isUserBanned: Boolean = false
        internal set
    private val locationProvider = appDependencyProvider.locationProvider

    /**
     * Snapshot of the configured pill order, taken in processOffersRefreshStarting; until then it
     * is null and setupOfferCategories keeps the merged order.
     */
    private var orderOfTheVerticalPills: Map<String, Int>? = null

    /**
     * Set from screen arguments or the setter and consumed by setupPreselectedCategory; it takes
     * priority over the current selection in getAppliedFilter and is cleared on a vertical tab
     * click.
     */
    private var preselectedVerticalsTab: OfferCategory? = null

    fun getHideOfferCTA() = configProvider.isHideOfferCTAEnabled

    fun isMultivertical(): Boolean = offerCategoryData.isMultivertical

    /**
     * The Realm instance is opened only for the duration of the handler call and closed by use,
     * even if the handler throws.
     */
    private fun changeOfferTypeFiltering(realmConfig: RealmConfiguration, offerCategory: OfferCategory?) {
        Realm.getInstance(realmConfig).use {
            offerHandler.changeOfferTypeFiltering(it, offerCategory)
        }
    }

    /**
     * getExpiringBonusState runs on the io scheduler, so the result is posted with postValue
     * rather than set. Available maps to a day count, both pending states map to Pending, and any
     * other state or an error falls back to GiftBox.
     */
    fun checkForExpiringBonus() {
        toSingle { expiringBonusStateProvider.getExpiringBonusState() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { state ->
                    leShareButtonViewState.postValue(
                        when (state) {
                            is ExpiringBonusState.Available -> ShareButtonViewState.DaysLeft(state.daysLeft)
                            is ExpiringBonusState.PendingAvailable -> ShareButtonViewState.Pending
                            is ExpiringBonusState.PendingExpired -> ShareButtonViewState.Pending
                            else -> ShareButtonViewState.GiftBox
                        }
                    )
                },
                {
                    Timber.d(it, "Error getting expiring bonus state")
                    leShareButtonViewState.postValue(ShareButtonViewState.GiftBox)
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * On an initial load the source Single first clears the new flag from sites whose time to live
     * has expired, so the later query does not report stale sites; on other loads the source does
     * nothing. Results reach applyNewSitesNotifications on the main thread.
     */
    private fun checkForNewSitesOfferCategoryTabNotifications(isInitLoad: Boolean) {
        getOfferCategoriesWithNewSitesSingle(
            toSingle {
                if (isInitLoad) {
                    setSitesAsNotNewWhichTimeToLiveAsNewExpired()
                }
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    applyNewSitesNotifications(it)
                },
                {
                    Timber.d(it, "Error calculating new site offer category tab notifications")
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Each category in the set is tracked once (the set removes duplicates) before the tab
     * notification dots are shown for all of them together.
     */
    private fun applyNewSitesNotifications(offerCategories: Set<OfferCategory>) {
        for (offerCategory in offerCategories) {
            analyticTracker.trackViewNewSiteIndicator(offerCategory.name.lowercase(Locale.getDefault()))
        }
        offerCategoryData.showNotifications(offerCategories)
    }

    fun collectAndSendTrackingDurationData(errorDetail: String? = null) {
        initialPageLoadTracker.collectAndSendTrackingDurationData(errorDetail, isHubView())
    }

    /**
     * Limits the update to sites that belong to currently filtered created offers, match the
     * clicked category and still carry the flag. The query runs first and the flag is written
     * inside a transaction, since Realm rejects writes to managed objects outside one.
     */
    private fun finAndUpdateSitesWithOfferCategoryTabNotClickedYet(offerCategory: String) {
        Realm.getInstance(realmConfig).use {
            val siteUuids = offerHandler.getCreatedOffersFiltered(it).map { it.siteUuid }.toTypedArray()
            val results = it.where(Site::class.java).apply {
                `in`("uuid", siteUuids, Case.SENSITIVE)
                equalTo("offerCategory", offerCategory)
                equalTo("isNewAndOfferCategoryTabNotClickedYet", true)
            }.findAll()
            it.executeTransaction {
                results.forEach { it.isNewAndOfferCategoryTabNotClickedYet = false }
            }
        }
    }

    /**
     * The box is built around the last known device location with a 20-mile distance; if the
     * location task fails or times out, the Observable ends with that error instead of emitting
     * bounds.
     */
    private fun getBoundingBox20Miles(): Observable<LatLngBounds> = userLocationSingle()
            // Waits off the main thread, where a refresh that loaded the user arrives (Tasks.await refuses it).
            .subscribeOn(Schedulers.io())
            .map {
                QTBoundingBox(QTPoint(it.latitude, it.longitude), MILES_20_IN_KILOMETERS)
            }
            .map {
                LatLngBounds(LatLng(it.minLat, it.minLon), LatLng(it.maxLat, it.maxLon))
            }
            .toObservable()

    /**
     * Collects (site uuid, location point, offer category name) for new sites of currently
     * filtered created offers. Sites without a stored location are skipped, so the list can be
     * shorter than the query result.
     */
    private fun getNewSitesUuidLocationPointOfferCategoryTriples():
        List<Triple<String, QTPoint, String>> {

        Realm.getInstance(realmConfig).use {
            val data = mutableListOf<Triple<String, QTPoint, String>>()

            // The six-hour cutoff only narrows the first branch of the grouped condition below.
            val sixHoursAgoMillis = Utils.sixHoursAgoMillis()
            val sixHoursAgoDate = Date(sixHoursAgoMillis)

            val siteUuids = offerHandler.getCreatedOffersFiltered(it).map { it.siteUuid }.toTypedArray()

            it.where(Site::class.java).apply {
                `in`("uuid", siteUuids, Case.SENSITIVE)
                // (recently stored AND flag set) OR flagged as new
                beginGroup()
                greaterThan("locallyStoredAt", sixHoursAgoDate)
                equalTo("isNewAndOfferCategoryTabNotClickedYet", true)
                or()
                equalTo("isNewAndOfferCategoryTabNotClickedYet", true)
                endGroup()
            }.findAll().forEach {
                it.location?.let { l ->
                    data.add(Triple(it.uuid, QTPoint(l.latitude, l.longitude), it.offerCategory!!))
                }
            }
            return data
        }
    }

    /**
     * Converts category names to OfferCategory values, dropping names that OfferCategory.from does
     * not recognise. Example: names GAS, GAS, CONVENIENCE_STORE give the set {GAS,
     * CONVENIENCE_STORE}; an empty list gives an empty set.
     */
    private fun getOfferCategoriesWithNewSitesSet(
        siteUuidLocationPointOfferCategoryTriples:
            List<Triple<String, QTPoint, String>>
    ) = mutableSetOf<OfferCategory>()
        .apply {
            siteUuidLocationPointOfferCategoryTriples
                .forEach {
                    add(OfferCategory.from(it.third) ?: return@forEach)
                }
        }

    /**
     * Without stored map boundaries the source still runs (so the init-load cleanup still happens)
     * but no categories are reported. Otherwise subscribeOn moves the source and the Realm query
     * to the io scheduler, only sites whose points lie inside the last boundaries are kept, those
     * sites are flagged as new, and their categories are returned.
     */
    private fun <T : Any> getOfferCategoriesWithNewSitesSingle(source: Single<T>): Single<Set<OfferCategory>> {
        val boundaries = locationsGetCallDataProvider.lastBoundaries
            ?: return source.map { emptySet<OfferCategory>() }
        return source
            .map { getNewSitesUuidLocationPointOfferCategoryTriples() }
            .subscribeOn(Schedulers.io())
            .toFlowable()
            .flatMap { Flowable.fromIterable(it) }
            .filter { boundaries.bbContainsPoint(it.second) }
            .toList()
            .map {
                setSitesAsNew(it)
                getOfferCategoriesWithNewSitesSet(it)
            }
    }

    /**
     * Runs on the main thread, and the block receives a copy detached from Realm, so it stays
     * usable after the instance is closed at the end of use. When no user matches, the block is
     * not called.
     */
    private suspend fun getUser(block: suspend (User) -> Unit) {
        withContext(Dispatchers.Main) {
            Realm.getInstance(realmConfig).use {
                it.where(User::class.java)
                    .equalTo("uuid", userUuidSupplier.get())
                    .findFirst()?.let { user ->
                        block(it.copyFromRealm(user))
                    }
            }
        }
    }

    /**
     * Scans the cards currently shown before filtering and returns the index of the first filter
     * card, or -1 when none exists. Example: a header card followed by the filter card gives 1.
     */
    private fun getOfferFilterCardPosition(filterData: IFilteredOfferData): Int {
        filterData.oldFilteredData.forEachIndexed { index, offersCard ->
            if (offersCard is OffersCard.OffersFilterCard) {
                return index
            }
        }

        return -1
    }

    /**
     * Uses setValue, so callers must be on the main thread. Tabs are visible only when there is
     * more than one vertical and the current list type allows tabs; otherwise they are hidden.
     */
    private fun hideCategoriesTabsIfNeeded() {
        leOfferVerticalsTabsViewState.value =
            if (offerCategoryData.isMultivertical && getOfferListType().isOfferVerticalsTabsVisible) {
                VerticalsTabsViewState.Visible
            } else {
                VerticalsTabsViewState.Hidden
            }
    }

    private suspend fun readClaimedOffersFromRealm(): List<Offer> {
        // The Realm instance opened here is closed before returning. The sync call runs first so
        // the history query sees the latest committed data.
        Realm.getInstance(realmConfig).use { realm ->
            realm.sync()
            val offers = offerHandler.getHistoryOffers(realm, true).toList()
            Timber.d("Claimed offers count = %s", offers.size)
            return offers
        }
    }

    /**
     * At most one polling job is kept; launching a new one cancels the previous job first.
     */
    private var claimOfferCountFetchJob: Job? = null

    /**
     * Started from init and stopped in onCleared. The loop runs on the Default dispatcher, rereads
     * the history offers every CLAIM_OFFER_COUNT_DELAY_MILLIS and posts the count, stopping when
     * the job is cancelled.
     */
    private fun launchClaimOfferCountFetchJob() {
        stopClaimOfferCountFetchJob()
        claimOfferCountFetchJob = viewModelScope.launch(Dispatchers.Default) {
            while (isActive) {
                val offers = readClaimedOffersFromRealm()
                _claimedOffersCountLiveData.postValue(offers.size)
                delay(CLAIM_OFFER_COUNT_DELAY_MILLIS)
            }
        }
    }

    private fun stopClaimOfferCountFetchJob() {
        claimOfferCountFetchJob?.cancel()
        claimOfferCountFetchJob = null
    }

    /**
     * Optional wraps the nullable billboard because RxJava 2 Singles cannot emit null; an absent
     * value posts null so observers clear the billboard. Load errors are only logged, leaving the
     * previous value.
     */
    private fun loadBillboard() = toRetrySingle { Optional.fromNullable(billboardDataSource.billboard) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                billboard.postValue(it.orNull())
            },
            {
                Timber.d(it, "Error fetching billboard")
            }
        )
        .also { compositeDisposable.add(it) }

    /**
     * Starts the history, cash-out and referral loads as side effects and returns sitesLoaded
     * unchanged, so loadDataOnInit's result depends only on the sites call.
     */
    private fun loadHistoryCashOutsAndReferralExperience(sitesLoaded: Boolean): Boolean {
        val mobileUIApiClient: MobileUIApiClient = App.getInstance().mobileUIApiClient
        val dataLoaded = sitesLoaded

        // Mapping each error to false keeps combineLatest from terminating with an error, so one
        // failed load only prevents the combined success.
        val historySingle = mobileUIApiClient.loadHistory()
            .onErrorReturn {
                Timber.d(it, "Error during refreshing offers on history loading")
                false
            }

        val cashOutsSingle = mobileUIApiClient.cashOuts
            .onErrorReturn {
                Timber.d(it, "Error during refreshing offers on history cash outs loading")
                false
            }

        Observable.combineLatest(
            historySingle,
            cashOutsSingle,
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { history, cashOuts -> Pair(history, cashOuts) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Post-load work runs only when both loads report true; a false from either
                    // leaves isHistoryAndCashOutsLoaded unposted.
                    if (it.first == true && it.second == true) {
                        onHistoryAndCashOutsLoaded()
                    }
                },
                {
                    CrashlyticsHelper.logException(it)
                    Timber.d(it)
                }
            )
            .also { compositeDisposable.add(it) }

        // isReferralCtaLoaded is posted only when the completable completes; errors reaching the
        // subscriber are ignored by its empty error handler.
        mobileUIApiClient.loadReferralExperienceCompletable(false)
            .onErrorComplete {
                CrashlyticsHelper.logException(it)
                Timber.d(it, "Error during refreshing offers on loading referral experience")
                false
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("Referral program loaded, try show referral CTA")
                    _isReferralCtaLoaded.postValue(true)
                },
                { }
            )
            .also { compositeDisposable.add(it) }

        return dataLoaded
    }

    /**
     * An initial load fetches the banner through the retrying Single on the io scheduler; later
     * loads read the locally stored banner synchronously on the caller's thread. Both paths end in
     * processMapBanner or a Gone state.
     */
    private fun loadMapBanner(isInitLoad: Boolean, isRefreshedOffersListEmpty: Boolean) {
        if (isInitLoad) {
            toRetrySingle { Optional.fromNullable(mapBannerDataSource.mapBanner) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { processMapBannerLoad(it.orNull(), null, isRefreshedOffersListEmpty) },
                    { processMapBannerLoad(null, it, isRefreshedOffersListEmpty) }
                )
                .also { compositeDisposable.add(it) }
        } else {
            processMapBannerLocalLoad(
                mapBanner = mapBannerDataSource.toLocal().mapBanner,
                isRefreshedOffersListEmpty
            )
        }
    }

    /**
     * Concatenates both lists, removes duplicates while keeping first-occurrence order (toSet
     * keeps insertion order), then keeps primary verticals. Example: [GAS] and [CONVENIENCE_STORE,
     * GAS] give [GAS, CONVENIENCE_STORE] before the primary-vertical filter.
     */
    private fun mergeOfferCategories(
        userOfferCategories: List<OfferCategory>,
        lastRefreshedOfferCategories: List<OfferCategory>
    ) = (userOfferCategories + lastRefreshedOfferCategories)
        .toSet()
        .filter { it.isPrimaryVertical }
        .toList()

    /**
     * Runs only after both history and cash outs loaded successfully, so the share button state
     * and drawer indicators are recomputed from fresh data.
     */
    private fun onHistoryAndCashOutsLoaded() {
        _isHistoryAndCashOutsLoaded.postValue(true)
        checkForExpiringBonus()
        refreshDrawerIndicatorsAndClaimedOffersCount()
    }

    /**
     * Each banner image is turned into a bitmap on the io scheduler in image order. If any image
     * throws, the whole banner is rendered as Gone; an image whose bitmap is null only becomes an
     * absent Optional.
     */
    private fun prepareMapBannerForRendering(mapBanner: MapBanner) {
        toSingle {
            mapBanner
        }
            .subscribeOn(Schedulers.io())
            .flatMapPublisher { Flowable.fromIterable(it.images) }
            .map { prepareImage(it) }
            .toList()
            .subscribe(
                { renderMapBanner(mapBanner, it, null) },
                { renderMapBanner(mapBanner, null, it) }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Returns absent when no bitmap can be produced. ComponentPosition.valueOf maps the position
     * by enum name and throws IllegalArgumentException for a name with no matching constant, which
     * fails the banner preparation.
     */
    private fun prepareImage(componentImage: ComponentImage): Optional<ComponentBitmapImage> {
        return componentImageUtils.getComponentImageBitmap(componentImage)
            ?.let {
                Optional.of(
                    ComponentBitmapImage(
                        it,
                        componentImage.zIndex,
                        ComponentPosition.valueOf(componentImage.position.name),
                        componentImage.scalable,
                        ComponentImageMargin(
                            componentImage.margin.left,
                            componentImage.margin.top,
                            componentImage.margin.right,
                            componentImage.margin.bottom
                        )
                    )
                )
            } ?: Optional.absent()
    }

    private fun renderMapBanner(
        mapBanner: MapBanner,
        componentBitmapImages: List<Optional<ComponentBitmapImage>>?,
        error: Throwable?
    ) {
        // Either a missing list or an error hides the banner; only the error case is logged.
        if (componentBitmapImages == null || error != null) {
            error?.let {
                Timber.d(it, "Failed to prepare map banner images")
            }
            leMapBannerViewState.postValue(MapBannerViewState.Gone)
        } else {
            // The view is tracked only when the banner will actually be shown; absent images are
            // dropped, so a banner can render with fewer images than it declares.
            analyticTracker.trackViewedMapBanner(mapBanner)

            val title = mapBanner.title
            val body = mapBanner.body
            val images = componentBitmapImages.filter { it.isPresent }.map { it.get() }
            val backgroundColor = mapBanner.backgroundColor

            val componentMapBanner = ComponentMapBanner(title, body, images, backgroundColor)
            val mapBannerViewState = MapBannerViewState.Visible(componentMapBanner)
            leMapBannerViewState.postValue(mapBannerViewState)
        }
    }

    /**
     * The banner is suppressed while an expiring bonus is available or when the refresh returned
     * no offers; only otherwise are its images prepared.
     */
    private fun processMapBanner(mapBanner: MapBanner, isRefreshedOffersListEmpty: Boolean) {
        if (expiringBonusStateProvider.getExpiringBonusState().isExpiringBonusAvailable() ||
            isRefreshedOffersListEmpty
        ) {
            leMapBannerViewState.postValue(MapBannerViewState.Gone)
        } else {
            prepareMapBannerForRendering(mapBanner)
        }
    }

    /**
     * A null banner or a fetch error both count as a failed load for analytics and hide the
     * banner.
     */
    private fun processMapBannerLoad(
        mapBanner: MapBanner?,
        error: Throwable?,
        isRefreshedOffersListEmpty: Boolean
    ) {
        if (mapBanner == null || error != null) {
            Timber.d(error, "Failed to fetch map banner")
            analyticTracker.trackLoadMapBanner(false)
            leMapBannerViewState.postValue(MapBannerViewState.Gone)
        } else {
            analyticTracker.trackLoadMapBanner(true)
            processMapBanner(mapBanner, isRefreshedOffersListEmpty)
        }
    }

    /**
     * A missing local banner hides it without any load analytics, unlike the remote path.
     */
    private fun processMapBannerLocalLoad(mapBanner: MapBanner?, isRefreshedOffersListEmpty: Boolean) {
        if (mapBanner == null) {
            leMapBannerViewState.postValue(MapBannerViewState.Gone)
        } else {
            processMapBanner(mapBanner, isRefreshedOffersListEmpty)
        }
    }

    /**
     * The order matters: categories are rebuilt first, because both the tabs visibility check and
     * the multivertical test read the updated offerCategoryData.
     */
    private fun processOfferCategories(isInitLoad: Boolean = false) {
        setupOfferCategories()
        hideCategoriesTabsIfNeeded()
        if (offerCategoryData.isMultivertical) {
            checkForNewSitesOfferCategoryTabNotifications(isInitLoad)
        }
    }
    /**
     * Tapping the already selected category clears the filter (null). A category with no data
     * emits emptyCategoryEvent and returns without changing the selection. Otherwise the selection
     * is updated and the filtered flow is diffed against the cards shown before, and a non-null
     * filter also asks the UI to scroll to the filter card (-1 when there is none).
     */
    fun onSelectHubViewOfferCategory(offerCategory: OfferCategory, filterData: IFilteredOfferData) = run {
        val selectFilter: OfferCategory? = if (hubViewFilteringOfferDataCategory.selected == offerCategory) {
            null
        } else {
            offerCategory
        }
        analyticTracker.trackHubViewCategorySelected(selectFilter)

        if (selectFilter != null && !filterData.isCategoryExist(selectFilter)) {
            _emptyCategoryEvent.postValue(selectFilter)
            analyticTracker.trackNoSitesReturnedHubview(offerCategory)
            analyticTracker.trackNoOffersShown()
            return@run
        }

        viewModelScope.launch {
            selectCategory(selectFilter)
            filterData.filter(selectFilter).collect { updateAdapter(filterData.oldFilteredData, it) }
        }
        selectFilter?.let {
            val selectFilterPosition = getOfferFilterCardPosition(filterData)
            _scrollToPosition.postValue(selectFilterPosition)
        }
    }

    private val _emptyCategoryEvent: MutableLiveData<OfferCategory> = LiveEvent()
    val emptyCategoryEvent: LiveData<OfferCategory>
        get() = _emptyCategoryEvent

    private val _emptyOffersEvent: MutableLiveData<Boolean> by lazy { LiveEvent<Boolean>() }

    val emptyOffersEvent: LiveData<Boolean>
        get() = _emptyOffersEvent

    private val _offerDetailsParamsLiveEvent: MutableLiveData<LegacyOfferDetailsParams> by lazy { LiveEvent<LegacyOfferDetailsParams>() }

    val offerDetailsParamsLiveData: LiveData<LegacyOfferDetailsParams>
        get() = _offerDetailsParamsLiveEvent

    private val _offersPositionConfiguration: MutableLiveData<OffersPositionConfiguration> by lazy { MutableLiveData<OffersPositionConfiguration>() }

    val offersPositionConfiguration: LiveData<OffersPositionConfiguration>
        get() = _offersPositionConfiguration

    private val _scrollToPosition: MutableLiveData<Int> by lazy { LiveEvent<Int>() }

    val scrollToPosition: LiveData<Int>
        get() = _scrollToPosition

    /**
     * Must run on the main thread because it uses setValue. Only position configs stored for the
     * current user uuid are passed to the configuration.
     */
    private fun retrieveOffersPositionConfiguration() {
        Realm.getInstance(realmConfig).use { realm ->

            val positionConfigs = realm.where(PositionConfig::class.java).equalTo("userUuid", userUuidSupplier.get()).findAll()

            _offersPositionConfiguration.value = OffersPositionConfiguration(userUuidSupplier, positionConfigs)
        }
    }

    /**
     * The previous hub filter is always deselected first, so at most one hub category is selected;
     * passing null just clears it.
     */
    internal fun selectCategory(filterCategory: OfferCategory?) {
        // If there was any Filter - reset it to none
        hubViewFilteringOfferDataCategory.selected?.let {
            hubViewFilteringOfferDataCategory.select(it, false)
        }
        // If filter category is not cleared make it selected
        filterCategory?.let {
            hubViewFilteringOfferDataCategory.select(filterCategory, true)
        }
    }

    /**
     * The dot is hidden in the UI right away, while the matching Realm flags are cleared by the
     * completable; an error there is only logged, so the dot can return on a later check.
     */
    private fun setOfferCategoryTabClickedAtForSites(offerCategory: OfferCategory) {
        offerCategoryData.showNotification(offerCategory, false)
        toCompletable { finAndUpdateSitesWithOfferCategoryTabNotClickedYet(offerCategory.name) }
            .subscribe(
                { },
                { Timber.d(it, "Error handling on offer category tab click") }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Sets the new flag on every matched site inside a transaction, so the tab notification
     * persists until the tab is clicked or the time to live expires.
     */
    private fun setSitesAsNew(siteUuidLocationPointOfferCategoryTriples: List<Triple<String, QTPoint, String>>) {
        Realm.getInstance(realmConfig).use { realm ->
            val siteUuids = siteUuidLocationPointOfferCategoryTriples.map { it.first }.toTypedArray()
            val results = realm.where(Site::class.java)
                .`in`("uuid", siteUuids, Case.SENSITIVE)
                .isNotNull("isNewAndOfferCategoryTabNotClickedYet")
                .findAll()

            realm.executeTransaction {
                results.forEach { it.isNewAndOfferCategoryTabNotClickedYet = true }
            }
        }
    }

    /**
     * Sites stored before now minus the configured time to live lose their flag. Example: with a
     * time to live of 86,400,000 ms, a flagged site stored 25 hours ago is cleared, while one
     * stored 23 hours ago stays new.
     */
    private fun setSitesAsNotNewWhichTimeToLiveAsNewExpired() {
        Realm.getInstance(realmConfig).use { realm ->
            Timber.d("Setting sites as not new anymore started")

            val siteTimeToLiveAsNewMillis = configProvider.siteTimeToLiveAsNewMillis
            val expirationDateMillis = System.currentTimeMillis() - siteTimeToLiveAsNewMillis

            realm.executeTransaction {
                val results = realm.where(Site::class.java)
                    .lessThan("locallyStoredAt", Date(expirationDateMillis))
                    .equalTo("isNewAndOfferCategoryTabNotClickedYet", true)
                    .findAll()

                Timber.d("Set sites as not new anymore count = ${results.size}")
                results.forEach { it.isNewAndOfferCategoryTabNotClickedYet = false }
            }
        }
    }

    fun billboard(): LiveData<Billboard?> = billboard

    fun mapBannerViewState(): LiveData<MapBannerViewState> = leMapBannerViewState

    fun offerVerticalsTabs(): LiveData<VerticalsTabsViewState> = leOfferVerticalsTabsViewState

    fun shareButtonViewState(): LiveData<ShareButtonViewState> = leShareButtonViewState

    fun automaticallyRemoveReminder(): LiveData<Boolean> = removeReminderAutomatically

    val shouldSignOut: LiveData<Boolean>
        get() = _shouldSignOut
    val isDataLoaded: LiveData<Boolean>
        get() = _isDataLoaded
    val isReferralCtaLoaded: LiveData<Boolean>
        get() = _isReferralCtaLoaded
    val isHistoryAndCashOutsLoaded: LiveData<Boolean>
        get() = _isHistoryAndCashOutsLoaded
    private var uiState = OfferListType.HUB_VIEW

    private val _uiStateLiveData: MutableLiveData<OfferListType> by lazy { LiveEvent<OfferListType>() }

    val uiStateLiveData: LiveData<OfferListType>
        get() = _uiStateLiveData

    /**
     * Keeps the plain field and the LiveData in step; it uses setValue, so it must be called on
     * the main thread.
     */
    private fun setUiState(value: OfferListType) {
        uiState = value
        _uiStateLiveData.value = value
    }

    private val _refreshOffersEvent: MutableLiveData<Void> by lazy { LiveEvent<Void>() }

    val refreshOffersEvent: LiveData<Void>
        get() = _refreshOffersEvent

    /**
     * In hub view the given map bounds are ignored and replaced by the box around the user's
     * location; outside hub view they pass through unchanged.
     */
    fun convertBoundingBox(bounds: LatLngBounds): Observable<LatLngBounds> = if (isHubView()) {
            getBoundingBox20Miles()
        } else {
            Observable.just(bounds)
        }

    fun fetchMapBanner(): ComponentMapBanner? {
        return (leMapBannerViewState.value as? MapBannerViewState.Visible)?.mapBanner
    }

    /**
     * Preference order is the preselected tab, then the selected vertical tab, then an empty
     * string when neither is set.
     */
    fun getAppliedFilter(): String =
        preselectedVerticalsTab?.name ?: offerCategoryData.selected?.name ?: ""

    /**
     * Reads the locally stored banner, tracks the tap if it exists, and opens its action URL only
     * when that URL is non-empty; without a banner nothing is opened.
     */
    fun handleMapBannerClick(mainActivity: MainActivity) {
        val mapBanner = mapBannerDataSource.toLocal().mapBanner
        mapBanner?.let {
            analyticTracker.trackTappedMapBanner(it)
        }
        val actionUrl = mapBanner?.actionUrl
        Timber.d("MapBanner: Handling click action = %s", actionUrl)
        if (!TextUtils.isEmpty(actionUrl)) {
            val navigator = ActivityContextNavigator(mainActivity)
            navigator.openUrl(actionUrl!!)
        }
    }

    /**
     * Position configs and vertical tabs are rebuilt before the present categories are stored and
     * the hub filtering tabs are set up. The billboard, banner and share button are then reloaded,
     * and the empty-offers event and analytics follow the refresh result.
     */
    fun processOffersRefreshFinished(params: OffersRefreshedProcessingParams) {
        retrieveOffersPositionConfiguration()
        setupVerticalsTabs(params.isInitLoad)
        _offerCategoryDataSource.setCurrentlyPresentOfferCategories(
            params.currentlyPresentOfferCategories
        )
        setupFilteringTabs()
        loadBillboard()
        val isRefreshedOffersListEmpty = params.isRefreshedOffersListEmpty
        loadMapBanner(params.isInitLoad, isRefreshedOffersListEmpty)
        checkForExpiringBonus()
        _emptyOffersEvent.postValue(isRefreshedOffersListEmpty)
        if (isRefreshedOffersListEmpty && isHubView()) {
            analyticTracker.trackNoSitesReturnedHubview(null)
        }
        if (isRefreshedOffersListEmpty) {
            analyticTracker.trackNoOffersShown()
        }
    }

    /**
     * Hiding the banner here, with setValue on the main thread, keeps an old banner from showing
     * during the refresh; the pill order read here is what setupOfferCategories uses afterwards.
     */
    fun processOffersRefreshStarting() {
        leMapBannerViewState.value = MapBannerViewState.Gone
        orderOfTheVerticalPills = configProvider.orderOfTheVerticalPills
    }

    fun onListCardClicked(action: OfferListAdapterAction.OnOfferCardClick) {
        showDetails(action.offer, "ListView", false, action.isFromCarousel)
    }

    fun onHubViewPinClicked(action: OfferListAdapterAction.OnPinClick) {
        analyticTracker.trackHubViewPinSelected(action.offer.siteUuid)
        showDetails(action.offer, "MapView", true, false)
    }

    /**
     * Emits the parameters for the details screen; it uses setValue, so it must be called on the
     * main thread.
     */
    fun showDetails(offerUuid: String, sourceCameFrom: String, ignoreNewDirectionDialog: Boolean, isFromCarousel: Boolean) {
        _offerDetailsParamsLiveEvent.value = LegacyOfferDetailsParams(
            offerUuid,
            sourceCameFrom,
            isIgnoreNewDirectionDialog = ignoreNewDirectionDialog,
            isOpenedFromCarousel = isFromCarousel
        )
    }

    /**
     * Only a valid Realm offer is used, and the handler may swap it for an accepted offer at the
     * same location; a null result opens nothing.
     */
    private fun showDetails(offer: Offer, sourceCameFrom: String, ignoreNewDirectionDialog: Boolean, isFromCarousel: Boolean) {
        if (offer.isValid) {
            offerHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(offer)?.let {
                showDetails(it.uuid, sourceCameFrom, ignoreNewDirectionDialog, isFromCarousel)
            }
        }
    }


    fun trackAtSiteModalStartTimeMs() {
        atSiteModalStartTimeMs = System.currentTimeMillis()
    }

    /**
     * Expects trackAtSiteModalStartTimeMs to have been called when the modal opened; the time
     * spent is current time minus that start.
     */
    fun trackAtSiteModalView(offer: Offer, sourceCameFrom: String) {
        val commonOfferParams =
            analyticUtils.createCommonOfferParams(offer, realmConfig, siteHelper, offerDiscountUtils)
        val atSiteModalTimeSpentMs = System.currentTimeMillis() - atSiteModalStartTimeMs
        analyticTracker.trackHubViewAtSiteModalView(commonOfferParams, sourceCameFrom, atSiteModalTimeSpentMs)
    }

    fun trackAtSiteModalClaimButtonClick(offer: Offer) {
        analyticTracker.trackHubViewAtSiteModalClaimCtaClick(offer.state?.status, offer.uuid, offer.siteUuid)
    }

    fun trackAtSiteModalMoreInfoClick(offer: Offer) {
        analyticTracker.trackHubViewAtSiteModalMoreInfoCtaClick(offer.state?.status, offer.uuid, offer.siteUuid)
    }

    fun isHubView() = uiState == OfferListType.HUB_VIEW

    fun isNotHubView() = !isHubView()

    /**
     * Only a switch from hub view to the expanded state has an effect; calls in any other state
     * are ignored.
     */
    fun turnOffHubView() {
        if (uiState == OfferListType.HUB_VIEW) {
            setUiState(OfferListType.AFTER_HUB_VIEW)
            hideCategoriesTabsIfNeeded()
        }
    }

    /**
     * Leaving any non-hub state clears both the hub filter and the vertical tab selection, updates
     * tab visibility, and asks the UI to refresh offers; calls while already in hub view do
     * nothing.
     */
    fun turnOnHubView() {
        if (uiState != OfferListType.HUB_VIEW) {
            setUiState(OfferListType.HUB_VIEW)

            hubViewFilteringOfferDataCategory.selected?.let {
                hubViewFilteringOfferDataCategory.select(it, false)
            }
            offerCategoryData.selected?.let {
                offerCategoryData.select(it, false)
            }

            hideCategoriesTabsIfNeeded()
            _refreshOffersEvent.postValue(null)
        }
    }

    fun isMapExpanded() = uiState == OfferListType.AFTER_HUB_VIEW

    /**
     * The hub filtering tabs get the merged primary verticals without the configured pill ordering
     * used for the vertical tabs.
     */
    private fun setupFilteringTabs() {
        hubViewFilteringOfferDataCategory.update(
            mergeOfferCategories(
                offerCategoryDataSource.getUserOfferCategories(),
                offerCategoryDataSource.getLastRefreshedOfferCategories()
            ),
            true
        )
    }

    /**
     * With a configured pill order, keys are mapped to categories, CONVENIENCE_STORE is appended
     * when its order is above 0, and the list is sorted by that order; categories missing from the
     * map sort first because null compares lowest. Example: order {GAS: 2, CONVENIENCE_STORE: 1}
     * with merged [GAS] gives [CONVENIENCE_STORE, GAS].
     */
    fun setupOfferCategories(isFromUiThread: Boolean = true) {
        val offerCategories = mergeOfferCategories(
            offerCategoryDataSource.getUserOfferCategories(),
            offerCategoryDataSource.getLastRefreshedOfferCategories()
        )
        if (!orderOfTheVerticalPills.isNullOrEmpty()) {
            val map = orderOfTheVerticalPills!!.mapKeys {
                OfferCategory.from(it.key)
            }
            val mutableCategoriesList = offerCategories.toMutableList()
            if (map.containsKey(OfferCategory.CONVENIENCE_STORE) && map[OfferCategory.CONVENIENCE_STORE]!! > 0) {
                mutableCategoriesList.add(OfferCategory.CONVENIENCE_STORE)
            }
            offerCategoryData.update(mutableCategoriesList.sortedBy { map[it] }, isFromUiThread)
            return
        }
        offerCategoryData.update(offerCategories, isFromUiThread)
    }

    /**
     * Categories are rebuilt with isFromUiThread false, then the preselected tab, if any, is
     * selected in whichever category holder matches the current mode.
     */
    fun setupPreselectedCategory() {
        setupOfferCategories(false)

        preselectedVerticalsTab?.run {
            if (isHubView()) {
                hubViewFilteringOfferDataCategory.select(this, true, false)
            } else {
                offerCategoryData.select(this, true, false)
            }
        }
    }

    fun getSelectedOfferCategory(): OfferCategory? =
        offerCategoryData.selected

    fun getOfferListType(): OfferListType = uiState

    /**
     * Falls back to the DEFAULT view mode when none is stored, before the categories are
     * processed.
     */
    private fun setupVerticalsTabs(isInitLoad: Boolean) {
        offerCategoryData.offerVerticalsTabViewMode =
            offerVerticalsTabViewModeDataSource.offerVerticalsTabViewMode ?: OfferVerticalsTabViewMode.DEFAULT
        processOfferCategories(isInitLoad)
    }

    /**
     * The Rx disposables are disposed here and the polling job is stopped.
     */
    override fun onCleared() {
        stopClaimOfferCountFetchJob()
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Only an initial load fetches sites, for the current user at the device location. Each result
     * first starts the history, cash-out and referral loads, and isDataLoaded is posted only when
     * the sites call reported true; errors are logged and reported.
     */
    fun loadDataOnInit(isInitLoad: Boolean) {
        if (!isInitLoad) {
            return
        }
        val userLocation = App.getInstance().locationServiceUtils.userLocation
        App.getInstance().siteHelper.getSitesFromApiCall(
            App.getPrefsManager().userUuid,
            userLocation.latitude.toDouble(),
            userLocation.longitude.toDouble()
        )
            .map { loadHistoryCashOutsAndReferralExperience(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoaded ->
                if (isLoaded) {
                    _isDataLoaded.postValue(true)
                }
            }, {
                CrashlyticsHelper.logException(it)
                Timber.d(it, "Error during refreshing offers on getting sites and monitor locations")
            })
            .also {
                compositeDisposable.add(it)
            }
    }

    fun getPreselectedVerticalsTab(): OfferCategory? = preselectedVerticalsTab

    fun setPreselectedVerticalsTab(preselectedVerticalsTab: OfferCategory?) {
        this.preselectedVerticalsTab = preselectedVerticalsTab
    }

    fun clearPreselectedVerticalsTab() {
        preselectedVerticalsTab = null
    }

    /**
     * The old selection is cleared before the new tab is selected, and the Realm offer filtering
     * is changed before the filtered offer count is read for analytics, so the tracked count
     * matches the new tab.
     */
    fun onVerticalsTabClick(offerCategory: OfferCategory, wasNotificationShown: Boolean) {
        clearPreselectedVerticalsTab()

        offerCategoryData.selected?.let {
            offerCategoryData.select(it, false)
        }

        if (wasNotificationShown) {
            analyticTracker.trackPressNewSiteIndicator(offerCategory.name.lowercase(Locale.getDefault()))
        }

        setOfferCategoryTabClickedAtForSites(offerCategory)
        offerCategoryData.select(offerCategory, true)
        changeOfferTypeFiltering(realmConfig, offerCategory)

        leOfferVerticalsTabsViewState.value = VerticalsTabsViewState.TabClicked

        analyticTracker.trackFilterOffers(
            offerCategory.name,
            offerHandler.getCreatedOfferUuidsFiltered().size
        )
    }

    /**
     * The diff is computed on the main thread. Both callbacks compare whole cards by equality, so
     * a card whose content changed is seen as a removal plus an insertion rather than an update.
     */
    internal suspend fun updateAdapter(oldList: List<OffersCard>, newList: List<OffersCard>) {
        withContext(Dispatchers.Main) {
            _updateAdapterEvent.value = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldList.size

                override fun getNewListSize(): Int = newList.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldList[oldItemPosition] == newList[newItemPosition]

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldList[oldItemPosition] == newList[newItemPosition]
            })
        }
    }

    fun getHubViewFilteringOfferDataCategory() = hubViewFilteringOfferDataCategory

    internal val _updateAdapterEvent = LiveEvent<DiffUtil.DiffResult>()

    val updateAdapterEvent: LiveData<DiffUtil.DiffResult>
        get() = _updateAdapterEvent

    private var isStationsRequestSuccessfullySubmitted = false

    fun setStationsRequestSuccessfullySubmitted(value: Boolean) {
        isStationsRequestSuccessfullySubmitted = value
    }

    fun isStationsRequestSuccessfullySubmitted() = isStationsRequestSuccessfullySubmitted

    fun turnOffHubViewForConvenienceStoreCategory() {
        if (isHubView() && preselectedVerticalsTab == OfferCategory.CONVENIENCE_STORE) {
            turnOffHubView()
        }
    }

    /**
     * A null bundle leaves both fields unchanged and returns Unit; a missing flag key reads as
     * false.
     */
    fun fetchArguments(arguments: Bundle?) = arguments?.run {
        isStationsRequestSuccessfullySubmitted = getBoolean(
            "stationsRequestSuccessfullySubmitted",
            false
        )

        preselectedVerticalsTab = OfferCategory.from(
            getString("preselectedVerticalsTab")
        )
    } ?: Unit

    private val _drawerIndicatorLiveData = MutableLiveData<DrawerIndicatorViewState>()

    val drawerIndicatorViewState: LiveData<DrawerIndicatorViewState>
        get() = _drawerIndicatorLiveData

    private val _claimedOffersCountLiveData = MutableLiveData(0)

    val claimedOffersCountLiveData: LiveData<Int>
        get() = _claimedOffersCountLiveData

    /**
     * Runs on the Default dispatcher and posts results. The active drawer icon is chosen when the
     * rewards indicator is pending, any claimed offer exists, or the inbox has unread messages;
     * otherwise the plain icon of the current list type is used.
     */
    fun refreshDrawerIndicatorsAndClaimedOffersCount() {
        viewModelScope.launch(Dispatchers.Default) {
            val offers = readClaimedOffersFromRealm()
            _claimedOffersCountLiveData.postValue(offers.size)

            val isNeedToShowRewardsIndicator = historyOfferPrefs.isNeedToShowNewIndicator

            val drawerIconDrawableId = if (isNeedToShowRewardsIndicator ||
                    offers.isNotEmpty() ||
                    iterableInAppManager.unreadInboxMessagesCount > 0
            ) {
                getOfferListType().hamburgerActiveIcon
            } else {
                getOfferListType().hamburgerIcon
            }

            _drawerIndicatorLiveData.postValue(
                DrawerIndicatorViewState(
                    isNeedToShowRewardsIndicator,
                    drawerIconDrawableId
                )
            )
        }
    }

    /**
     * Returns a copy detached from Realm, or null when no user matches the current uuid; the
     * instance is closed on return.
     */
    fun getUser(): User? {
        Realm.getInstance(realmConfig).use {
            return it.where(User::class.java)
                .equalTo("uuid", userUuidSupplier.get())
                .findFirst()?.let { user ->
                    it.copyFromRealm(user)
                }
        }
    }

    /**
     * Runs the Realm lookup on the main thread through the suspend getUser and updates
     * isUserBanned only when a user is found.
     */
    fun onUserLoaded() {
        viewModelScope.launch {
            getUser { user ->
                isUserBanned = user.isBanned
            }
        }
    }

    /**
     * Returns null unless offers exist and the selected tab is none, GAS or CONVENIENCE_STORE, or
     * when no user is stored. The first cobrand check wins wherever that cobrand sits in the list;
     * otherwise the first of the next two cobrand names in list order decides. With no cobrands,
     * or none matching, the user's latest featured promo code model is used.
     */
    fun latestFeaturedPromoCodeModel(areOffersNotEmpty: Boolean): FeaturedPromoCodeModel? {

        return getSelectedOfferCategory().let {
            if (areOffersNotEmpty && (it == null || it == OfferCategory.GAS || it == OfferCategory.CONVENIENCE_STORE)) {
                return@latestFeaturedPromoCodeModel getUser()?.let { user ->
                    user.cobrands?.apply {
                        if (isNotEmpty() && any { it.name == "SCHNUCKS" }) {
                            return@latestFeaturedPromoCodeModel FeaturedPromoCodeModel.SchnucksExperienceModel
                        }

                        for (cobrand in this) {
                            if (cobrand.name == "LYFT") {
                                return@latestFeaturedPromoCodeModel FeaturedPromoCodeModel.LyftPromoCodeModelModel
                            }

                            if (cobrand.name == "INSTACART") {
                                return@latestFeaturedPromoCodeModel FeaturedPromoCodeModel.InstacartPromoCodeModelModel
                            }
                        }
                    }
                    user.getLatestFeaturedPromoCodeModel()
                }
            }

            return@latestFeaturedPromoCodeModel null
        }
    }

    private val _tooltipEvent: MutableLiveData<TooltipShower.TooltipType?> by lazy { LiveEvent<TooltipShower.TooltipType?>() }

    val tooltipEvent: LiveData<TooltipShower.TooltipType?> = _tooltipEvent

    /**
     * Skipped in hub view, when already shown for this user, or when the tab is absent (-1). The
     * shown flag is saved before the UI work, so the tooltip appears once per user; tabs scroll to
     * the pill, the tooltip shows 500 ms later and is hidden with null 4000 ms after that.
     */
    fun showCStoreTooltipIfNeeded() {
        val userId = getUser()?.uuid
        val cStoreIconPosition = offerCategoryData.getItemPosition(OfferCategory.CONVENIENCE_STORE)

        if (isHubView() || tooltipConfigProvider.hasConvenienceStoreTooltipBeenShown(userId) || cStoreIconPosition == -1) {
            return
        }
        tooltipConfigProvider.setConvenienceStoreTooltipBeenShown(userId)

        leOfferVerticalsTabsViewState.value = VerticalsTabsViewState.ScrollToPosition(cStoreIconPosition)

        viewModelScope.launch {
            delay(500)
            _tooltipEvent.postValue(TooltipShower.TooltipType.VerticalPill(cStoreIconPosition))
            delay(4000)
            _tooltipEvent.postValue(null)
        }
    }

    /**
     * Posts the sign-out request 1000 ms after the call; clearing the view model cancels it.
     */
    fun signOutWithDelay() {
        viewModelScope.launch {
            delay(1000)
            _shouldSignOut.postValue(true)
        }
    }

    /**
     * Blocks for at most 240 seconds waiting for the last known location; a timeout or failed task
     * surfaces as an exception thrown from here.
     */
    private fun userLocation(): Location =
        Tasks.await(locationProvider.lastLocation, 240L, TimeUnit.SECONDS)

    private fun userLocationSingle(): Single<Location> = toSingle { userLocation() }

    /**
     * The claimed offer count polling starts as soon as the view model is created.
     */
    init {
        launchClaimOfferCountFetchJob()
    }

    companion object {
        /**
         * Pause between two reads of the claimed offer count in the polling loop.
         */
        private const val CLAIM_OFFER_COUNT_DELAY_MILLIS = 2000L

        /**
         * Twenty miles expressed in kilometres, passed as the distance of the hub view bounding
         * box.
         */
        private const val MILES_20_IN_KILOMETERS = 32.18688
    }
}
