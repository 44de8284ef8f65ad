package com.rallara.consumer.android.discover.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.account.data.usecase.GetUserUseCase
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker
import com.rallara.consumer.android.auth.VoluntarySignOutMigrationUseCase
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.domain.model.OfferSearchModel
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferSearchUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUserLocationPingUseCase
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersUiModelMapper
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverMapPinMarkerUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverUiModel
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerData
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.SingleOfferMapViewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverNavigationEvent
import com.rallara.consumer.android.ext.toLatLngBounds
import com.rallara.consumer.android.geofence.GeofenceManager
import com.rallara.consumer.android.location.LocationAwareViewModel
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestinationUseCase
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/** The pin of the offer [offerUuid] among these pins, if it has one. */
internal fun List<GoogleMapMarkerData>.pinOf(offerUuid: String?) =
    firstOrNull { (it.tag as? DiscoverMapPinMarkerUIModel)?.offerUuid == offerUuid }

/**
 * Drives the Discover screen: searches offers for the visible map area (on start, on location
 * updates, on camera moves and filter changes), maps the result for the map, carousel and list,
 * and turns card taps into navigation events.
 */
@HiltViewModel
class DiscoverViewModel @Inject constructor(
    private val discoverUserLocationPingUseCase: DiscoverUserLocationPingUseCase,
    internal val discoverOfferSearchUseCase: DiscoverOfferSearchUseCase,
    internal val pwgcDestinationUseCase: PWGCDestinationUseCase,
    private val uiModelMapper: DiscoverOffersUiModelMapper,
    private val initialPageLoadTracker: InitialPageLoadTracker,
    private val analyticsTracker: GlobalAnalyticTracker,
    appMonitor: AppMonitor,
    getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    prefs: BaseSharedPreferencesProvider,
    private val savedStateHandle: SavedStateHandle,
    private val discoverIsScreenExpiredUseCase: DiscoverIsScreenExpiredUseCase,
    geofenceManager: GeofenceManager,
    private val configProvider: ConfigProvider,
    private val voluntarySignOutMigrationUseCase: VoluntarySignOutMigrationUseCase,
    private val prefsManager: PrefsManager,
    private val getUserUseCase: GetUserUseCase,
) : LocationAwareViewModel(appMonitor, getCurrentUserLocationUseCase, prefs, geofenceManager) {

    sealed class UiState {
        sealed class IsLoading : UiState() {
            object IsInitialLoading : IsLoading()
            object WithSkeletons : IsLoading()
            /** Keeps the shown offers and only shows the search progress bar. */
            data class WithProgressBar(val previous: DiscoverUiModel?) : IsLoading()
        }

        data class Loaded(
            val uiModel: DiscoverUiModel,
            val isTriggeredByUserGesture: Boolean,
            val isTriggeredByFiltersChange: Boolean,
        ) : UiState()

        sealed class Error : UiState() {
            abstract val reason: DomainException.Reason?

            /** Retries are used up; the user retries by hand. */
            data class Unrecoverable(override val reason: DomainException.Reason?) : Error()
            data class SomethingWentWrong(override val reason: DomainException.Reason?) : Error()
        }
    }

    private val _uiStateLiveData = MutableLiveData<UiState>(UiState.IsLoading.IsInitialLoading)
    val uiStateLiveData: LiveData<UiState> = _uiStateLiveData

    /** The current state, read synchronously by the search coroutine. */
    internal var uiState: UiState = UiState.IsLoading.IsInitialLoading
        private set(value) {
            field = value
            _uiStateLiveData.postValue(value)
        }

    internal val _discoverNavigationEvent = SingleLiveEvent<DiscoverNavigationEvent>()
    val discoverNavigationEvent: LiveData<DiscoverNavigationEvent> = _discoverNavigationEvent

    /** Emits the user's position whenever the map should move there before searching. */
    private val _moveCameraToUserLocation = SingleLiveEvent<LatLng>()
    val moveCameraToUserLocation: LiveData<LatLng> = _moveCameraToUserLocation

    /** Emits the area that the server found the offers in, for a search not made by the user (it lets the server adjust the area); the map fits its camera to it. */
    private val _adjustMapBounds = SingleLiveEvent<LatLngBounds>()
    val adjustMapBounds: LiveData<LatLngBounds> = _adjustMapBounds

    /** Shows or hides the "search this area" button. */
    private val _showSearchThisArea = MutableLiveData(false)
    val showSearchThisArea: LiveData<Boolean> = _showSearchThisArea

    private val _refreshOnboardingBannersEvent = SingleLiveEvent<Unit>()
    val refreshOnboardingBannersEvent: LiveData<Unit> = _refreshOnboardingBannersEvent

    internal var refreshOffersStartedMs: Long = 0L
    internal var lastKnownUserLocation: UserLocationModel? = null
    internal var userLocationOnLastSearch: UserLocationModel? = null
    internal val verticalFilterSelections: MutableSet<String> = linkedSetOf()

    private var lastSearchBounds: LatLngBounds? = null
    private var currentUiModel: DiscoverUiModel? = null
    private var selectedMapCard: SingleOfferMapViewCardUIModel? = null
    private var retryCount = 0
    private var fetchJob: Job? = null
    private var autoSearchJob: Job? = null

    init {
        // Location updates drive the first search and the location pings.
        viewModelScope.launch {
            locationStateLiveData.asFlow().filterIsInstance<LocationState.Available>()
                .collect(LocationUpdateCollector(this@DiscoverViewModel))
        }
    }

    fun fetchOffers(
        visibleMapBounds: LatLngBounds,
        isTriggeredByUserGesture: Boolean = false,
        isTriggeredByFiltersChange: Boolean = false,
    ) {
        fetchJob?.cancel()
        lastSearchBounds = visibleMapBounds
        fetchJob = viewModelScope.launch {
            FetchOffersCoroutine(visibleMapBounds, this@DiscoverViewModel, isTriggeredByUserGesture, isTriggeredByFiltersChange)
                .invoke(this)
        }
    }

    /** Searches the area again after the filters changed; nothing happens before a first search. */
    fun onVerticalFilterClicked(key: String) {
        if (!verticalFilterSelections.add(key)) verticalFilterSelections.remove(key)
        lastSearchBounds?.let { fetchOffers(it, isTriggeredByUserGesture = true, isTriggeredByFiltersChange = true) }
    }

    fun onSearchThisAreaClicked(visibleMapBounds: LatLngBounds) {
        analyticsTracker.trackUserTapSearchThisArea(currentUiModel?.offerCount ?: 0)
        _showSearchThisArea.value = false
        fetchOffers(visibleMapBounds, isTriggeredByUserGesture = true)
    }

    fun retry() {
        retryCount = 0
        lastSearchBounds?.let { fetchOffers(it) } ?: fetchUserLocation()
    }

    /** A card whose free offers are used up asks for more at its site (as the legacy map does); the card shows the request made. */
    fun onRequestOffersClicked(card: SingleOfferCardUIModel) {
        card.siteUuid?.let { App.getAppDependencyProvider().requestMoreOffersPrefs.setMoreOffersRequested(it) }
        val loaded = uiState as? UiState.Loaded ?: return
        val uiModel = loaded.uiModel.copy(singleOfferCardList = loaded.uiModel.singleOfferCardList.map { if (it == card) card.copy(wasOffersRequested = true) else it })
        currentUiModel = uiModel
        uiState = loaded.copy(uiModel = uiModel)
    }

    fun onMapCardSelected(card: SingleOfferMapViewCardUIModel) {
        selectedMapCard = card
    }

    internal fun handleLoadingWithSkeletons() {
        uiState = UiState.IsLoading.WithSkeletons
    }

    internal fun handleLoadingWithProgressBar() {
        uiState = UiState.IsLoading.WithProgressBar(currentUiModel)
    }

    internal suspend fun handleFetchOffersSuccess(
        searchResult: OfferSearchModel,
        isTriggeredByUserGesture: Boolean,
        mapBounds: LatLngBounds,
        isTriggeredByFiltersChange: Boolean,
    ) {
        retryCount = 0
        lastSearchBounds = mapBounds
        val keptCard = if (isTriggeredByFiltersChange) null else selectedMapCard
        val uiModel = uiModelMapper.createDiscoverUIModel(
            offerSearchModel = searchResult,
            userLocationModel = lastKnownUserLocation,
            filterSelection = verticalFilterSelections.toList(),
            currentSelectedCard = keptCard,
            // The mapper leaves the kept card's offer out of the new pins; its pin on screen goes back in.
            currentSelectedPin = keptCard?.let { card -> currentUiModel?.mapMarkerDataList?.pinOf(card.offerUuid) },
        )
        currentUiModel = uiModel
        uiState = UiState.Loaded(uiModel, isTriggeredByUserGesture, isTriggeredByFiltersChange)
        if (!isTriggeredByUserGesture) _adjustMapBounds.postValue(searchResult.adjustedBoundsBox.toLatLngBounds())
        // The markers' images load afterwards; the map is redrawn once they are in.
        val withImages = uiModelMapper.loadDiscoverUIModelMapMarkerImages(uiModel)
        currentUiModel = withImages
        uiState = UiState.Loaded(withImages, isTriggeredByUserGesture, isTriggeredByFiltersChange)
        initialPageLoadTracker.collectAndSendTrackingDurationData(isHubView = true)
    }

    internal fun handleFetchOffersFailure(throwable: Throwable, isBackgroundSearch: Boolean) {
        Timber.e(throwable, "fetchOffers failed")
        val reason = (throwable as? DomainException)?.reason
        // Background searches retry quietly a few times before the error is shown.
        if (isBackgroundSearch && retryCount < USER_MAX_RETRY_COUNT) {
            retryCount++
            lastSearchBounds?.let { fetchOffers(it) }
            return
        }
        uiState = if (retryCount >= USER_MAX_RETRY_COUNT) {
            UiState.Error.Unrecoverable(reason)
        } else {
            UiState.Error.SomethingWentWrong(reason)
        }
        initialPageLoadTracker.collectAndSendTrackingDurationData(reason?.toString(), isHubView = true)
    }

    internal fun refreshOnboardingBanners() {
        _refreshOnboardingBannersEvent.postValue(Unit)
    }

    /** Location updates start a search only until the first offers are shown, or after an error. */
    internal fun isFetchOffersOnLocationUpdateAllowed(): Boolean =
        uiState is UiState.IsLoading.IsInitialLoading || uiState is UiState.Error

    internal fun sendUserLocationPing(userLocation: UserLocationModel) {
        viewModelScope.launch {
            runCatching { discoverUserLocationPingUseCase(userLocation) }
                .onFailure { Timber.w(it, "location ping failed") }
        }
    }

    /** Moves the map to the user on the first known location; the screen searches there once the camera arrives. */
    internal fun triggerOfferFetchByCameraMoveIfNeeded(userLocation: UserLocationModel) {
        if (lastSearchBounds == null || uiState is UiState.Error) {
            _moveCameraToUserLocation.postValue(LatLng(userLocation.latitude, userLocation.longitude))
        }
    }

    /** Offers "search this area" once the map's center leaves the area last searched. */
    fun checkIfUserInCenterOfBounds(visibleMapRegionCenter: LatLng?) {
        val bounds = lastSearchBounds ?: return
        _showSearchThisArea.value = visibleMapRegionCenter != null && !bounds.contains(visibleMapRegionCenter)
    }

    fun trackUserZoomMap(zoomLevel: Float) = analyticsTracker.trackUserZoomMap(zoomLevel)

    fun trackUserPanMap() = analyticsTracker.trackUserPanMap(currentUiModel?.offerCount ?: 0)

    /** Searches the area when the camera stays idle for a moment after a user gesture. */
    fun queueAutoSearchInBackground(visibleMapBounds: LatLngBounds) {
        autoSearchJob?.cancel()
        autoSearchJob = viewModelScope.launch {
            delay(AUTO_SEARCH_DELAY_MS)
            fetchOffers(visibleMapBounds, isTriggeredByUserGesture = true)
        }
    }

    fun cancelPendingAuthSearchInBackground() {
        autoSearchJob?.cancel()
        autoSearchJob = null
    }

    /** Pay offers ask where to go first; others open offer details with the claim. */
    fun onClaimOfferClicked(redemptionState: OfferRedemptionState, params: ClaimEventAnalyticParams) {
        if (redemptionState.transactFlow is TransactFlowModel.PayTransactModel) {
            viewModelScope.launch { HandlePayNavigationCoroutine(redemptionState, this@DiscoverViewModel, params).invoke(this) }
        } else {
            _discoverNavigationEvent.value = DiscoverNavigationEvent.ClaimOfferClicked(redemptionState, params)
        }
    }

    internal fun getNavigationEvent(
        destination: PWGCDestination,
        source: WalletEntryPoint.PwGCClaim,
    ): DiscoverNavigationEvent? = when (destination) {
        is PWGCDestination.IntroExplainerScreen -> DiscoverNavigationEvent.Explainer.Intro(source)
        is PWGCDestination.NonSelfCheckoutExplainerScreen -> DiscoverNavigationEvent.Explainer.NonSelfCheckout(source)
        is PWGCDestination.NcrExplainerScreen,
        is PWGCDestination.ClaimOnOfferDetails -> null
        is PWGCDestination.NavigationError -> {
            Timber.e("PwGC navigation error: ${destination.message}")
            null
        }
    }

    fun navigate(event: DiscoverNavigationEvent) {
        _discoverNavigationEvent.value = event
    }

    private companion object {
        const val AUTO_SEARCH_DELAY_MS = 1_000L
    }
}
