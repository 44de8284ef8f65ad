package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.gasselector.GasSelectorFragment
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationFragment
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.config.SharedPreferencesProvider
import com.rallara.consumer.android.databinding.FragmentDiscoverBinding
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler
import com.rallara.consumer.android.discover.domain.model.ImpressionType
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverOffersSkeletonLoadingAdapter
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverVerticalFiltersMapAdapter
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardMapViewAdapter
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.DiscoverMapPinMarkerUIModel
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerData
import com.rallara.consumer.android.discover.presentation.model.UserStreaksHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverNavigationRouter
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferImpressionViewModel
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferImpressionViewModelFactory
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel
import com.rallara.consumer.android.discover.presentation.vm.pinOf
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.getParcelableCompat
import com.rallara.consumer.android.ext.mainActivity
import com.rallara.consumer.android.discover.presentation.view.DiscoverLocationErrorView
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingFlowFragment
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Error.ErrorState
import com.rallara.consumer.android.main.LegacyDataViewModel
import com.rallara.consumer.android.main.LegacyDataViewModelFactory
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.onboarding.OnboardingViewModel
import com.rallara.consumer.android.onboarding.OnboardingViewModelFactory
import com.rallara.consumer.android.onboarding.model.Screen
import com.rallara.consumer.android.root.RootNavigationSharedViewModelFactory
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase
import com.rallara.consumer.android.view.InterceptTouchFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.function.Supplier
import javax.inject.Inject

/**
 * The Discover screen: a map of the offers around the user with a carousel of offer cards, a
 * bottom sheet listing the same offers, category filters and the balance in the toolbar. Searches
 * run in DiscoverViewModel; this fragment binds its states and routes the navigation events.
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {

    @Inject
    lateinit var syncUserStreaksCardContentUseCase: SyncUserStreaksCardContentUseCase

    @Inject
    lateinit var observeEmailVerificationStateUseCase: ObserveEmailVerificationStateUseCase

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var preferencesProvider: SharedPreferencesProvider

    @Inject
    lateinit var oneLinkHandler: IOneLinkHandler

    private val navArgs by navArgs<DiscoverFragmentArgs>()

    override val viewModel: DiscoverViewModel by viewModels()

    internal val legacyDataViewModel: LegacyDataViewModel by activityViewModels {
        LegacyDataViewModelFactory.getInstance(syncUserStreaksCardContentUseCase)
    }

    internal val impressionViewModel: DiscoverOfferImpressionViewModel by lazy {
        DiscoverOfferImpressionViewModelFactory.getViewModel(requireActivity())
    }

    private val onboardingViewModel: OnboardingViewModel by activityViewModels {
        OnboardingViewModelFactory.getInstance()
    }

    override val canShowPermissionsCta: Boolean by lazy {
        onboardingViewModel.isStreamlinedOnboardingMode.not()
    }

    internal lateinit var binding: FragmentDiscoverBinding

    internal lateinit var googleMapFragment: DiscoverGoogleMapFragment

    internal var mapViewAdapter: SingleOfferCardMapViewAdapter? = null
    private var hubviewAdapter: SingleOfferCardHubviewAdapter? = null
    private var verticalFiltersAdapter: DiscoverVerticalFiltersMapAdapter? = null

    /** Kept current by observeEmailVerificationState; claims wait for the verification first. */
    internal var isEmailVerificationNeeded: Boolean = false

    /** The streaks card from the legacy data load, put at the top of the list. */
    internal var userStreaksUiModel: UserStreaksHubviewCardUIModel? = null

    private val isIncrementalTransactFlowEnabled: Boolean by lazy {
        configProvider.isIncrementalTransactFlowEnabled
    }

    private val navigationRouter: DiscoverNavigationRouter by lazy {
        DiscoverNavigationRouter(
            fragment = this,
            activityContextNavigator = ActivityContextNavigator(activity = mainActivity),
            isEmailVerificationNeededSupplier = Supplier { isEmailVerificationNeeded },
            isIncrementalTransactFlowEnabled = isIncrementalTransactFlowEnabled,
        )
    }

    override val locationErrorView: DiscoverLocationErrorView
        get() = binding.discoverLocationErrorView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
        initViews()
        initObservers()
        setBalance()
        navArgs.preselectedVerticalsTab?.let { viewModel.onVerticalFilterClicked(it) }
        viewModel.fetchUserLocation()
        // A new sign-up lands here (LoginHelper) and, with embedded onboarding on, goes through the
        // onboarding flow over the map until closeOnboardingFlow.
        if (configProvider.isEmbeddedOnboardingEnabled && preferencesProvider.isNewUser) {
            openOnboardingFlow()
        }
    }

    private fun openOnboardingFlow() = viewLifecycleOwner.lifecycleScope.launch {
        binding.onboardingFlow.isVisible = true
        // A flow already under way (the view recreated) goes on where it was.
        if (childFragmentManager.findFragmentById(R.id.onboarding_flow) != null) return@launch
        val referralBonus = onboardingViewModel.fetchUserReferralBonus().orEmpty()
        childFragmentManager.beginTransaction()
            .replace(R.id.onboarding_flow, DiscoverOnboardingFlowFragment.newInstance(referralBonus))
            .commitAllowingStateLoss()
    }

    private fun initMap() {
        googleMapFragment = childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) as? DiscoverGoogleMapFragment
            ?: DiscoverGoogleMapFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.discover_map_container, it, MAP_FRAGMENT_TAG)
                    .commitNow()
            }
        // The map calls back while it sets up, before the map fragment holds it: the map's calls wait for the main thread's next turn.
        googleMapFragment.initiateMap(onMapReadyCallback = {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // A tapped pin starts its offer's map impression, shows selected and brings its offer's card into view.
                googleMapFragment.setOnMarkerClickListener { impressionViewModel.startMapPinLingerTracking(it.tag); selectPin(it.tag); false }
                // Once the camera is at the user, the search covers the part of the map the bottom sheet leaves in view. Observed
                // from here, a location that came before the map (the camera could not move yet) is taken now.
                viewModel.moveCameraToUserLocation.observe(viewLifecycleOwner) {
                    googleMapFragment.moveMapCameraToLocation(it, isAnimated = true, resetToDefaultZoom = true, onCameraUpdateFinished = {
                        googleMapFragment.calculateMapBounds(binding.offersBs)?.let { bounds -> viewModel.fetchOffers(bounds) }
                    })
                }
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { collectCameraStates() }
                    launch { with(CameraUserGestureTracker(this@DiscoverFragment)) { collectCameraStates() } }
                }
            }
        })
    }

    /** Draws the pin with [tag] selected among the shown pins and scrolls the map's cards to its offer's card, the selected one. */
    private fun selectPin(tag: Any?) {
        val uiModel = (viewModel.uiStateLiveData.value as? DiscoverViewModel.UiState.Loaded)?.uiModel ?: return
        googleMapFragment.addMarkers(uiModel.mapMarkerDataList, tag)
        val cards = mapViewAdapter?.currentList ?: return
        cards.indexOfFirst { it.offerUuid == (tag as? DiscoverMapPinMarkerUIModel)?.offerUuid }
            .takeIf { it >= 0 }?.let { binding.discoverMainLayout.discoverMapRv.updatePosition(it); viewModel.onMapCardSelected(cards[it]) }
    }

    /** Draws the pin of the offer [offerUuid] selected among [pins], the pins of the latest search. */
    private fun drawPinSelected(pins: List<GoogleMapMarkerData>, offerUuid: String?) =
        googleMapFragment.addMarkers(pins, pins.pinOf(offerUuid)?.tag)

    private fun initViews() = with(binding) {
        val mainLayout = discoverMainLayout
        mainLayout.discoverMapRv.addOnLayoutChangeListener(MapViewLayoutChangeListener(mainLayout.discoverMapRv, this@DiscoverFragment))
        // The card the carousel settles on is the selected one, its pin drawn selected, kept first when the area is searched again.
        mainLayout.discoverMapRv.positionChangedBlock = { position ->
            mapViewAdapter?.currentList?.getOrNull(position)?.let { card ->
                viewModel.onMapCardSelected(card)
                (viewModel.uiStateLiveData.value as? DiscoverViewModel.UiState.Loaded)?.let { drawPinSelected(it.uiModel.mapMarkerDataList, card.offerUuid) }
            }
        }
        mainLayout.discoverMapSkeletonRv.adapter = DiscoverOffersSkeletonLoadingAdapter()
        mainLayout.discoverMapSkeletonRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        verticalFiltersAdapter = DiscoverVerticalFiltersMapAdapter { viewModel.onVerticalFilterClicked(it.key) }
        mainLayout.discoverMapVerticalFiltersGroup.adapter = verticalFiltersAdapter

        mainLayout.discoverMapSearchThisAreaB.setOnClickListener {
            googleMapFragment.getVisibleMapRegionBounds()?.let { viewModel.onSearchThisAreaClicked(it) }
        }
        mainLayout.discoverMyLocationFab.setOnClickListener {
            viewModel.lastKnownUserLocation?.let {
                googleMapFragment.moveMapCameraToLocation(
                    LatLng(it.latitude, it.longitude), isAnimated = true, resetToDefaultZoom = true, onCameraUpdateFinished = {}
                )
            } ?: viewModel.fetchUserLocation()
        }

        hubviewAdapter = SingleOfferCardHubviewAdapter(
            onRequestOffersClick = viewModel::onRequestOffersClicked,
            onNavigationEvent = ::handleNavigation,
            onAnalyticsEvent = { },
            // A list carousel's card in view lingers as a list view carousel impression until it leaves the view.
            onImpressionLingerTrackingActive = { offerUuid, isActive ->
                if (isActive) impressionViewModel.startLingerTracking(offerUuid, ImpressionType.LIST_VIEW_CAROUSEL)
                else impressionViewModel.stopLingerTracking(offerUuid, ImpressionType.LIST_VIEW_CAROUSEL)
            },
            hideOfferCTAs = false,
        )
        offersBs.setOffersAdapter(hubviewAdapter!!)
        offersBs.addOnOffsetChangedListener(BottomSheetOffsetListener(this@DiscoverFragment, mainLayout.discoverMapContainer))

        fragmentDiscoverToolbar.discoverToolbarBalanceText.setOnClickListener {
            viewModel.navigate(DiscoverNavigationEvent.ViewCashOutClicked)
        }
        fragmentDiscoverToolbar.discoverToolbarFiltersIcon.setOnClickListener {
            viewModel.navigate(DiscoverNavigationEvent.OpenGasTypeSelection)
        }
        // The menu icon opens the root's drawer.
        fragmentDiscoverToolbar.discoverToolbarAccountIcon.setOnClickListener {
            RootNavigationSharedViewModelFactory.getViewModel(this@DiscoverFragment).setOpenCloseDrawer(true)
        }
    }

    private fun initObservers() {
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DiscoverViewModel.UiState.IsLoading.IsInitialLoading,
                is DiscoverViewModel.UiState.IsLoading.WithSkeletons -> bindLoadingState(withSkeletons = true)
                is DiscoverViewModel.UiState.IsLoading.WithProgressBar -> bindLoadingState(withSkeletons = false)
                is DiscoverViewModel.UiState.Loaded -> bindLoadedState(state, false)
                is DiscoverViewModel.UiState.Error -> bindErrorState(state)
            }
        }
        viewModel.discoverNavigationEvent.observe(viewLifecycleOwner) { navigationRouter.route(it) }
        // A search the tab made itself fits the camera to the area that the server found the offers in.
        viewModel.adjustMapBounds.observe(viewLifecycleOwner) {
            googleMapFragment.adjustMapBounds(it, isAnimated = true, onBoundsAdjusted = {})
        }
        viewModel.showSearchThisArea.observe(viewLifecycleOwner) {
            binding.discoverMainLayout.discoverMapSearchThisAreaB.isVisible = it
        }
        // The offer details, pay at the pump receipt and gift card screens ask for the offers again
        // when they changed an offer (claimed, expired, paid); the gas type screen when the default
        // gas type changed (the cards show its prices).
        setFragmentResultListener("RELOAD_OFFERS") { _, _ -> viewModel.retry() }
        setFragmentResultListener(GasSelectorFragment.DEFAULT_GAS_TYPE_UPDATED) { _, _ -> viewModel.retry() }
        // Email verification, opened instead of a claim, explainer or offer's details that waited for it, hands
        // that event back once the email is verified.
        setFragmentResultListener(EmailVerificationFragment.EMAIL_VERIFIED_WITH_CLAIM_OFFER_INTENTION) { _, bundle ->
            bundle.getParcelableCompat(EmailVerificationFragment.EMAIL_VERIFIED_WITH_PENDING_EVENT_PARAM_KEY, DiscoverNavigationEvent::class.java)
                ?.let { navigationRouter.route(it) }
        }
        // The onboarding's referral screen (after sign-up) is the referral dialog, with the user's bonus;
        // its location screen is the location permissions rationale.
        onboardingViewModel.showOnboardingScreen.observe(viewLifecycleOwner) { screen ->
            if (screen == Screen.REFER_FRIEND) viewLifecycleOwner.lifecycleScope.launch {
                navigationRouter.route(DiscoverNavigationEvent.OpenReferralDialog(onboardingViewModel.fetchUserReferralBonus()))
            }
            if (screen == Screen.ALLOW_LOCATION) openLocationPermissionRationaleDialog()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeEmailVerificationState() }
                launch { observeLegacyDataLoadState() }
            }
        }
    }

    /** Without location permission, with location services off or with no location found, the location error view says so. */
    override fun initLocationObservers() {
        super.initLocationObservers()
        viewModel.locationStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is LocationState.Error) locationErrorView.setError(when (state.errorState) {
                ErrorState.MISSING_LOCATION_PERMISSIONS -> DiscoverLocationErrorView.Error.NO_LOCATION_PERMISSIONS
                ErrorState.MISSING_LOCATION_SERVICES -> DiscoverLocationErrorView.Error.NO_LOCATION_SERVICES
                ErrorState.MISSING_USER_LOCATION -> DiscoverLocationErrorView.Error.NO_LOCATION_FOUND
            }) else locationErrorView.clear()
        }
    }

    private fun bindLoadingState(withSkeletons: Boolean) = with(binding.discoverMainLayout) {
        discoverMapSkeletonRv.isVisible = withSkeletons
        discoverMapRv.isGone = withSkeletons
        if (withSkeletons) binding.offersBs.showSkeletons() else discoverAutoSearchLoadingPb.show()
    }

    internal fun bindLoadedState(state: DiscoverViewModel.UiState.Loaded, fromLegacyData: Boolean) {
        val uiModel = state.uiModel
        with(binding.discoverMainLayout) {
            discoverAutoSearchLoadingPb.hide()
            discoverMapSkeletonRv.isGone = true
            discoverMapRv.isVisible = true
        }
        binding.offersBs.hideError()
        mapViewAdapter?.submitList(uiModel.singleOfferCardMapViewList)
        verticalFiltersAdapter?.submitList(uiModel.verticalFilters)
        val cards: List<DiscoverCardUIModel> = listOfNotNull(userStreaksUiModel) + uiModel.singleOfferCardList
        hubviewAdapter?.submitList(cards)
        binding.offersBs.showOffers(uiModel.offerCount, uiModel.verticalFilters.any { it.isChecked })
        if (!fromLegacyData) {
            // The first card (the one kept, on a search again) has its pin drawn selected.
            drawPinSelected(uiModel.mapMarkerDataList, uiModel.singleOfferCardMapViewList.firstOrNull()?.offerUuid)
            uiModel.atSiteUiModel?.let { viewModel.navigate(DiscoverNavigationEvent.OpenAtSiteDialog(it)) }
        }
    }

    private fun bindErrorState(error: DiscoverViewModel.UiState.Error) {
        binding.discoverMainLayout.discoverAutoSearchLoadingPb.hide()
        binding.discoverMainLayout.discoverMapSkeletonRv.isGone = true
        binding.offersBs.showError(error) { viewModel.retry() }
    }

    /** Card taps from the carousel and the list. */
    internal fun handleNavigation(event: SingleOfferAdapterEvent) {
        val navigationEvent = when (event) {
            is SingleOfferAdapterEvent.MoreInfoClicked -> DiscoverNavigationEvent.OpenOfferDetails(
                uuid = event.uiModel.offerUuid.orEmpty(),
                sourceCameFrom = event.sourceCameFrom,
                source = event.claimSource,
            )
            is SingleOfferAdapterEvent.PatpActiveOfferClicked -> DiscoverNavigationEvent.OpenOfferDetails(
                uuid = event.offerUuid,
                sourceCameFrom = event.sourceCameFrom,
                source = event.claimSource,
            )
            is SingleOfferAdapterEvent.OfferClaimClicked -> {
                viewModel.onClaimOfferClicked(
                    event.uiModel.redemptionState,
                    ClaimEventAnalyticParams(sourceScreen = DiscoverClaimSourceScreen.ListView, isFromCarousel = event.isCarousel),
                )
                null
            }
            is SingleOfferAdapterEvent.BillboardClicked -> event.card.action?.let { DiscoverNavigationEvent.BillboardClick(it) }
            is SingleOfferAdapterEvent.BillboardButtonClicked -> event.card.action?.let { DiscoverNavigationEvent.BillboardButtonClick(it) }
            is SingleOfferAdapterEvent.PayActiveOfferClicked -> DiscoverNavigationEvent.PayActiveOfferClick(
                payDetailsModel = event.payDetailsModel,
                transactionUuid = event.transactionUuid,
                shouldShowNcrHelp = event.shouldShowNcrHelp,
            )
            SingleOfferAdapterEvent.UserStreaksClicked -> DiscoverNavigationEvent.UserStreaks
        }
        navigationEvent?.let { viewModel.navigate(it) }
    }

    /** Shows the stored cash balance in the toolbar. */
    internal fun setBalance() {
        val balance = App.getPrefsManager().getUserBalance()
        binding.fragmentDiscoverToolbar.discoverToolbarBalanceText.text =
            balance.amount.toDouble().formatBalance(isDecimalPlaceOptional = true)
    }

    /** Leaving the screen sends the offer impressions seen long enough (the impression worker). */
    override fun onPause() {
        super.onPause()
        impressionViewModel.scheduleImpressionAnalyticTrack()
    }

    /** Moves the map up by half of the part that the bottom sheet covers, keeping its middle in view. */
    internal fun applyMapYTranslation(layout: InterceptTouchFrameLayout, offset: Float) {
        layout.translationY = -((layout.height - offset) / 2f).coerceAtLeast(0f)
    }

    override fun openAppSettings() = viewModel.navigate(DiscoverNavigationEvent.OpenAppSettings)

    override fun openLocationPermissionRationaleDialog() =
        viewModel.navigate(DiscoverNavigationEvent.OpenLocationPermissionRationale)

    override fun openLocationServicesSettings() =
        viewModel.navigate(DiscoverNavigationEvent.OpenLocationServicesSettings)

    override fun onLocationPermissionsUpdated(resultMap: Map<String, Boolean>) {
        viewModel.fetchUserLocation()
    }

    /**
     * Called by the onboarding flow when it ends: its container is emptied and hidden, offers load
     * again when the flow changed what they depend on, and the invite screen opens when the flow
     * asked for contacts.
     */
    fun closeOnboardingFlow(needOpenContacts: Boolean, shouldRefreshOffers: Boolean) {
        childFragmentManager.findFragmentById(R.id.onboarding_flow)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        binding.onboardingFlow.isVisible = false
        if (shouldRefreshOffers) viewModel.retry()
        if (needOpenContacts) {
            viewModel.navigate(DiscoverNavigationEvent.OpenInviteFriends(ShareViewCameFrom.NewSignUpReferralCTA))
        }
    }

    private companion object {
        const val MAP_FRAGMENT_TAG = "DiscoverGoogleMapFragment"
    }
}
