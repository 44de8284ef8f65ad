/*
 * Declares the discovery screen's MVI contract: the state it renders, the intents the UI sends,
 * the reduce actions that change state and the one-time events. Each type implements one of the
 * shared MviState, MviIntent, MviReduceAction and MviEvent interfaces. Several intents and actions
 * come in pairs with the same payload, such as ToggleFilter and ToggleItemAction, or
 * MarkOfferClaimed and OfferClaimed.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.viewmodel

import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.discovery.domain.model.DeviceLocation
import com.rallara.mobile.common.discovery.domain.model.OfferSearchResult
import com.rallara.mobile.common.discovery.domain.model.UserSummary
import com.rallara.mobile.common.discovery.presentation.uimodel.CameraMoveInfo
import com.rallara.mobile.common.discovery.presentation.uimodel.CameraTarget
import com.rallara.mobile.common.discovery.presentation.uimodel.DiscoveryListUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.FeaturedOfferUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.LatLng
import com.rallara.mobile.common.discovery.presentation.uimodel.MapBounds
import com.rallara.mobile.common.discovery.presentation.uimodel.MapCardListUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.MapPinListUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.ResultCount
import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFiltersUiModel
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Groups State and AnalyticEvent under one name. Intents, actions and events stay top level.
 */
object DiscoveryMvi {
    /** The discovery screen: the offer list, filters, map cards and pins, camera and user. */
    data class State(
        val isLoading: Boolean = false,
        val list: DiscoveryListUiModel = DiscoveryListUiModel(emptyList()),
        val hasListItems: Boolean = false,
        val filters: VerticalFiltersUiModel = VerticalFiltersUiModel(emptyList()),
        val hasFilters: Boolean = false,
        val mapCards: MapCardListUiModel = MapCardListUiModel(emptyList()),
        val hasMapCards: Boolean = false,
        val mapPins: MapPinListUiModel = MapPinListUiModel(emptyMap()),
        val error: Error? = null,
        val offerExpiry: Long? = null,
        val cameraTarget: CameraTarget? = null,
        val mapBounds: MapBounds? = null,
        val featuredOffer: FeaturedOfferUiModel? = null,
        val resultCount: ResultCount? = null,
        val locationStatus: Boolean = false,
        val userLocation: LatLng? = null,
        val cameraMoveInfo: CameraMoveInfo? = null,
        val refreshing: Boolean = false,
        val balance: Double? = null,
        val user: UserSummary? = null,
        val isDeepLinkDialogVisible: Boolean = false,
        val deepLinkPayload: String? = null,
        val isInitialLoad: Boolean = true,
    ) : MviState {
        /**
         * The throwable is nullable, so an error can be shown without an exception. The message is
         * required, and either action label may be absent. All texts are StringDesc values, which
         * are resolved to a string only when shown.
         */
        data class Error(
            val throwable: Throwable?,
            val message: StringDesc,
            val primaryActionText: StringDesc?,
            val secondaryActionText: StringDesc?,
        )
    }

    /** What the screen reports to analytics. */
    sealed interface AnalyticEvent {
        /**
         * The sheet events carry nothing, so each one is a data object and every report of it is
         * the same value.
         */
        data object SheetCollapsed : AnalyticEvent
        data object SheetExpanded : AnalyticEvent
        data object SheetFullScreen : AnalyticEvent
        /**
         * Title and type are plain strings, already resolved by the sender.
         */
        data class SnackbarShown(val title: String, val type: String) : AnalyticEvent
    }
}

/**
 * Carries no state itself. Data objects stand for bare requests and data classes carry a payload,
 * so equal intents compare equal.
 */
sealed interface DiscoveryIntent : MviIntent {
    /** A search; [fitToResults] lets the server fit the map area to what it finds. */
    data class SearchOffers(val isRefresh: Boolean = false, val fitToResults: Boolean = true) : DiscoveryIntent
    data class MoveCameraTo(val position: LatLng) : DiscoveryIntent
    /**
     * Carries the wanted selection rather than a flip request, so sending the same intent twice
     * leaves the same result. The index is a position in State.filters.
     */
    data class ToggleFilter(val index: Int, val selected: Boolean) : DiscoveryIntent
    data class LocationPermissionResult(val status: PermissionStatus) : DiscoveryIntent
    data object ResetOfferInvalidationWatcher : DiscoveryIntent
    /**
     * Wraps the CameraMoveInfo that MapView's onCameraMoved reports when a move starts and when it
     * ends.
     */
    data class CameraMoved(val info: CameraMoveInfo) : DiscoveryIntent
    data object RequestRefresh : DiscoveryIntent
    data object ClearCameraTarget : DiscoveryIntent
    data object LoadUserProfile : DiscoveryIntent
    data object Resume : DiscoveryIntent
    data class LocationUpdated(val location: DeviceLocation) : DiscoveryIntent
    /**
     * The UUID is the one MapView's onPinClick passes for the tapped pin.
     */
    data class MapPinSelected(val offerUuid: String) : DiscoveryIntent
    data object CheckClaimedOffers : DiscoveryIntent
    /**
     * Defaults to true, so a bare intent shows the dialog and false hides it.
     */
    data class ShowDeepLinkDialog(val isVisible: Boolean = true) : DiscoveryIntent
    data object ConfirmCcpaLogout : DiscoveryIntent
    data object DismissDeepLinkDialog : DiscoveryIntent
    data class OfferClaimed(val offerUuid: String) : DiscoveryIntent
}

sealed interface DiscoveryAction : MviReduceAction {
    data object SearchStarted : DiscoveryAction
    /**
     * The expiry is nullable like State.offerExpiry. shouldFitBounds carries the fitToResults
     * choice of SearchOffers.
     */
    data class SearchSucceeded(val result: OfferSearchResult, val offerExpiry: Long?, val shouldFitBounds: Boolean) : DiscoveryAction
    /**
     * The throwable is nullable, matching State.Error.throwable.
     */
    data class ShowErrorAction(val error: Throwable?) : DiscoveryAction
    /**
     * Has the same payload as ToggleFilter: a list index and the wanted selection.
     */
    data class ToggleItemAction(val index: Int, val selected: Boolean) : DiscoveryAction
    data class LocationPermissionChanged(val status: PermissionStatus) : DiscoveryAction
    data class UserLocationChanged(val location: DeviceLocation) : DiscoveryAction
    data class CameraTargetChanged(val target: CameraTarget) : DiscoveryAction
    data class CameraSettled(val info: CameraMoveInfo) : DiscoveryAction
    data class CameraMoved(val info: CameraMoveInfo) : DiscoveryAction
    data object RefreshStarted : DiscoveryAction
    data object CameraTargetCleared : DiscoveryAction
    data class BalanceLoaded(val balance: Double) : DiscoveryAction
    /**
     * The user is nullable, matching State.user.
     */
    data class UserLoaded(val user: UserSummary?) : DiscoveryAction
    data class DeepLinkDialogChanged(val isVisible: Boolean) : DiscoveryAction
    data class MarkOfferClaimed(val offerUuid: String) : DiscoveryAction
}

/**
 * Effects that happen once instead of being kept in State, so they are not replayed with the
 * state.
 */
sealed interface DiscoveryEvent : MviEvent {
    /**
     * BalanceLoaded also exists as an action with the same payload, covering both the stored value
     * and the one-time effect.
     */
    data class BalanceLoaded(val balance: Double) : DiscoveryEvent
    /**
     * The index is a position in the map card list.
     */
    data class ScrollToMapCard(val index: Int) : DiscoveryEvent
    data class ShowClaimedOffer(val offer: ClaimedOffer) : DiscoveryEvent
    /**
     * One claimed offer and several use separate events.
     */
    data class ShowClaimedOffers(val offers: List<ClaimedOffer>) : DiscoveryEvent
}
