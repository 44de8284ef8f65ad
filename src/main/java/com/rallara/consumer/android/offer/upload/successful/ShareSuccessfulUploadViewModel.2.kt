package com.rallara.consumer.android.offer.upload.successful

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Tasks
import com.google.common.base.Optional
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusState
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.offers.remote.OffersApiClient
import com.rallara.consumer.android.model.realm.Constants
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.toCompletable
import com.rallara.consumer.android.utils.toSingle
import com.rallara.consumer.android.utils.quadtree.QTBoundingBox
import com.rallara.consumer.android.utils.quadtree.QTPoint
import com.rallara.mobile_ui_client.model.GetOffersRequest
import com.rallara.mobile_ui_client.model.MapViewLocation
import com.rallara.mobile_ui_client.model.MapViewLocationBoundingBox
import com.rallara.mobile_ui_client.model.Offer
import com.rallara.mobile_ui_client.model.OffersResponse
import com.rallara.mobile_ui_client.model.UserLocation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import com.google.android.gms.location.FusedLocationProviderClient
import kotlin.io.use
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.rallara.consumer.android.utils.ValueSupplier
import timber.log.Timber
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class ShareSuccessfulUploadViewModel(
    private val offerUuid: String,
    appDependencyProvider: AppDependencyProvider
) :
    ViewModel() {
    data class UserOffers(val location: Location, val offers: OffersResponse?)

    private val configProvider: ConfigProvider = appDependencyProvider.configProvider
    private val realmConfig: RealmConfiguration = appDependencyProvider.realmHelper.configs
    private val userUuidSupplier: ValueSupplier<String> = appDependencyProvider.userUuidSupplier
    private val locationProvider: FusedLocationProviderClient = appDependencyProvider.locationProvider
    private val offersApiClient: OffersApiClient = appDependencyProvider.offersApiClient
    private val loadingViewState =
        MutableLiveData<ShareSuccessfulUploadLoadingViewState>(ShareSuccessfulUploadLoadingViewState.Loading)
    private val viewState = MutableLiveData<ShareSuccessfulUploadViewState?>()
    private val compositeDisposable = CompositeDisposable()
    private val circleKUtils = appDependencyProvider.circleKUtils
    private val expiringBonusStateProvider: ExpiringBonusStateProvider =
        appDependencyProvider.expiringBonusStateProvider
    private var offersResponse: OffersResponse? = null
    private val prefsManager =
        appDependencyProvider.prefsManager


    private val _showPermissionRationaleLiveEvent = LiveEvent<Unit>()
    val showPermissionRationaleLiveEvent: LiveData<Unit> = _showPermissionRationaleLiveEvent

    /**
     * isNotRecreated keeps the counter and rationale from repeating on configuration changes.
     */
    fun onScreenShown(isNotRecreated: Boolean) {
        if (isNotRecreated) {
            prefsManager.incrementTransactionsLeftToShowBgPermission()
            if (Utils.shouldShowNewBackgroundLocationPermissions()) {
                viewModelScope.launch {
                    // A one-second delay lets the screen settle before the rationale event fires;
                    // the coroutine is cancelled with viewModelScope.
                    delay(1000)
                    _showPermissionRationaleLiveEvent.call()
                }
            }
        }
    }

    /**
     * Mutates the response's offer list in place and caches it in offersResponse so
     * findYourNearestGroceryStore can later push the same filtered list. A null response or null
     * list is cached as is and yields no Carlie C's view.
     */
    private fun carlieCOffersFilter(it: UserOffers): OffersResponse? {
        return if (it.offers?.offers != null) {
            // Iterate backwards so removals don't shift the remaining indices
            for (i in it.offers.offers.size - 1 downTo 0) {
                if (!isCarlieCGroceryOfferIn10MilesRadius(
                        it.location,
                        it.offers.offers[i]
                    )
                ) {
                    it.offers.offers.removeAt(i)
                }
            }
            offersResponse = it.offers
            it.offers
        } else {
            offersResponse = it.offers
            it.offers
        }
    }

    /**
     * Non-gas offers short-circuit to an empty response, which checkCarlieC treats as "show
     * default" without asking for location or calling the API.
     */
    private fun carlieCOffersWithing10Miles(offerUuid: String): Single<OffersResponse> {
        return isGasOfferSingle(offerUuid).flatMap { isGasOffer ->
            if (isGasOffer) {
                // Order matters: the location is needed for the DMA check and the request box, and
                // the DMA check gates the network call.
                userLocationSingle()
                    .flatMap(::isUserInDmaSingle)
                    .flatMap(::offersRefreshSingle)
                    .map(::carlieCOffersFilter)
            } else Single.just(OffersResponse())
        }
    }

    private fun checkCarlieC() {
        if (configProvider.isCarliCEnabled) {
            compositeDisposable.add(
                carlieCOffersWithing10Miles(offerUuid)
                    .doOnDispose { loadingViewState.postValue(ShareSuccessfulUploadLoadingViewState.Init) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Any offer left after filtering is a Carlie C's grocery offer within 10
                        // miles.
                        if (it.offers != null && it.offers.isNotEmpty()) {
                            showCarliC()
                        } else {
                            showDefault()
                        }
                    }) {
                        showDefault()
                    }
            )
        } else {
            showDefault()
        }
    }

    private fun checkCircleK() {
        compositeDisposable.add(
            toSingle { circleKUtils.inProcessingCheckInOfferCircleKDiscountOptional(offerUuid) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cashBack -> if (cashBack?.isPresent == true) showCircleK(cashBack.get()) else checkCarlieC() },
                    { checkCarlieC() }
                )
        )
    }

    /**
     * Entry point of the chain run from init: expiring bonus first, then Circle K, then Carlie
     * C's, then the default view; each failure drops to the next check.
     */
    private fun checkExpiringBonus() {
        compositeDisposable.add(
            toSingle { expiringBonusStateProvider.getExpiringBonusState() }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The expiring bonus view only shows when exactly one offer is in processing,
                    // presumably this upload; any other count moves on to Circle K.
                    if (it is ExpiringBonusState.PendingAvailable && it.inProcessingOffersCount == 1) {
                        showExpiringBonus()
                    } else {
                        checkCircleK()
                    }
                }, {
                    checkCircleK()
                })
        )
    }

    fun findYourNearestGroceryStore() {
        compositeDisposable.add(
            toCompletable { offersRefreshFromLocation() }
                .doOnSubscribe { loadingViewState.postValue(ShareSuccessfulUploadLoadingViewState.Loading) }
                .doOnDispose { loadingViewState.postValue(ShareSuccessfulUploadLoadingViewState.Init) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        showCarliCMap()
                    },
                    {
                        showMap()
                    }
                ))
    }

    private fun offersRefreshFromLocation() {
        // Only a non-empty filtered response from checkCarlieC can be pushed; otherwise the thrown
        // exception routes findYourNearestGroceryStore to showMap instead of showCarliCMap.
        if (offersResponse != null && offersResponse!!.offers != null && offersResponse!!.offers.isNotEmpty()) {
            // Offers are cleared before processing so the cached list holds only the Carlie C's
            // offers kept by the 10-mile filter.
            MobileUIApiClient.clearOffers()
            MobileUIApiClient.processOffersRefresh(Optional.fromNullable(offersResponse))
        } else {
            throw IllegalStateException()
        }
    }

    private fun getOffersRequestRemote(location: Location): GetOffersRequest {
        val getOffersRequest = GetOffersRequest()
        getOffersRequest.userUuid = userUuidSupplier.get()
        val userLocation = UserLocation()
        getOffersRequest.userLocation = userLocation
        userLocation.latitude = BigDecimal.valueOf(location.latitude)
        userLocation.longitude = BigDecimal.valueOf(location.longitude)
        // Location.time is in milliseconds; dividing by 1000 gives epoch seconds, e.g.
        // 1700000000123 ms becomes 1700000000.
        userLocation.setRecordedAtEpochSeconds((location.time / 1000L).toInt())
        getOffersRequest.groups = null
        getOffersRequest.setReceiptlessFeatureFlag(true)
        val mvl = MapViewLocationBoundingBox()
        // 16.09344 km = 10 miles around the user
        val boundingBox = QTBoundingBox(
            QTPoint(
                location.latitude,
                location.longitude
            ), 16.09344
        )
        // The box is square around the user, so corners reach farther than the 10-mile radius;
        // isCarlieCGroceryOfferIn10MilesRadius trims offers back to the true circle.
        mvl.northEastLat = BigDecimal.valueOf(boundingBox.maxLat)
        mvl.northEastLon = BigDecimal.valueOf(boundingBox.maxLon)
        mvl.southWestLat = BigDecimal.valueOf(boundingBox.minLat)
        mvl.southWestLon = BigDecimal.valueOf(boundingBox.minLon)
        val mapViewLocation = MapViewLocation()
        mapViewLocation.boundingBox = mvl
        getOffersRequest.location = mapViewLocation

        Timber.d(
            "Refreshing offers: neLat = %s neLng = %s swLat = %s swLng = %s",
            mvl.northEastLat,
            mvl.northEastLon,
            mvl.southWestLat,
            mvl.southWestLon
        )

        getOffersRequest.personalizedOfferConfig = Utils.getApptimizePersonalizedOfferConfig()
        return getOffersRequest
    }

    /**
     * Every site field is null-checked before use; an offer missing a site or coordinates is
     * dropped rather than throwing.
     */
    private fun isCarlieCGroceryOfferIn10MilesRadius(location: Location, offer: Offer): Boolean {
        // 16093.44 m = 10 miles
        return offer.text == "Carlie C's" && offer.site != null && offer.site.location != null && offer.site.location.latitude != null && offer.site.location.longitude != null && Utils.withinSelectedLocation(
            location.latitude,
            location.longitude,
            offer.site.location.latitude.toDouble(),
            offer.site.location.longitude.toDouble(),
            16093.44
        )
    }

    private fun isGasOffer(offerUuid: String): Boolean {
        // use closes the Realm instance on both return paths; the offer is copied out with
        // copyFromRealm so it stays readable after the close.
        Realm.getInstance(realmConfig).use { realm ->
            realm.where(
                com.rallara.consumer.android.model.realm.Offer::class.java
            )
                .equalTo("userUuid", userUuidSupplier.get())
                .equalTo("uuid", offerUuid)
                .findFirst()?.let { offer ->
                    return Utils.isGasOffer(
                        realm.copyFromRealm(offer)
                    )
                }
            return false
        }
    }

    private fun isGasOfferSingle(offerUuid: String): Single<Boolean> {
        return toSingle {
            isGasOffer(offerUuid)
        }
    }

    /**
     * Returns the input location only when it lies inside the first area whose name matches the
     * DMA name; otherwise null.
     */
    private fun isUserInDma(location: Location): Location? {
        Realm.getInstance(realmConfig).use { realm ->
            var locationRet: Location? = null
            realm.where(
                Constants::class.java
            )
                .equalTo("id", "CONSTANTS_REALM_OBJECT_ID")
                .findFirst()?.let { constants ->
                    if (constants.multiVerticalFeatureAreas != null) {
                        // Only the first matching area is checked; the break stops the loop
                        // whether or not the user is inside it.
                        for (area in realm.copyFromRealm(
                            constants.multiVerticalFeatureAreas
                        )) {
                            if (area.name == DMA_MULTI_VERTICAL_FEATURE_AREA_NAME) {
                                if (Utils.withinSelectedLocation(
                                        location.latitude,
                                        location.longitude,
                                        area.latitude,
                                        area.longitude,
                                        area.radiusInMeters
                                    )
                                ) {
                                    locationRet = location
                                }
                                break
                            }
                        }
                    }
                }
            return locationRet
        }
    }

    private fun isUserInDmaSingle(location: Location): Single<Location> {
        // The !! turns a null from isUserInDma into a NullPointerException, so a user outside the
        // DMA area (or with no matching area or constants) fails this Single and checkCarlieC
        // falls back to showDefault.
        return toSingle { isUserInDma(location)!! }
    }

    private fun offersRefresh(location: Location): UserOffers {
        return UserOffers(
            location,
            offersApiClient.offersRefreshPost(
                getOffersRequestRemote(location),
                "GROCERY"
            )
        )
    }

    private fun offersRefreshSingle(location: Location): Single<UserOffers> {
        return toSingle { offersRefresh(location) }
    }

    private fun showCarliC() {
        viewState.postValue(ShareSuccessfulUploadViewState.CarliC)
        loadingViewState.postValue(ShareSuccessfulUploadLoadingViewState.Init)
    }

    private fun showCarliCMap() {
        viewState.postValue(ShareSuccessfulUploadViewState.CarliCMap)
        loadingViewState.postValue(ShareSuccessfulUploadLoadingViewState.Init)
    }

    private fun showCircleK(cashBack: String) {
        viewState.postValue(
            ShareSuccessfulUploadViewState.CircleK(
                cashBack
            )
        )
        loadingViewState.postValue(ShareSuccessfulUploadLoadingViewState.Init)
    }

    private fun showDefault() {
        viewState.postValue(ShareSuccessfulUploadViewState.Default)
        loadingViewState.postValue(ShareSuccessfulUploadLoadingViewState.Init)
    }

    private fun showExpiringBonus() {
        viewState.postValue(ShareSuccessfulUploadViewState.ExpiringBonus)
        loadingViewState.postValue(ShareSuccessfulUploadLoadingViewState.Init)
    }

    private fun showMap() {
        viewState.postValue(ShareSuccessfulUploadViewState.Map)
        loadingViewState.postValue(ShareSuccessfulUploadLoadingViewState.Init)
    }

    private fun userLocation(): Location {
        // Blocks the calling thread for up to 240 seconds waiting for a location
        return Tasks.await(locationProvider.lastLocation, 240, TimeUnit.SECONDS)
    }

    private fun userLocationSingle(): Single<Location> {
        return toSingle { userLocation() }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * The check chain starts once per ViewModel, so a configuration change does not repeat it.
     */
    init {
        checkExpiringBonus()
    }

    fun loadingViewState(): LiveData<ShareSuccessfulUploadLoadingViewState> {
        return loadingViewState
    }

    fun viewState(): LiveData<ShareSuccessfulUploadViewState?> {
        return viewState
    }
}
