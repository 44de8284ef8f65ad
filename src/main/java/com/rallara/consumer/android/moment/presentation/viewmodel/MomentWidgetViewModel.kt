/*
 * Drives the moments screen for one offer by first posting a loading state whose widgets are built
 * without a location, then looking up the user location and rebuilding the widgets into a success
 * state or an error message. The widget fetch runs again whenever location services change. An
 * expiry check can replace whatever state is current with Expired. Screen actions become one-shot
 * navigation events, some after an analytics call. The header title, subtitle, pay flag and
 * referral source all come from the screen type passed in.
 */
package com.rallara.consumer.android.moment.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.analytic.CommonOfferParams
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase
import com.rallara.consumer.android.discover.domain.usecase.ShowMomentsScreenOfferActionUseCase
import com.rallara.consumer.android.geofence.GeofenceManager
import com.rallara.consumer.android.location.LocationAwareViewModel
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.moment.presentation.usecase.MomentListOfWidgetsUseCase
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidget
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCWalletLimitUseCase
import com.rallara.consumer.android.permission.usecase.ContactsPermissionGrantedUseCase
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * offerUuid is used for analytics, the expiry check and the pay offer action, while the optional
 * siteUuid only reaches analytics parameters; appMonitor, prefs, geofenceManager and the location
 * use case go straight to LocationAwareViewModel.
 */
class MomentWidgetViewModel(
    private val offerUuid: String,
    private val siteUuid: String?,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val configProvider: ConfigProvider,
    private val contactsPermissionGrantedUseCase: ContactsPermissionGrantedUseCase,
    private val momentScreenType: MomentScreenType,
    appMonitor: AppMonitor,
    getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    prefs: BaseSharedPreferencesProvider,
    private val prefsManager: PrefsManager,
    private val expiredUseCase: DiscoverIsScreenExpiredUseCase,
    geofenceManager: GeofenceManager,
    private val listOfWidgetsUseCase: MomentListOfWidgetsUseCase,
    private val showMomentsScreenOfferActionUseCase: ShowMomentsScreenOfferActionUseCase,
    private val applicationScope: CoroutineScope,
) : LocationAwareViewModel(
    appMonitor,
    getCurrentUserLocationUseCase,
    prefs,
    geofenceManager
) {

    /**
     * Each direction is posted through a LiveEvent, so it acts as a one-shot navigation request;
     * WalletFull carries the configured wallet limit for the message.
     */
    sealed class NavigatorDirection() {
        object Root : NavigatorDirection()
        object AddCard : NavigatorDirection()
        object Wallet : NavigatorDirection()
        data class WalletFull(val walletSize: Int): NavigatorDirection()
        object PermissionPrompt: NavigatorDirection()

        object InviteFriends: NavigatorDirection()
        object OpenPayFaq: NavigatorDirection()
    }

    /**
     * IsLoading and Success hold the same fields; they differ in that Success widgets were built
     * with the user location, or without it if none was found.
     */
    sealed class UiState {
        data class IsLoading(
            @StringRes val titleRes: Int,
            @StringRes val subtitleRes: Int?,
            val isPayOffer: Boolean,
            val widgets: List<MomentWidget>,
        ) : UiState()
        data class Success(
            @StringRes val titleRes: Int,
            @StringRes val subtitleRes: Int?,
            val isPayOffer: Boolean,
            val widgets: List<MomentWidget>,
        ) : UiState()
        data class Error(val error: String) : UiState()

        object Expired : UiState()
    }

    private val _uiStateLiveData = MutableLiveData<UiState>()
    val uiStateLiveData: LiveData<UiState> = _uiStateLiveData

    /**
     * Lazy, so the wallet-limit use case is only built the first time addCardClicked runs.
     */
    private val pwgcWalletLimitUseCase: PWGCWalletLimitUseCase by lazy {
        PWGCWalletLimitUseCase(paymentMethodsRepository, configProvider)
    }

    /**
     * Fired only from onScreenShown on a first, non-recreated showing.
     */
    private val _showPermissionRationaleLiveEvent: LiveEvent<Unit> = LiveEvent()
    val showBackgroundLocationPermissionRationaleLiveEvent: LiveData<Unit> = _showPermissionRationaleLiveEvent

    private val _navigatorDirection = LiveEvent<NavigatorDirection>()
    val navigatorDirection = _navigatorDirection as LiveData<NavigatorDirection>

    /**
     * Maps the screen type to the referral source for sharing; with no else branch, a new screen
     * type subtype will not compile until it gets a branch here.
     */
    val cameFrom: ShareViewCameFrom = when(momentScreenType) {
        is MomentScreenType.Receiptful -> ShareViewCameFrom.ReferralUploadReceiptCTA
        is MomentScreenType.OneStep -> ShareViewCameFrom.ReferralOneStepCTA
        is MomentScreenType.Pay.PwGC -> ShareViewCameFrom.ReferralPwGCCTA
        is MomentScreenType.Pay.AuthHold -> ShareViewCameFrom.ReferralAuthHoldCTA
    }

    init {
        // Posts a first state at once so the screen can render header and location-free widgets
        // before the location lookup finishes.
        _uiStateLiveData.postValue(
            UiState.IsLoading(
                momentScreenType.headerTitleRes,
                momentScreenType.headerSubTitleRes,
                momentScreenType.isPayFlow,
                listOfWidgetsUseCase.invoke(),
            )
        )
        fetchMomentsWidgets()
    }

    private fun fetchMomentsWidgets() {
        viewModelScope.launch {
            // Any failure from the location lookup or from building widgets is caught here and
            // turned into an Error state rather than crashing the coroutine.
            runCatching {
                val userLocation = getCurrentUserLocationUseCase()
                listOfWidgetsUseCase.invoke(userLocation)
            }.onSuccess {
                _uiStateLiveData.postValue(
                    UiState.Success(
                        momentScreenType.headerTitleRes,
                        momentScreenType.headerSubTitleRes,
                        momentScreenType.isPayFlow,
                        it
                    )
                )
            }.onFailure {
                // A throwable without a message becomes an Error with an empty string.
                _uiStateLiveData.postValue(UiState.Error(it.message ?: ""))
            }
        }
    }

    private fun trackCTAClick(ctaText: String) {
        analyticsTracker.trackPayAddCardCtaClick(ctaText, offerUuid, "moments_screen")
    }

    fun addCardClicked(ctaText: String) {
        trackCTAClick(ctaText)
        viewModelScope.launch {
            // A true result means the wallet has room, so AddCard is posted; false posts
            // WalletFull with the configured limit, e.g. a limit of 5 gives WalletFull(5); any
            // other result posts nothing.
            when (pwgcWalletLimitUseCase()) {
                true -> _navigatorDirection.postValue(NavigatorDirection.AddCard)
                false -> _navigatorDirection.postValue(NavigatorDirection.WalletFull(configProvider.walletLimit()))
                else -> { /* no-op */ }
            }
        }
    }

    fun closeClicked() {
        analyticsTracker.trackMomentsScreenPageExitCTAClick(
            CommonOfferParams(offerUuid = offerUuid, siteUuid = siteUuid),
            momentScreenType.analyticsName
        )
        _navigatorDirection.postValue(NavigatorDirection.Root)
    }

    fun goToWallet() {
        _navigatorDirection.postValue(NavigatorDirection.Wallet)
    }

    fun inviteFriends() {
        // With contacts permission the invite flow opens directly, otherwise the permission prompt
        // is requested first.
        if (contactsPermissionGrantedUseCase()) {
            _navigatorDirection.postValue(NavigatorDirection.InviteFriends)
        } else {
            _navigatorDirection.postValue(NavigatorDirection.PermissionPrompt)
        }
    }

    /**
     * Returns nothing; the result is only visible as an Expired state, and a non-expired offer
     * leaves the current state untouched.
     */
    fun isMomentsExpired() {
        viewModelScope.launch {
            val expired = expiredUseCase(DiscoverIsScreenExpiredUseCase.Params(offerUuid))
            if (expired) {
                _uiStateLiveData.postValue(UiState.Expired)
            }
        }
    }

    fun onHelpClicked() {
        _navigatorDirection.postValue(NavigatorDirection.OpenPayFaq)
    }

    /**
     * Refetches without posting IsLoading first, so the screen moves straight from its current
     * state to Success or Error.
     */
    override fun onLocationServicesStatusChanged() {
        fetchMomentsWidgets()
    }

    /**
     * The page view is tracked on every call, while the offer action and permission counter run
     * only when the screen was not recreated, so rotation does not repeat them.
     */
    fun onScreenShown(isNotRecreated: Boolean) {
        analyticsTracker.trackMomentsScreenPageView(
            CommonOfferParams(offerUuid = offerUuid, siteUuid = siteUuid),
            momentScreenType.analyticsName
        )

        if (isNotRecreated) {
            if (momentScreenType is MomentScreenType.Pay) {
                // Launched in the application scope so the offer action is not cancelled if this
                // view model is cleared right after the screen shows.
                applicationScope.launch {
                    showMomentsScreenOfferActionUseCase(offerUuid)
                }
            }

            // The counter goes up once per fresh showing of the screen, before the rationale check
            // runs.
            prefsManager.incrementTransactionsLeftToShowBgPermission()
            if (Utils.shouldShowNewBackgroundLocationPermissions()) {
                _showPermissionRationaleLiveEvent.call()
            }
        }
    }
}
