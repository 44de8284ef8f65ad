/*
 * Runs the discovery screen as an MVI loop. Intents go to processIntent, which calls use cases and
 * emits actions, and reduce turns each action into a new DiscoveryMvi.State copy. A search always
 * starts with SearchStarted, then calls searchForOffersSafe, and ends with either SearchSucceeded
 * or ShowErrorAction; reduce turns a success into list items, filters, map cards, pins, bounds and
 * a featured offer. Searches are started by the init collectors, filter toggles, settled camera
 * moves, refresh requests and resume. Camera fields and the refreshing flag are shared by the
 * camera and refresh intents, and any deep-link category is used once, on the first successful
 * search.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.viewmodel

import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import com.rallara.mobile.common.discovery.domain.model.DeepLinkData
import com.rallara.mobile.common.discovery.domain.model.UserSummary
import com.rallara.mobile.common.authentication.domain.model.LoginReasons
import com.rallara.mobile.common.discovery.domain.model.FuelDiscount
import com.rallara.mobile.common.discovery.domain.model.OfferCategory
import com.rallara.mobile.common.discovery.domain.model.OfferMapCard
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.discovery.domain.usecase.AppPingUseCase
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferExpiryUseCase
import com.rallara.mobile.common.discovery.domain.usecase.LocationFlowUseCase
import com.rallara.mobile.common.discovery.domain.usecase.LogoutUseCase
import com.rallara.mobile.common.discovery.domain.usecase.OfferInvalidationWatcher
import com.rallara.mobile.common.discovery.domain.usecase.SafeGetUserProfileHandler
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshClaimedOffersUseCase
import com.rallara.mobile.common.discovery.domain.usecase.TimeProvider
import com.rallara.mobile.common.discovery.domain.usecase.UpsideDeepLinkEvent
import com.rallara.mobile.common.discovery.presentation.uimodel.CameraMoveReason
import com.rallara.mobile.common.discovery.presentation.uimodel.DiscountText
import com.rallara.mobile.common.discovery.presentation.uimodel.DiscoveryListUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.FeaturedOfferUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem
import com.rallara.mobile.common.discovery.presentation.uimodel.MapCardItem
import com.rallara.mobile.common.discovery.presentation.uimodel.MapCardListUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.MapPinListUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFilterItem
import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFiltersUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.buildDiscountRows
import com.rallara.mobile.common.discovery.presentation.uimodel.toDiscountText
import com.rallara.mobile.common.discovery.presentation.uimodel.toFuelDiscountUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.toListViewItem
import com.rallara.mobile.common.discovery.presentation.uimodel.toLocationStatusUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.toMapCardIcon
import com.rallara.mobile.common.discovery.presentation.uimodel.toPinColor
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.discovery.presentation.uimodel.CameraTarget
import com.rallara.mobile.common.discovery.presentation.uimodel.DiscountRow
import com.rallara.mobile.common.discovery.presentation.uimodel.Images
import com.rallara.mobile.common.discovery.presentation.uimodel.LatLng
import com.rallara.mobile.common.discovery.presentation.uimodel.MapBounds
import com.rallara.mobile.common.discovery.presentation.uimodel.MapPin
import com.rallara.mobile.common.discovery.presentation.uimodel.ResultCount
import com.rallara.mobile.common.discovery.presentation.uimodel.buildVerticalFilters
import com.rallara.mobile.common.discovery.presentation.uimodel.isInAppTransaction
import com.rallara.mobile.common.discovery.presentation.uimodel.toAnalyticsProperties
import com.rallara.mobile.common.discovery.presentation.uimodel.toOfferExtras
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import dev.icerock.moko.resources.desc.desc
import dev.icerock.moko.resources.format
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshOfferListUseCase
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.PinPalette

/**
 * The nullable deepLinkData is read by several intents and by reduce, and its offerCategory is
 * cleared after the first successful search, so its state changes over the life of the view model.
 */
class DiscoveryViewModel(
    componentContext: ComponentContext,
    private val getOfferExpiryUseCase: GetOfferExpiryUseCase,
    private val locationFlowUseCase: LocationFlowUseCase,
    private val offerInvalidationWatcher: OfferInvalidationWatcher,
    private val safeGetUserProfileHandler: SafeGetUserProfileHandler,
    private val safeOfferSearchHandler: SafeOfferSearchHandler,
    private val shouldRefreshOfferListUseCase: ShouldRefreshOfferListUseCase,
    private val shouldRefreshClaimedOffersUseCase: ShouldRefreshClaimedOffersUseCase,
    private val getClaimedOffersUseCase: ClaimedOffersUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val appPingUseCase: AppPingUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val deepLinkData: DeepLinkData?,
    private val ioContext: CoroutineDispatcher,
    private val upsideDeepLinkEvent: UpsideDeepLinkEvent,
) : MviViewModel<DiscoveryMvi.State, DiscoveryIntent, DiscoveryAction, DiscoveryEvent>(
    DiscoveryMvi.State(),
    componentContext
) {

    /**
     * Two long-lived collectors run in scope for as long as the view model lives, and each one
     * turns an upstream emission into an intent.
     */
    init {
        scope.launch {
            // Each emission from the invalidation watcher starts a fresh search with default
            // arguments, so expired offers get replaced without any user action.
            offerInvalidationWatcher.watch().collect {
                onIntent(DiscoveryIntent.SearchOffers())
            }
        }

        scope.launch {
            // Every location emission is routed through LocationUpdated, which both stores the
            // location in state and sends an app ping.
            locationFlowUseCase.invoke(Unit).collect {
                onIntent(DiscoveryIntent.LocationUpdated(it))
            }
        }

        // The deep-link dialog is requested at construction only when a payload is present;
        // DeepLinkDialogChanged later copies that same payload into state.
        if (deepLinkData?.link?.payload != null) {
            onIntent(DiscoveryIntent.ShowDeepLinkDialog())
        }
    }

    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<DiscoveryAction>,
        intent: DiscoveryIntent
    ) {
        when (intent) {
            is DiscoveryIntent.SearchOffers -> {
                // SearchStarted is emitted before the coroutine launches, so the loading state is
                // visible at once, while the search itself runs without blocking processIntent.
                emitter.handle(DiscoveryAction.SearchStarted)
                scope.launch {
                    val deepLinkCategory = deepLinkData?.link?.offerCategory
                    // A deep-linked category replaces the current filters with a single selected one
                    val filters = if (deepLinkCategory != null) {
                        // The elvis fallback only guards the second nullable read; the outer check
                        // has already confirmed that a category exists.
                        val category = deepLinkData?.link?.offerCategory ?: ""
                        listOf(VerticalFilterItem(category, category, true))
                    } else {
                        stateFlow.value.filters.filters
                    }
                    // The filters sent here are either the single deep-link filter or the filters
                    // currently in state. They are not the rebuilt filters computed below.
                    val result = searchForOffersSafe(intent.isRefresh, intent.fitToResults, filters)
                    emitter.handle(result)
                    if (result is DiscoveryAction.SearchSucceeded) {
                        // The filters are rebuilt from the fresh paging data so that the index
                        // found below matches the list that reduce has just stored for the same
                        // result.
                        val verticalFilters = buildVerticalFilters(result.result.paging, stateFlow.value.filters)
                        var toggleAction: DiscoveryAction.ToggleItemAction? = null
                        val link = deepLinkData?.link
                        if (link != null) {
                            val category = link.offerCategory
                            if (category != null) {
                                // Clearing the category means later searches take their filters
                                // from state rather than from the deep link again.
                                link.offerCategory = null
                                // If the category is missing from the rebuilt filters, the index
                                // is -1 and no toggle is sent, so the results stay unfiltered in
                                // the UI.
                                val index = verticalFilters.filters.indexOfFirst { it.offerCategory == category }
                                if (index >= 0) {
                                    toggleAction = DiscoveryAction.ToggleItemAction(index, true)
                                }
                            }
                        }
                        if (toggleAction != null) {
                            emitter.handle(toggleAction)
                        }
                    }
                }
            }
            is DiscoveryIntent.MoveCameraTo -> {
                emitter.handle(
                    DiscoveryAction.CameraTargetChanged(
                        CameraTarget(LatLng(intent.position.latitude, intent.position.longitude))
                    )
                )
            }
            is DiscoveryIntent.ToggleFilter -> {
                // The toggle is reduced before the new search is queued, so the search reads the
                // updated selection from stateFlow.
                emitter.handle(DiscoveryAction.ToggleItemAction(intent.index, intent.selected))
                onIntent(DiscoveryIntent.SearchOffers())
            }
            is DiscoveryIntent.LocationPermissionResult -> {
                emitter.handle(DiscoveryAction.LocationPermissionChanged(intent.status))
            }
            // The watcher is always stopped first so that only one expiry timer runs at a time; it
            // is restarted only if the last successful search produced an expiry.
            DiscoveryIntent.ResetOfferInvalidationWatcher -> {
                offerInvalidationWatcher.stop()
                val offerExpiry = stateFlow.value.offerExpiry
                if (offerExpiry != null) {
                    offerInvalidationWatcher.start(scope, offerExpiry)
                }
            }
            is DiscoveryIntent.CameraMoved -> {
                // A NO_MOVEMENT report while a camera target is pending counts as the camera
                // settling on that target. It triggers a search, and the return skips the plain
                // CameraMoved action.
                if (stateFlow.value.cameraTarget != null && intent.info.reason == CameraMoveReason.NO_MOVEMENT) {
                    emitter.handle(DiscoveryAction.CameraSettled(intent.info))
                    onIntent(DiscoveryIntent.SearchOffers(false, false))
                    return
                }
                // All other camera reports only update cameraMoveInfo; reduce decides whether the
                // refreshing flag is also cleared.
                emitter.handle(DiscoveryAction.CameraMoved(intent.info))
            }
            is DiscoveryIntent.RequestRefresh -> {
                // The refreshing flag blocks overlapping refreshes; it is cleared again by the
                // camera target, settle, clear and user-gesture actions in reduce.
                if (!stateFlow.value.refreshing) {
                    emitter.handle(DiscoveryAction.RefreshStarted)
                    onIntent(DiscoveryIntent.SearchOffers(false, true))
                }
            }
            DiscoveryIntent.ClearCameraTarget -> {
                emitter.handle(DiscoveryAction.CameraTargetCleared)
            }
            DiscoveryIntent.LoadUserProfile -> {
                scope.launch {
                    // A null profile is still reported as UserLoaded(null), so any user already in
                    // state is replaced by null.
                    val profile = safeGetUserProfileHandler.getUserProfile(ioContext, scope)
                    emitter.handle(
                        DiscoveryAction.UserLoaded(
                            if (profile != null) {
                                UserSummary(profile.id, profile.firstName, profile.lastName)
                            } else {
                                null
                            }
                        )
                    )
                    if (profile != null) {
                        val earnings = profile.earnings
                        if (earnings != null) {
                            val balance = earnings.amount
                            // The balance goes out both as a one-off event and as state, so
                            // observers of either channel receive it.
                            fireEvent(DiscoveryEvent.BalanceLoaded(balance))
                            emitter.handle(DiscoveryAction.BalanceLoaded(balance))
                        }
                    }
                }
            }
            DiscoveryIntent.Resume -> {
                // A search runs on resume only when the refresh use case succeeds and returns
                // true; a failed check counts as no refresh.
                if (shouldPerformRefresh()) {
                    onIntent(DiscoveryIntent.SearchOffers())
                }
            }
            is DiscoveryIntent.LocationUpdated -> {
                emitter.handle(DiscoveryAction.UserLocationChanged(intent.location))
                val coordinates = intent.location.coordinates
                // The ping is awaited, so this intent finishes only after the ping completes; its
                // result is not used.
                UseCaseRunner.runAsync(
                    appPingUseCase,
                    AppPingUseCase.Params(TimeProvider.now(), coordinates),
                    scope,
                    ioContext
                ).await()
            }
            is DiscoveryIntent.MapPinSelected -> {
                // The pin is matched to its card by offerUuid; an index of -1 means the card is
                // not in the current list, and no scroll event is sent.
                val index = stateFlow.value.mapCards.data.indexOfFirst { it.offerUuid == intent.offerUuid }
                if (index >= 0) {
                    fireEvent(DiscoveryEvent.ScrollToMapCard(index))
                }
            }
            DiscoveryIntent.CheckClaimedOffers -> {
                // When the check fails or returns false, nothing is shown. When it passes with a
                // failed fetch, getClaimedOffers returns an empty list, which goes out as
                // ShowClaimedOffers with no items.
                if (shouldRefreshClaimedOffers()) {
                    val claimedOffers = getClaimedOffers()
                    // Exactly one claimed offer gets the single-offer event; zero, two or more go
                    // out as a list.
                    if (claimedOffers.size == 1) {
                        fireEvent(DiscoveryEvent.ShowClaimedOffer(claimedOffers.first()))
                    } else {
                        fireEvent(DiscoveryEvent.ShowClaimedOffers(claimedOffers))
                    }
                }
            }
            is DiscoveryIntent.ShowDeepLinkDialog -> {
                emitter.handle(DiscoveryAction.DeepLinkDialogChanged(intent.isVisible))
            }
            DiscoveryIntent.ConfirmCcpaLogout -> {
                // logout awaits the logout use case and then returns an action that hides the
                // deep-link dialog.
                emitter.handle(logout(LoginReasons.DISMISS_CCPA_DIALOG.reasonString))
            }
            DiscoveryIntent.DismissDeepLinkDialog -> {
                emitter.handle(DiscoveryAction.DeepLinkDialogChanged(false))
                // The dialog is hidden in state before the Open event is sent.
                upsideDeepLinkEvent.send(UpsideDeepLinkEvent.Event.Open)
            }
            is DiscoveryIntent.OfferClaimed -> {
                emitter.handle(DiscoveryAction.MarkOfferClaimed(intent.offerUuid))
            }
        }
    }

    override fun reduce(state: DiscoveryMvi.State, reduceAction: DiscoveryAction): DiscoveryMvi.State {
        return when (reduceAction) {
            is DiscoveryAction.SearchStarted -> {
                // The previous list and map cards stay in state, but their has flags are false
                // until new results arrive; the pins are emptied outright.
                state.copy(
                    isLoading = true,
                    hasListItems = false,
                    hasFilters = false,
                    hasMapCards = false,
                    mapPins = MapPinListUiModel(emptyMap<String, MapPin>()),
                    error = null,
                )
            }
            is DiscoveryAction.SearchSucceeded -> {
                // toListViewItem receives each card's position in the source list, and cards it
                // maps to null are dropped. The surviving items can therefore carry
                // non-consecutive indexes, for example 0, 2, 3.
                val list = DiscoveryListUiModel(
                    reduceAction.result.hubviewCards.mapIndexedNotNull { index, card ->
                        card.toListViewItem(index)
                    }
                )
                val result = reduceAction.result
                // This uses state.filters as it was before this action, so the current selection
                // carries over into the rebuilt filters.
                val filters = buildVerticalFilters(result.paging, state.filters)
                val mapCards = MapCardListUiModel(
                    result.mapviewCards.map { card ->
                        when (card) {
                            is OfferMapCard -> {
                                val location = card.location
                                // Ordinal 0 is the fuel category
                                when (card.category.ordinal) {
                                    0 -> {
                                        // A fuel card is shown as a Convenience card only when its
                                        // first category offer is a convenience store; in every
                                        // other case, including no category offers, it becomes a
                                        // Fuel card.
                                        val categoryOffer = card.categoryOffers?.getOrNull(0)
                                        if (categoryOffer != null && categoryOffer.category == OfferCategory.CONVENIENCE_STORE) {
                                            MapCardItem.Convenience(
                                                card.offerUuid,
                                                location.imageUrl,
                                                card.category.toMapCardIcon(),
                                                location.name,
                                                location.address,
                                                location.toLocationStatusUiModel(),
                                                isInAppTransaction(card.transactFlow),
                                                card.remainingCount,
                                                card.remainingCount == 0,
                                                card.discount.toDiscountText(false),
                                                categoryOffer.discounts.getOrNull(0)?.toDiscountText(true),
                                            )
                                        } else {
                                            MapCardItem.Fuel(
                                                card.offerUuid,
                                                location.imageUrl,
                                                card.category.toMapCardIcon(),
                                                location.name,
                                                location.address,
                                                location.toLocationStatusUiModel(),
                                                isInAppTransaction(card.transactFlow),
                                                card.remainingCount == 0,
                                                card.remainingCount,
                                                card.discount.toFuelDiscountUiModel(),
                                                card.discount.toDiscountText(false),
                                            )
                                        }
                                    }
                                    else -> {
                                        MapCardItem.Other(
                                            card.offerUuid,
                                            location.imageUrl,
                                            card.category.toMapCardIcon(),
                                            location.name,
                                            location.address,
                                            location.toLocationStatusUiModel(),
                                            isInAppTransaction(card.transactFlow),
                                            card.remainingCount == 0,
                                            card.remainingCount,
                                            location.tags?.joinToString(),
                                            card.discount.toDiscountText(false),
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
                // Distances are converted from meters to miles
                val distancesToUser = result.mapviewCards.mapNotNull { card ->
                    val offerCard = card as? OfferMapCard
                    // Only OfferMapCard entries with a known distance get an entry in the map. For
                    // example, 1609 meters becomes about 1.0 mile and 1000 meters about 0.62
                    // miles.
                    val distanceMeters = offerCard?.location?.distanceMeters
                    if (offerCard != null && distanceMeters != null) {
                        Pair(offerCard.offerUuid, distanceMeters.toDouble() * 0.000621371192)
                    } else {
                        null
                    }
                }.toMap()
                val mapPins = MapPinListUiModel(
                    result.mapViewPins.map { pin ->
                        val pinLocation = pin.location
                        // A pin without a point is placed at latitude 0.0, longitude 0.0 rather
                        // than being dropped.
                        val position = LatLng(
                            pinLocation.point?.latitude ?: 0.0,
                            pinLocation.point?.longitude ?: 0.0
                        )
                        val discountText = pin.discount.toDiscountText(false)
                        // Both percent kinds use the same percent format, so in-store and regular
                        // percent pins get the same label.
                        val discountLabel = when (discountText) {
                            null -> null
                            is DiscountText.Fuel -> Strings.fuelDiscountFormat.format(
                                discountText.centsOff,
                                discountText.centsSymbol
                            )
                            is DiscountText.Percent -> Strings.percentDiscountFormat.format(discountText.percentOff)
                            is DiscountText.PercentInStore -> Strings.percentDiscountFormat.format(discountText.percentOff)
                        }
                        val fuelLabel = pin.discount.toFuelDiscountUiModel()?.discountedPrice
                        val category = pin.offerCategory
                        val pinColor = category.toPinColor()
                        // The icon is chosen by enum ordinal, so reordering OfferCategory changes
                        // which icon each category gets.
                        val icon = when (category.ordinal) {
                            0, 1 -> Images.gasPinIcon
                            2 -> Images.groceryPinIcon
                            3 -> Images.restaurantPinIcon
                            4, 5 -> Images.otherPinIcon
                            else -> throw NoWhenBranchMatchedException()
                        }
                        MapPin(
                            pin.offerUuid,
                            position,
                            discountLabel,
                            distancesToUser[pin.offerUuid],
                            pinLocation.label,
                            fuelLabel,
                            pinColor,
                            PinPalette.fill,
                            PinPalette.stroke,
                            icon,
                            Palette.pinText,
                        )
                    }.associateBy { it.offerUuid }
                )
                val pageCount = result.paging?.pageCount
                // The result count is the total from paging, or null when the response carries no
                // page count.
                val resultCount = if (pageCount != null) ResultCount(pageCount.total.value) else null
                // Bounds are set only when fitting was requested and all four corner coordinates
                // exist; otherwise mapBounds is null, so the camera is not refit.
                val mapBounds = if (reduceAction.shouldFitBounds) {
                    val region = result.mapRegion
                    val northEastLatitude = region.northEast?.latitude
                    val northEastLongitude = region.northEast?.longitude
                    val southWestLatitude = region.southWest?.latitude
                    val southWestLongitude = region.southWest?.longitude
                    if (northEastLatitude != null && northEastLongitude != null &&
                        southWestLatitude != null && southWestLongitude != null
                    ) {
                        MapBounds(
                            LatLng(northEastLatitude, northEastLongitude),
                            LatLng(southWestLatitude, southWestLongitude)
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Only the first featured offer is used; any others in the response are ignored.
                val featured = result.featuredOffers?.firstOrNull()
                val featuredOffer = if (featured != null) {
                    val userLocation = state.userLocation
                    val storeInfo = featured.storeInfo
                    val isPwgc = featured.transactFlow.type == TransactFlow.Type.PWGC
                    val category = featured.category
                    val icon = category.toMapCardIcon()
                    val discounts = featured.discounts
                    // The fuel discount comes from the first FuelDiscount in the list, wherever it
                    // appears, while the main discount row always uses the first discount.
                    val fuelDiscount = discounts.firstOrNull { it is FuelDiscount }?.toFuelDiscountUiModel()
                    val mainDiscount = DiscountRow(discounts.first(), category)
                    // The per-category discounts are flattened into one list of rows, each tagged
                    // with its own category, and buildDiscountRows combines them with the main
                    // row.
                    val categoryDiscountRows = featured.categoryDiscounts?.map { categoryDiscounts ->
                        categoryDiscounts.discounts.map { discount ->
                            DiscountRow(discount, categoryDiscounts.category)
                        }
                    }?.flatten()
                    val discountRows = buildDiscountRows(mainDiscount, categoryDiscountRows)
                    val label = when (category) {
                        OfferCategory.GROCERY -> Strings.featuredGroceryLabel
                        OfferCategory.RESTAURANT -> Strings.featuredRestaurantLabel
                        OfferCategory.GAS -> Strings.featuredGasLabel
                        else -> Strings.featuredOtherLabel
                    }
                    FeaturedOfferUiModel(
                        featured.offerUuid,
                        storeInfo.name,
                        isPwgc,
                        storeInfo.address,
                        storeInfo.logoUrl,
                        category,
                        storeInfo.imageUrl,
                        icon,
                        fuelDiscount,
                        discountRows,
                        label,
                        featured.toOfferExtras(),
                        userLocation,
                        featured.toAnalyticsProperties(),
                    )
                } else {
                    null
                }
                // cameraTarget is cleared and isInitialLoad is set to false, so later searches
                // send isInitialLoad false in their params.
                state.copy(
                    isLoading = false,
                    list = list,
                    hasListItems = list.data.isNotEmpty(),
                    filters = filters,
                    hasFilters = filters.filters.isNotEmpty(),
                    mapCards = mapCards,
                    hasMapCards = mapCards.data.isNotEmpty(),
                    mapPins = mapPins,
                    error = null,
                    offerExpiry = reduceAction.offerExpiry,
                    cameraTarget = null,
                    mapBounds = mapBounds,
                    featuredOffer = featuredOffer,
                    resultCount = resultCount,
                    isInitialLoad = false,
                )
            }
            is DiscoveryAction.ShowErrorAction -> {
                // Only NetworkUnavailableException gets the network copy with two action texts.
                // Every other error, including the null sent when no location is available, gets
                // the generic message with no actions.
                val throwable = reduceAction.error
                state.copy(
                    isLoading = false,
                    hasListItems = false,
                    hasFilters = false,
                    hasMapCards = false,
                    error = if (throwable is NetworkUnavailableException) {
                        DiscoveryMvi.State.Error(
                            throwable = throwable,
                            message = Strings.networkErrorTitle.desc(),
                            primaryActionText = Strings.networkErrorMessage.desc(),
                            secondaryActionText = Strings.networkErrorAction.desc()
                        )
                    } else {
                        DiscoveryMvi.State.Error(
                            throwable = throwable,
                            message = Strings.genericError.desc(),
                            primaryActionText = null,
                            secondaryActionText = null
                        )
                    },
                    resultCount = null,
                )
            }
            is DiscoveryAction.ToggleItemAction -> {
                // Only one filter can be selected at a time. With three filters,
                // ToggleItemAction(1, true) gives [false, true, false], and ToggleItemAction(1,
                // false) gives all false.
                state.copy(
                    filters = VerticalFiltersUiModel(
                        state.filters.filters.mapIndexed { index, item ->
                            item.copy(
                                isSelected = index == reduceAction.index && reduceAction.selected
                            )
                        }
                    )
                )
            }
            is DiscoveryAction.LocationPermissionChanged -> {
                // Any status other than GRANTED sets locationStatus to false.
                state.copy(locationStatus = reduceAction.status == PermissionStatus.GRANTED)
            }
            is DiscoveryAction.UserLocationChanged -> {
                val coordinates = reduceAction.location.coordinates
                state.copy(userLocation = LatLng(coordinates.latitude, coordinates.longitude))
            }
            is DiscoveryAction.CameraTargetChanged -> {
                state.copy(cameraTarget = reduceAction.target, refreshing = false)
            }
            is DiscoveryAction.CameraSettled -> {
                state.copy(cameraMoveInfo = reduceAction.info, cameraTarget = null, refreshing = false)
            }
            is DiscoveryAction.CameraMoved -> {
                // Only moves made by a user gesture end a refresh; moves caused by the app keep
                // the refreshing flag as it is.
                if (reduceAction.info.reason == CameraMoveReason.USER_GESTURE) {
                    state.copy(cameraMoveInfo = reduceAction.info, refreshing = false)
                } else {
                    state.copy(cameraMoveInfo = reduceAction.info)
                }
            }
            is DiscoveryAction.RefreshStarted -> {
                // Starting a refresh drops any pending camera target, so the settle branch in
                // processIntent cannot fire until a new target is set.
                state.copy(cameraTarget = null, refreshing = true)
            }
            DiscoveryAction.CameraTargetCleared -> {
                state.copy(cameraTarget = null, refreshing = false)
            }
            is DiscoveryAction.BalanceLoaded -> {
                state.copy(balance = reduceAction.balance)
            }
            is DiscoveryAction.UserLoaded -> {
                state.copy(user = reduceAction.user)
            }
            is DiscoveryAction.DeepLinkDialogChanged -> {
                state.copy(
                    isDeepLinkDialogVisible = reduceAction.isVisible,
                    deepLinkPayload = deepLinkData?.link?.payload
                )
            }
            is DiscoveryAction.MarkOfferClaimed -> {
                state.copy(
                    list = DiscoveryListUiModel(
                        state.list.data.map { item ->
                            if (item is ListViewItem.Offer && item.offerUuid == reduceAction.offerUuid) {
                                item.copy(isClaimable = false, ctaTextDesc = Strings.claimedCta.desc())
                            } else {
                                item
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * Runs the claimed-offers use case on ioContext and keeps only the ClaimedOffer.Offer entries.
     * A failure gives an empty list instead of an error.
     */
    suspend fun getClaimedOffers(): List<ClaimedOffer> {
        val result = UseCaseRunner.runNoParamAsync(
            getClaimedOffersUseCase,
            scope,
            ioContext
        ).await()
        return when (result) {
            is UseCaseResult.Success -> result.value.filterIsInstance<ClaimedOffer.Offer>()
            is UseCaseResult.Failure -> emptyList()
        }
    }

    /**
     * The result of the logout use case is not checked. The dialog-hide action is returned after
     * the use case completes, whether it succeeded or failed.
     */
    suspend fun logout(reason: String): DiscoveryAction {
        UseCaseRunner.runAsync(
            logoutUseCase,
            reason,
            scope,
            ioContext
        ).await()
        return DiscoveryAction.DeepLinkDialogChanged(false)
    }

    /**
     * Returns the use case's Boolean on success and false on failure, so a failed check never
     * starts a search.
     */
    suspend fun shouldPerformRefresh(): Boolean {
        val result = UseCaseRunner.runNoParamAsync(
            shouldRefreshOfferListUseCase,
            scope,
            ioContext
        ).await()
        return if (result is UseCaseResult.Success) {
            result.value
        } else {
            false
        }
    }

    /**
     * Works the same way as shouldPerformRefresh: a failure is treated as no refresh being needed.
     */
    suspend fun shouldRefreshClaimedOffers(): Boolean {
        val result = UseCaseRunner.runNoParamAsync(
            shouldRefreshClaimedOffersUseCase,
            scope,
            ioContext
        ).await()
        return if (result is UseCaseResult.Success) {
            result.value
        } else {
            false
        }
    }

    /**
     * Turns a search into exactly one action: ShowErrorAction when no location is available or the
     * search fails, and SearchSucceeded otherwise.
     */
    private suspend fun searchForOffersSafe(
        isRefresh: Boolean,
        fitToResults: Boolean,
        filters: List<VerticalFilterItem>
    ): DiscoveryAction {
        // Only the first location from the flow is used. If the flow completes without emitting,
        // the error action carries a null throwable.
        val location = locationFlowUseCase.invoke(Unit).firstOrNull()
            ?: return DiscoveryAction.ShowErrorAction(null)
        // isInitialLoad and cameraMoveInfo are read from state at call time, so the search
        // reflects the latest camera move that has been reduced so far.
        val params = SafeOfferSearchHandler.Params(
            fitToResults,
            isRefresh,
            stateFlow.value.isInitialLoad,
            stateFlow.value.cameraMoveInfo,
            location,
            filters
        )
        val result = when (val searchResult = safeOfferSearchHandler.search(scope, ioContext, params)) {
            is UseCaseResult.Success -> searchResult.value
            is UseCaseResult.Failure -> return DiscoveryAction.ShowErrorAction(searchResult.error)
        }
        // An offer expiry is computed only when there are list cards. With no cards, the expiry is
        // null and ResetOfferInvalidationWatcher will not restart the watcher.
        val offerExpiry = if (result.hubviewCards.isNotEmpty()) {
            getOfferExpiryUseCase.invoke(result.expiryInfo?.expiresAt)
        } else {
            null
        }
        return DiscoveryAction.SearchSucceeded(result, offerExpiry, fitToResults)
    }
}
