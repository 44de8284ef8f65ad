/*
 * Shows the details of one offer and lets the user claim, pay for, unclaim or upload a receipt for
 * it. The layout, adapters and link colours come from one of two variants, chosen once by the
 * incremental-transact-flow flag. Screen state flows from DiscoverOfferDetailsViewModel into
 * handleUiState and the bind* helpers. Claim and payment progress flows from
 * DiscoverOfferRedemptionViewModel into handleRedemptionUiState, and every navigation goes through
 * DiscoverOfferDetailsNavigationRouter. Results from wallet screens and dialogs come back through
 * fragment result listeners and feed the same two view models. The at-start dialog queue is
 * drained one dialog per dismissal.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import com.rallara.consumer.android.view.InterceptTouchFrameLayout
import com.rallara.consumer.android.view.compose.ui.OfferDetailsMapSkeletonDiscoveryV2
import com.rallara.consumer.android.view.compose.ui.OfferDetailsSkeletonDiscoveryV2
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewSource
import com.rallara.consumer.android.R
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentDiscoverOfferDetailsBinding
import com.rallara.consumer.android.databinding.FragmentDiscoverOfferDetailsRebrandBinding
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsEvent
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.analytics.params.ViewedOfferDetailsEventParams
import com.rallara.consumer.android.discover.domain.model.DiscountType
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.ImpressionType
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverOfferDetailsFuelOffersAdapter
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverOfferDetailsFuelOffersRebrandAdapter
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverOfferDetailsHorizontalItemDecoration
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverOfferDetailsPhotosAdapter
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverOfferDetailsPhotosRebrandAdapter
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverBaseTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsCashBackTutorialUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsDialog
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsFuelOffersUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsHandleDialogAtStartIntention
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsPercentOffersUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsPwGCUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteAvailabilityUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteHoursUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsStreetViewUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsUIModel
import com.rallara.consumer.android.discover.presentation.model.FreemiumUIModel
import com.rallara.consumer.android.discover.presentation.model.FreemiumUIState
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData
import com.rallara.consumer.android.discover.presentation.model.GoogleMapSettingsOptions
import com.rallara.consumer.android.discover.presentation.model.InstantClaimUiModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationRouter
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorView
import com.rallara.consumer.android.discover.presentation.view.DiscoverLocationErrorView
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferImpressionViewModel
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferImpressionViewModelFactory
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferRedemptionViewModel
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferRedemptionViewModelFactory
import com.rallara.consumer.android.ext.convertMetersToMiles
import com.rallara.consumer.android.ext.getParcelableCompat
import com.rallara.consumer.android.ext.requireParcelableCompat
import com.rallara.consumer.android.ext.showErrorSnackBar
import com.rallara.consumer.android.ext.showExplainer
import com.rallara.consumer.android.ext.toPaymentSelectionForOneStepRedemptionEvent
import com.rallara.consumer.android.ext.toWarningDialogEvent
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.onboarding.OnboardingViewModel
import com.rallara.consumer.android.onboarding.OnboardingViewModelFactory
import com.rallara.consumer.android.onboarding.model.Screen
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.CameraPermissionManager
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.DynamicProgressTrackerView
import com.rallara.consumer.android.view.ProgressStep
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.dialog.WalletSelectPaymentResult
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.design.components.buttons.LinkTextView
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.LinkedList
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements OnStreetViewPanoramaReadyCallback so the street view child fragment hands its
 * panorama back here. Three view models work together. The details view model drives the
 * whole-screen state. The redemption view model drives claim and pay progress and the progress
 * bar. The impression view model only starts and stops linger tracking for this offer.
 */
@AndroidEntryPoint
class DiscoverOfferDetailsFragment :
    Hilt_DiscoverOfferDetailsFragment(),
    OnStreetViewPanoramaReadyCallback {

    @Inject
    lateinit var analyticTracker: OfferDetailsAnalyticsTracker

    @Inject
    lateinit var factory: DiscoverOfferDetailsViewModel.Factory

    @Inject
    lateinit var getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase

    @Inject
    lateinit var appMonitor: AppMonitor

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var patpAnalyticsTracker: PatpAnalyticsTracker

    /**
     * Supplies offerDescriptor, claimOfferSource and sourceCameFrom, which are used for view model
     * arguments, analytics and linger tracking below.
     */
    private val navArgs by navArgs<DiscoverOfferDetailsFragmentArgs>()

    /**
     * Scoped to this fragment. The factory converts navArgs into view model arguments, so the
     * fragment arguments must be present the first time this property is read.
     */
    override val viewModel: DiscoverOfferDetailsViewModel by viewModels {
        DiscoverOfferDetailsViewModel.provideFactory(
            factory,
            DiscoverOfferDetailsViewModel.Arguments.fromNavArgs(navArgs),
            this
        )
    }

    /**
     * Activity-scoped, so it is shared with other screens in the same activity; onResume reports
     * OFFER_DETAILS to it on every resume.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels {
        OnboardingViewModelFactory.getInstance()
    }

    /**
     * Evaluated once on first read, so a later change to streamlined onboarding mode does not
     * change whether the permissions CTA may be shown on this instance.
     */
    override val canShowPermissionsCta: Boolean by lazy {
        onboardingViewModel.isStreamlinedOnboardingMode.not()
    }

    /**
     * Fragment-scoped and built with the location use case and the PATP tracker. Its
     * uiStateLiveEvent is observed in initObservers and also read directly by onBackPressed to
     * block back navigation while a claim is InProgress.
     */
    private val offerRedemptionViewModel: DiscoverOfferRedemptionViewModel by viewModels {
        DiscoverOfferRedemptionViewModelFactory.getInstance(
            this,
            getCurrentUserLocationUseCase,
            patpAnalyticsTracker
        )
    }

    /**
     * The factory calls requireContext, so this must not be first read before the fragment is
     * attached. bindLoadedState starts linger tracking through it and onDestroy stops it.
     */
    private val offerImpressionViewModel: DiscoverOfferImpressionViewModel by viewModels {
        DiscoverOfferImpressionViewModelFactory.getInstance(requireContext())
    }

    /**
     * Holds one of two wrapper implementations chosen in onCreateView; both expose the same view
     * accessors. Several accessors are nullable, and every use of them goes through a safe call,
     * so binding quietly skips those views when they are null.
     */
    private lateinit var binding: DiscoverOfferDetailsBinding
    /**
     * Created in onCreate. It is used by the CLAIMED_RECEIPTFUL CTA and by the
     * wallet-select-payment result, and it calls back into openAppSettings or
     * onCameraPermissionsGranted.
     */
    private lateinit var cameraPermissionManager: CameraPermissionManager

    /**
     * Assigned in initViews from the child fragment manager. When autoCleared clears it,
     * unregisterForMapLoadedEvent runs on the held map fragment, which pairs with the one-shot
     * registration made in bindMap.
     */
    private var googleMapFragment: DiscoverGoogleMapFragment by autoCleared {
        it.unregisterForMapLoadedEvent()
    }
    /**
     * Null until onStreetViewPanoramaReady runs; while it is null, bindStreetView only toggles the
     * container and skips setting position and camera.
     */
    private var streetView: StreetViewPanorama? = null

    /**
     * Read once per fragment instance, so the inflated layout, adapters, link colours, warning
     * dialogs and the navigation router all follow the same flow for the fragment's lifetime.
     */
    private val isIncrementalTransactFlowEnabled: Boolean by lazy {
        configProvider.isIncrementalTransactFlowEnabled
    }

    // The footer can only be read once the view binding exists
    private val primaryCtaText: String?
        get() = if (::binding.isInitialized) {
            binding.discoverOfferDetailsFooterLayout.getPrimaryCtaText()
        } else {
            null
        }

    /**
     * Like primaryCtaText, this reflects the footer's most recent bind. It is passed to every
     * loadOfferDetails call and to the viewed-offer analytics, and it is false before
     * onCreateView.
     */
    private val hasDigitalPaymentCta: Boolean
        get() = if (::binding.isInitialized) {
            binding.discoverOfferDetailsFooterLayout.isDigitalPayCtaShown()
        } else {
            false
        }

    /**
     * Built lazily on the first route call, with the same flow flag as the layout, so the activity
     * navigator is only created once the fragment is in use.
     */
    private val navigationRouter: DiscoverOfferDetailsNavigationRouter by lazy {
        DiscoverOfferDetailsNavigationRouter(
            fragment = this,
            activityContextNavigator = ActivityContextNavigator(activity = mainActivity),
            isIncrementalTransactFlowEnabled = isIncrementalTransactFlowEnabled
        )
    }

    // Reports to the view model whether this screen is the current navigation destination
    private val navDestinationChangedListener: NavController.OnDestinationChangedListener by lazy {
        // Because the listener is a single lazy instance, the remove in onPause matches the add in
        // onResume exactly. Each destination change looks up the offer-details node in the current
        // graph and throws if it is missing. It posts true only when the new destination is that
        // node, so the view model learns whether this screen is on top.
        NavController.OnDestinationChangedListener { controller, destination, _ ->
            val offerDetailsScreenDestination = controller.graph.findNode(R.id.discoverOfferDetailsFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.discoverOfferDetailsFragment} was found in ${controller.graph}")

            viewModel.postCurrentNavDestinationDiscoverOfferDetails(
                value = destination == offerDetailsScreenDestination
            )
        }
    }

    /**
     * Supplies the base class with the source recorded by the details view model.
     */
    override fun getSourceCameFrom(): String? = viewModel.sourceCameFrom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, before any view exists. The manager gets a WeakReference so it does
        // not keep the fragment reachable, plus two callbacks: open app settings, or start receipt
        // upload once the camera permission is granted.
        cameraPermissionManager = CameraPermissionManager(
            WeakReference(this),
            appMonitor,
            ::openAppSettings,
            ::onCameraPermissionsGranted
        )
    }

    /**
     * Picks the rebrand layout when the incremental transact flow is enabled and the legacy layout
     * otherwise. Both are inflated without attaching, since the fragment manager attaches the
     * returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            if (isIncrementalTransactFlowEnabled) {
                DiscoverOfferDetailsBindingRebrand(
                    FragmentDiscoverOfferDetailsRebrandBinding.inflate(inflater, container, false)
                )
            } else {
                DiscoverOfferDetailsBindingLegacy(
                    FragmentDiscoverOfferDetailsBinding.inflate(inflater, container, false)
                )
            }
        // The wrapper observes the view lifecycle, not the fragment lifecycle, so its callbacks
        // follow each view creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first so the map fragment reference, touch interceptors, decorations and
        // click listeners exist before any observed state binds into them.
        initViews()
        initObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment is destroyed, not when its view is. It passes
        // navArgs.offerDescriptor as the offer UUID, while startLingerTracking in bindLoadedState
        // uses uiModel.offerUuid.
        offerImpressionViewModel.stopLingerTracking(
            offerUuid = navArgs.offerDescriptor,
            impressionType = ImpressionType.OFFER_DETAILS
        )
        // Removes the listeners registered under these four keys by bindFragmentResultListeners
        // and initViews-time code paths.
        clearFragmentResultListener("WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG")
        clearFragmentResultListener("WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY")
        clearFragmentResultListener("KEY_FLEET_CARD_CLICKED")
        clearFragmentResultListener("NCR_EXPLAINER_CONTINUE")
    }

    override fun onBackPressed(): Boolean {
        // While the redemption view model reports InProgress, back does nothing. It still returns
        // true, so the event is consumed either way. The error close button and error CTA also
        // call this method, so they share the same block.
        if (offerRedemptionViewModel.uiStateLiveEvent.value != DiscoverOfferRedemptionViewModel.UiState.InProgress) {
            if (viewModel.shouldReloadOffers()) {
                // The empty RELOAD_OFFERS result is only a signal for the previous screen. It is
                // set before routing back, and only when the details view model says the offers
                // list needs reloading.
                setFragmentResult("RELOAD_OFFERS", bundleOf())
            }

            navigationRouter.route(DiscoverOfferDetailsNavigationEvent.BackToDiscover)
        }
        return true
    }

    override fun onLocationPermissionsUpdated(resultMap: Map<String, Boolean>) {
        // The result map is ignored; any permission result reloads the details with the current
        // digital pay CTA flag.
        viewModel.loadOfferDetails(hasDigitalPaymentCta = hasDigitalPaymentCta)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with setOnNavDestinationChangedListener in onResume, so destination changes are
        // reported only while this fragment is resumed.
        removeOnNavDestinationChangedListener()
    }

    override fun onResume() {
        super.onResume()
        // Order on each resume: rebind the at-start dialog queue, check for expiry (which may lead
        // to the Expired state and a return to Discover), check whether a reload is needed, report
        // the screen to onboarding, then start listening for destination changes.
        viewModel.bindAtStartDialogsQueue()
        viewModel.isOfferDetailsExpired()
        viewModel.checkIfOfferDetailsReloadNeeded()
        onboardingViewModel.onScreenShown(Screen.OFFER_DETAILS)
        setOnNavDestinationChangedListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The details view model saves its state each time the fragment saves instance state,
        // before the framework writes the bundle.
        viewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // The payment timer stops whenever the fragment stops; onBaseTimerUpdated only renders
        // values that the view model posts.
        viewModel.stopPaymentTimer()
    }

    /**
     * Keeps the panorama for bindStreetView and turns off panning, zoom, street names and user
     * navigation, so the preview cannot be moved by touch. It then tells the view model the
     * panorama is ready.
     */
    override fun onStreetViewPanoramaReady(streetView: StreetViewPanorama) {
        this.streetView = streetView
        streetView.isPanningGesturesEnabled = false
        streetView.isStreetNamesEnabled = false
        streetView.isZoomGesturesEnabled = false
        streetView.isUserNavigationEnabled = false
        viewModel.onStreetViewReady()
    }

    override fun openAppSettings() {
        // This and the two overrides below route the base class's location and permission requests
        // through the navigation router.
        navigationRouter.route(DiscoverOfferDetailsNavigationEvent.OpenAppSettings)
    }

    override fun openLocationServicesSettings() {
        navigationRouter.route(DiscoverOfferDetailsNavigationEvent.OpenLocationServicesSettings)
    }

    override fun openLocationPermissionRationaleDialog() {
        navigationRouter.route(DiscoverOfferDetailsNavigationEvent.OpenLocationPermissionRationale)
    }

    override fun showBlockingLoadingOverlay(show: Boolean?) {
        // A null argument counts as hidden. While the overlay is visible, consumeTouchEvent makes
        // it swallow touches meant for the views beneath.
        binding.discoverOfferDetailsBlockingLoadingOverlayItfl.isVisible = show == true
    }

    /**
     * Clears both error views and the footer first, so nothing from an earlier error or loading
     * state remains, then binds every section from the model. It swaps the loading skeleton for
     * the scroll container. Because this runs on every Loaded state, fragment result listeners are
     * re-registered each time; FragmentManager keeps one listener per request key, so each
     * registration replaces the previous one. Linger tracking is started again on each call.
     */
    private fun bindLoadedState(uiModel: DiscoverOfferDetailsUIModel) {
        locationErrorView.clear()
        binding.discoverOfferDetailsErrorView.clear()
        binding.discoverOfferDetailsFooterLayout.clear()
        bindOrHideUnclaimButton(uiModel.offerRedemptionUIModel)
        bindOrHideHelpButton(uiModel.siteUIModel)
        bindPwGCPayWithAppTitleLabel(uiModel)
        bindPwGCDynamicProgressTracker(uiModel.offerDetailsPwGCUIModel)
        binding.discoverOfferDetailsLoadingComposeView.isVisible = false
        binding.discoverOfferDetailsScrollContainerOsv.isVisible = true
        bindSiteTitleAddress(uiModel.siteUIModel)
        bindMap(uiModel)
        bindCashBackTutorial(uiModel.cashBackTutorialUIModel)
        bindFuelOffers(uiModel.fuelOffersUIModel)
        bindPercentOffers(uiModel.percentOffersUIModel)
        bindHours(uiModel.hoursUIModel)
        bindPhotos(uiModel.photoUrls, uiModel.siteUIModel.siteUrl)
        bindAboutText(uiModel.aboutText, uiModel.siteUIModel.siteUrl)
        bindStreetView(uiModel.streetViewUIModel)
        bindFinePrint(uiModel.finePrint, uiModel.hasTermsAndConditions)
        // Re-registered with the current offerUuid so the wallet result listener tracks the
        // receipt upload against the offer just loaded.
        bindFragmentResultListeners(offerUuid = uiModel.offerUuid)
        bindRedemptionFooter(uiModel.offerRedemptionUIModel)
        // At-start dialogs are handled before the PATP explainer check, in the same pass.
        bindAtStartDialogsQueue(uiModel)
        bindExplainersQueue(uiModel)
        bindFreemiumStatus(uiModel.freemiumUIModel)

        offerImpressionViewModel.startLingerTracking(uiModel.offerUuid, ImpressionType.OFFER_DETAILS)
    }

    /**
     * Shows the loading skeleton and starts a claim from the Claiming state's model. The final
     * true is the third argument of claimOffer, which the CTA path leaves at its default.
     */
    private fun bindInstantClaimState(instantClaimUiModel: InstantClaimUiModel) {
        bindLoadingState()
        offerRedemptionViewModel.claimOffer(
            instantClaimUiModel.offerRedemptionState,
            instantClaimUiModel.claimEventAnalyticParams,
            true
        )
    }

    private fun bindExplainersQueue(uiModel: DiscoverOfferDetailsUIModel) {
        // All three must hold: the explainer has not been shown yet, the redemption model says to
        // show one, and the model asks for it at start.
        val shouldShowExplainer = !viewModel.explainerShown &&
            uiModel.offerRedemptionUIModel.showExplainer() &&
            uiModel.patpExplainerToShowAtStart

        if (uiModel.offerRedemptionUIModel.redemptionState.redemptionStatus == OfferRedemptionStatus.ACCEPTED_PATP &&
            shouldShowExplainer
        ) {
            // The flag is set on the view model, not the fragment, so later Loaded states and
            // recreated views skip the explainer once it has been shown.
            viewModel.navigateToPatpExplainer()
            viewModel.explainerShown = true
        }
    }

    private fun bindAtStartDialogsQueue(uiModel: DiscoverOfferDetailsUIModel) {
        // Shows the first queued dialog now. The dialogDismissed listener posts this same list,
        // already shortened by pop, back through the view model. Its handleDialogToShow LiveData
        // then calls handleDialogIntention, which shows the next dialog. For a queue of A then B:
        // A shows now, and B shows after A is dismissed.
        val dialogsQueue = uiModel.dialogsToShowAtStart
        handleDialogToShow(dialogsQueue, uiModel)

        setFragmentResultListener("dialogDismissed") { _, _ ->
            viewModel.postHandleDialogToShowIntention(dialogsQueue, uiModel)
        }
    }

    private fun handleDialogToShow(
        dialogsQueue: LinkedList<DiscoverOfferDetailsDialog>,
        uiModel: DiscoverOfferDetailsUIModel
    ) {
        // Handles at most one dialog per call, and an empty queue does nothing. pop removes the
        // head from the list held by the model, and a dialog the view model already records as
        // shown is dropped without routing. Marking the dialog shown before routing keeps a
        // repeated call from opening it twice.
        if (dialogsQueue.peek() != null) {
            val currentDialogToShow = dialogsQueue.pop()
            if (viewModel.isDialogAlreadyShown(currentDialogToShow).not()) {
                viewModel.setDialogShown(currentDialogToShow)
                navigationRouter.handleAtStartDialog(currentDialogToShow, uiModel)
            }
        }
    }

    private fun bindFreemiumStatus(freemiumUIModel: FreemiumUIModel) {
        // Covers all three freemium states, so each one sets the card and the all-claimed views
        // explicitly.
        when (freemiumUIModel.state) {
            FreemiumUIState.None -> hideFreemium()

            FreemiumUIState.OffersRemaining -> showOffersRemainingFreemium(freemiumUIModel)

            FreemiumUIState.NoOffersRemaining -> showNoOffersRemainingFreemium(freemiumUIModel)
        }
    }

    /**
     * Hides the remaining-offers card and shows the all-claimed block with its description. Safe
     * calls leave nothing to set when those views are null.
     */
    private fun showNoOffersRemainingFreemium(freemiumUIModel: FreemiumUIModel) {
        binding.viewRemainingOffersCard.isVisible = false
        binding.discoverOfferDetailsAllOffersClaimedLl?.isVisible = true
        binding.discoverOfferDetailsAllOffersClaimedTitleTv?.isVisible = true
        binding.discoverOfferDetailsAllOffersClaimedDescriptionTv?.isVisible = true
        binding.discoverOfferDetailsAllOffersClaimedDescriptionTv?.text =
            freemiumUIModel.getNoOffersLeftTitle(requireContext())
    }

    private fun showOffersRemainingFreemium(freemiumUIModel: FreemiumUIModel) {
        binding.viewRemainingOffersCard.isVisible = true
        binding.offerCardMapViewOffersRemainingCounterTv.text = freemiumUIModel.offersRemainingTextLabel
    }

    private fun hideFreemium() {
        // isGone removes these views from layout instead of only hiding them, so they take no
        // space.
        binding.viewRemainingOffersCard.isGone = true
        binding.discoverOfferDetailsAllOffersClaimedLl?.isGone = true
        binding.discoverOfferDetailsAllOffersClaimedTitleTv?.isGone = true
        binding.discoverOfferDetailsAllOffersClaimedDescriptionTv?.isGone = true
    }

    private fun bindFragmentResultListeners(offerUuid: String) {
        // When the improved Google Pay flow is enabled and the user picked the digital payment
        // method, this takes the same path as the CLAIMED_RECEIPTFUL CTA: it tracks the upload and
        // asks for the camera permission. Any other result is handed to the view model as a raw
        // bundle.
        setFragmentResultListener("WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG") { _, result ->
            if (configProvider.isGooglePayImprovedFlowEnabled &&
                WalletSelectPaymentResult.fromBundle(result) == WalletSelectPaymentResult.DigitalPaymentMethodClick
            ) {
                viewModel.trackUploadReceipt(offerUuid = offerUuid)
                cameraPermissionManager.showRationaleIfCameraPermissionsMissing()
            } else {
                viewModel.handleSelectPaymentResult(result)
            }
        }

        setFragmentResultListener("WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY") { _, bundle: Bundle ->
            val source = bundle.getParcelableCompat(
                "WALLET_SOURCE_KEY",
                WalletEntryPoint.OfferEntryPoint::class.java
            )

            // && binds tighter than ||, so this reads: source is PwGCClaim, or the bundle is not
            // the Bundle.EMPTY instance and carries no payment method. The != is a reference
            // comparison, since Bundle has no content equality. A bundle with a payment method and
            // any other source goes to the else branch.
            if (source is WalletEntryPoint.PwGCClaim ||
                bundle != Bundle.EMPTY &&
                bundle.getParcelableCompat("WALLET_PAYMENT_METHOD", PaymentMethodModel::class.java) == null
            ) {
                handlePreservingSelectPaymentMethodStateWhenReturnedFromAddPaymentMethod(source = source)
            } else {
                bundle
                    .getParcelableCompat("WALLET_PAYMENT_METHOD", PaymentMethodModel::class.java)
                    ?.let {
                        // Marks the payment selection modal as shown before selecting, so the
                        // at-start dialog queue will not open it again over the chosen method.
                        viewModel.setDialogShown(DiscoverOfferDetailsDialog.PAYMENT_SELECTION_MODAL)
                        viewModel.selectPaymentMethod(it)
                    }
            }
        }

        setFragmentResultListener("KEY_FLEET_CARD_CLICKED") { _, resultBundle ->
            val walletEntryPoint = resultBundle.requireParcelableCompat("source", WalletEntryPoint::class.java)
            navigationRouter.route(DiscoverOfferDetailsNavigationEvent.OpenAddFleetCard(walletEntryPoint))
        }

        setFragmentResultListener("dialogDismissedWithClaimIntention") { _, bundle ->
            val redemptionState = bundle.getParcelableCompat(
                "offerRedemptionStateKey",
                OfferRedemptionState::class.java
            )
            if (redemptionState != null) {
                claimOffer(offerRedemptionState = redemptionState)
            } else {
                Timber.w("Missed offerRedemptionState param for claiming offer")
            }
        }
    }

    private fun createPhotoAdapter(photoUrls: List<String>): RecyclerView.Adapter<*> {
        // Only the rebrand adapter gets a click listener, which opens the gallery with the whole
        // list and the tapped item; legacy photos are not clickable.
        return if (isIncrementalTransactFlowEnabled) {
            DiscoverOfferDetailsPhotosRebrandAdapter(photoUrls).apply {
                onItemClickedListener = {
                    navigationRouter.route(DiscoverOfferDetailsNavigationEvent.OpenPhotoGallery(photoUrls, it))
                }
            }
        } else {
            DiscoverOfferDetailsPhotosAdapter(photoUrls)
        }
    }

    /**
     * Builds the analytics body by joining title and subtitle with one space, so a title "A" and
     * subtitle "B" give "A B". The CTA text is null when the error type has no button.
     */
    private fun trackErrorScreenView(errorType: DiscoverErrorView.ErrorType) {
        val titleText = getString(errorType.titleTextResId)
        val subText = getString(errorType.subTitleTextResId)
        val bodyText = "$titleText $subText"
        val buttonText = errorType.buttonTextResId?.let { resId -> getString(resId) }
        viewModel.trackErrorScreenView(
            screenText = bodyText,
            ctaText = buttonText,
            errorType = errorType
        )
    }

    private fun claimOffer(offerRedemptionState: OfferRedemptionState) {
        // Every claim started from this screen, whether from a CTA, an error retry or a dialog
        // result, carries navArgs.claimOfferSource for analytics.
        offerRedemptionViewModel.claimOffer(
            offerRedemptionState = offerRedemptionState,
            claimEventAnalyticParams = ClaimEventAnalyticParams(navArgs.claimOfferSource)
        )
    }

    /**
     * Builds the viewed-offer event from the redemption state plus footer values. For discounts
     * [fuel with 0.10 per gallon, percent 5], percentOff is 5 and offerDollarsPerGallon is 0.10. A
     * missing discount type, or one that fails the cast, leaves that field null.
     */
    private fun createViewedOfferDetailsEventParams(uiModel: DiscoverOfferDetailsUIModel): ViewedOfferDetailsEventParams {
        val redemption = uiModel.offerRedemptionUIModel.redemptionState

        // Takes only the first PERCENT discount; the safe cast gives null if that entry is not a
        // PercentDiscountModel.
        val percentOff = redemption.discounts
            .firstOrNull { it.discountType == DiscountType.PERCENT }
            ?.let { it as? PercentDiscountModel }
            ?.percentOff

        val fuelDiscountModel = redemption.discounts
            .firstOrNull { it.discountType == DiscountType.FUEL }
            ?.let {
                it as? FuelDiscountModel
            }

        // Holds discountPerGallon.amount of the first FUEL discount, or null when there is none.
        val fuelPricePaidPerGallon = fuelDiscountModel
            ?.discountPerGallon
            ?.amount

        return ViewedOfferDetailsEventParams(
            distanceToUserInMiles = redemption.distanceToUserInMeters?.toDouble()?.convertMetersToMiles(),
            hasDigitalPaymentCta = hasDigitalPaymentCta,
            isUserAtSite = redemption.userAtLocation,
            offerBasketPercent = percentOff,
            offerCategory = redemption.offerCategory,
            offerDollarsPerGallon = fuelPricePaidPerGallon,
            offerSiteName = uiModel.siteUIModel.name,
            offerStatus = redemption.offerStatus.name,
            offerUuid = redemption.offerUuid,
            primaryCtaState = uiModel.offerRedemptionUIModel.analyticsPrimaryCtaState,
            primaryCtaStateAndroid = redemption.redemptionStatus.ctaType.name,
            primaryCtaText = primaryCtaText,
            transactFlow = redemption.transactFlow.analyticsName,
            wallet = null
        )
    }

    /**
     * Registered one-shot in bindMap; it hides the map skeleton once the map reports it has
     * loaded.
     */
    private fun onMapLoaded() {
        binding.discoverOfferDetailsMapContainerLoadingView.isGone = true
    }

    private fun onMapReady() {
        viewModel.onMapReady()
    }

    /**
     * Click handler for the undo-claim view when the offer cannot be unclaimed; it does nothing.
     */
    private fun ignoreUnclaimClick(view: View) {
    }

    /**
     * Loading, error and location states pass null, which takes the else branch and hides the
     * undo-claim view. For ACCEPTED_PATP, the separate PATP unclaim view is used instead and is
     * visible only when the claim status allows unclaiming. Each branch touches only its own view.
     */
    private fun bindOrHideUnclaimButton(offerRedemptionUIModel: DiscoverOfferDetailsRedemptionUIModel?) {
        val isPatpAccepted = offerRedemptionUIModel?.redemptionState?.redemptionStatus ==
            OfferRedemptionStatus.ACCEPTED_PATP

        if (isPatpAccepted) {
            binding.discoverOfferDetailsPatpUnclaim?.apply {
                this.isVisible = offerRedemptionUIModel?.claimStatus?.isUnClaimable == true
            }?.setSafeClickListener {
                // The !! cannot fail here, because isPatpAccepted is true only when both
                // offerRedemptionUIModel and its redemptionState are non-null.
                offerRedemptionViewModel.unclaimOffer(offerRedemptionUIModel?.redemptionState!!)
            }
        } else {
            with(binding.discoverOfferDetailsUndoClaimTv) {
                if (offerRedemptionUIModel?.claimStatus?.isUnClaimable == true) {
                    this.isVisible = true
                    setSafeClickListener {
                        offerRedemptionViewModel.unclaimOffer(offerRedemptionUIModel.redemptionState)
                    }
                } else {
                    this.isGone = true
                    setSafeClickListener(::ignoreUnclaimClick)
                }
            }
        }
    }

    /**
     * Returning true makes the map container's intercept listener take every touch. The embedded
     * map, whose gestures are also disabled, gets nothing, and taps reach the container's click
     * listener that opens directions.
     */
    private fun consumeMapTouchEvent(event: MotionEvent): Boolean = true

    private fun ignoreHelpClick(view: View) {
    }

    /**
     * The help button only gets this handler for pay offers; otherwise it is hidden and given
     * ignoreHelpClick.
     */
    private fun onHelpButtonClick(view: View) {
        viewModel.onHelpClicked()
    }

    /**
     * Safe call: nothing happens when the layout's help button is null.
     */
    private fun bindOrHideHelpButton(siteUIModel: DiscoverOfferDetailsSiteUIModel) {
        binding.discoverOfferDetailsHelpBtn?.apply {
            if (siteUIModel.isPayOffer) {
                isVisible = true
                setSafeClickListener(::onHelpButtonClick)
            } else {
                isGone = true
                setSafeClickListener(::ignoreHelpClick)
            }
        }
    }

    /**
     * Passed as the completion callbacks the map fragment requires; nothing follows a camera move
     * or bounds adjustment on this screen.
     */
    private fun onMapCameraNoOp() {
    }

    private fun onMapAdjustNoOp() {
    }

    private fun removeOnNavDestinationChangedListener() {
        // Uses the same lazy listener instance that setOnNavDestinationChangedListener adds.
        findNavController().removeOnDestinationChangedListener(navDestinationChangedListener)
    }

    private fun setOnNavDestinationChangedListener() {
        findNavController().addOnDestinationChangedListener(navDestinationChangedListener)
    }

    /**
     * Used by both the map container and the directions button, always with the site location from
     * the loaded model.
     */
    private fun navigateToMapsWithDirections(location: LatLng) {
        navigationRouter.route(
            DiscoverOfferDetailsNavigationEvent.OpenMapsWithDirections(
                latitude = location.latitude,
                longitude = location.longitude
            )
        )
    }

    /**
     * The error view's close button goes through onBackPressed, so it is also blocked while a
     * claim is InProgress.
     */
    private fun onErrorBackPressed() {
        onBackPressed()
    }

    private fun navigateToPriceEditingFragment(
        siteUuid: String,
        originalPriceList: List<FuelGradeData>
    ) {
        navigationRouter.route(
            DiscoverOfferDetailsNavigationEvent.OpenFuelPriceEditor(
                siteUuid = siteUuid,
                originalPriceList = originalPriceList
            )
        )
    }

    /**
     * Re-opens payment method selection only for the one-step or PwGC redemption entry points
     * whose wallet was not empty. For example, a DiscoveryPwGCRedemption source with isWalletEmpty
     * false routes to OpenSelectPaymentMethod, while an empty wallet or any other source does
     * nothing.
     */
    private fun handlePreservingSelectPaymentMethodStateWhenReturnedFromAddPaymentMethod(
        source: WalletEntryPoint.OfferEntryPoint?
    ) {
        val isReceiptLessFlow =
            source is WalletEntryPoint.DiscoveryOneStepRedemption && !source.isWalletEmpty
        val isPwGCFlow = source is WalletEntryPoint.DiscoveryPwGCRedemption && !source.isWalletEmpty
        val shouldHandleReturnedResult = isReceiptLessFlow || isPwGCFlow
        if (shouldHandleReturnedResult && source != null) {
            navigationRouter.route(DiscoverOfferDetailsNavigationEvent.OpenSelectPaymentMethod(source))
        }
    }

    /**
     * Fed by offerValidUntilLiveData; the footer renders the timer model it is given.
     */
    private fun onBaseTimerUpdated(timerUiModel: DiscoverBaseTimerUiModel) {
        binding.discoverOfferDetailsFooterLayout.updateTimer(timerUiModel)
    }

    /**
     * Maps each details state to a bind or a navigation. Every state bind clears or hides the
     * footer, error and location views that other states show, so switching states leaves no stale
     * section.
     */
    private fun handleUiState(uiState: DiscoverOfferDetailsViewModel.UiState) {
        Timber.d("Update UI State: $uiState")

        when (uiState) {
            DiscoverOfferDetailsViewModel.UiState.Loading -> bindLoadingState()

            is DiscoverOfferDetailsViewModel.UiState.Loaded -> {
                // The bind must come before tracking, because primaryCtaText and
                // hasDigitalPaymentCta in the event params are read from the footer that this bind
                // just filled.
                bindLoadedState(uiState.model)
                analyticTracker.track(
                    OfferDetailsAnalyticsEvent.ViewedOfferDetails(
                        createViewedOfferDetailsEventParams(
                            uiModel = uiState.model
                        )
                    )
                )
            }

            is DiscoverOfferDetailsViewModel.UiState.Error -> bindErrorState(uiState.toDiscoverErrorViewErrorType())

            DiscoverOfferDetailsViewModel.UiState.MissingLocationPermissions -> bindMissingLocationPermissions()

            DiscoverOfferDetailsViewModel.UiState.MissingLocationServices -> bindMissingLocationServices()

            DiscoverOfferDetailsViewModel.UiState.LocationNotAvailable -> bindMissingLocationNotAvailable()

            is DiscoverOfferDetailsViewModel.UiState.Claiming -> bindInstantClaimState(uiState.model)

            // Expired tells the previous screen to reload offers before leaving, while Exit leaves
            // without that signal.
            DiscoverOfferDetailsViewModel.UiState.Expired -> {
                setFragmentResult("RELOAD_OFFERS", bundleOf())
                navigationRouter.route(DiscoverOfferDetailsNavigationEvent.BackToDiscover)
            }

            DiscoverOfferDetailsViewModel.UiState.Exit -> {
                navigationRouter.route(DiscoverOfferDetailsNavigationEvent.BackToDiscover)
            }
        }
    }

    private fun initObservers() {
        // All observers use viewLifecycleOwner, so they are removed with the view and re-added on
        // the next onViewCreated.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
            handleUiState(uiState)
        }

        offerRedemptionViewModel.uiStateLiveEvent.observe(viewLifecycleOwner) { redemptionUiState ->
            handleRedemptionUiState(uiState = redemptionUiState)
        }

        // Null times are ignored, so the footer keeps the last timer it rendered.
        viewModel.offerValidUntilLiveData.observe(viewLifecycleOwner) { newTime ->
            newTime?.let(::onBaseTimerUpdated)
        }

        viewModel.discoverNavigationEvent.observe(viewLifecycleOwner) { event ->
            this.handleNavigationEvent(event = event)
        }

        // Receives the queue posted by the dialogDismissed listener and continues draining it.
        viewModel.handleDialogToShow.observe(viewLifecycleOwner) { handleDialogIntention ->
            this.handleDialogIntention(handleDialogIntention = handleDialogIntention)
        }
    }

    private fun handleDialogIntention(handleDialogIntention: DiscoverOfferDetailsHandleDialogAtStartIntention?) {
        // A null intention does nothing.
        handleDialogIntention?.run {
            handleDialogToShow(this.dialogsQueue, this.discoverOfferDetailsUIModel)
        }
    }

    private fun handleNavigationEvent(event: DiscoverOfferDetailsNavigationEvent) {
        navigationRouter.route(event = event)
    }

    /**
     * Every branch except InProgress, RedrawRedemptionUI and Claiming hides the progress bar. The
     * repeatable error only shows a snackbar and keeps the loaded screen, while the final error
     * replaces the screen with the error view.
     */
    private fun handleRedemptionUiState(uiState: DiscoverOfferRedemptionViewModel.UiState) {
        when (uiState) {
            is DiscoverOfferRedemptionViewModel.UiState.Error.SomethingWentWrongRepeatable -> {
                binding.progressBarFl.isGone = true
                TopGravitySnackbar.show(
                    requireView(),
                    R.string.something_went_wrong_please_try_again,
                    icon = 0
                )
            }

            is DiscoverOfferRedemptionViewModel.UiState.Error.SomethingWentWrongFinal -> {
                binding.progressBarFl.isGone = true
                bindErrorState(uiState.toDiscoverErrorViewErrorType())
            }

            DiscoverOfferRedemptionViewModel.UiState.Error.PaymentError -> {
                binding.progressBarFl.isGone = true
                requireView().showErrorSnackBar(R.string.we_couldnt_process_your_payment)
            }

            // This is the state onBackPressed checks to ignore back presses.
            DiscoverOfferRedemptionViewModel.UiState.InProgress -> {
                binding.progressBarFl.isVisible = true
            }

            is DiscoverOfferRedemptionViewModel.UiState.Success.RefreshOfferDetails -> {
                binding.progressBarFl.isGone = true
                // Reloads details, passing on whether the claim state changed, with the current
                // digital pay CTA flag.
                viewModel.loadOfferDetails(
                    claimStateChanged = uiState.claimStateChanged,
                    hasDigitalPaymentCta = hasDigitalPaymentCta
                )

                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so
                // earlier versions skip the prompt. The config decides whether to prompt after a
                // claim at all.
                if (configProvider.showNotificationsPromptAfterClaim() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            is DiscoverOfferRedemptionViewModel.UiState.Success.CloseOfferDetails -> {
                binding.progressBarFl.isGone = true
                // Same exit as Expired: signal a reload of offers, then return to Discover.
                setFragmentResult("RELOAD_OFFERS", bundleOf())
                navigationRouter.route(DiscoverOfferDetailsNavigationEvent.BackToDiscover)
            }

            is DiscoverOfferRedemptionViewModel.UiState.Success.OpenReceiptUpload -> {
                binding.progressBarFl.isGone = true
                navigationRouter.route(
                    DiscoverOfferDetailsNavigationEvent.OpenReceiptUpload(
                        params = ReceiptUploadNavigationParams(
                            receiptUploadConfigModel = uiState.receiptUploadConfig,
                            offerUuid = uiState.offerUuid,
                            sourceCameFrom = uiState.sourceCameFrom
                        )
                    )
                )
            }

            is DiscoverOfferRedemptionViewModel.UiState.Success.OpenMomentsOneStep -> {
                binding.progressBarFl.isGone = true
                navigationRouter.route(
                    DiscoverOfferDetailsNavigationEvent.OpenMomentsScreen(
                        momentsScreenType = MomentScreenType.OneStep,
                        offerUuid = uiState.offerUuid
                    )
                )
            }

            is DiscoverOfferRedemptionViewModel.UiState.Success.RedrawRedemptionUI -> {
                // Only the footer is rebound, and trackPayView fires again; the progress bar and
                // the other sections are left as they are.
                bindRedemptionFooter(uiState.offerRedemptionUIModel)
            }

            is DiscoverOfferRedemptionViewModel.UiState.Success.NavigateToPwGCDestination -> {
                binding.progressBarFl.isGone = true
                // The details view model decides where to go next for the PwGC claim destination,
                // using the redemption state and the claim analytics.
                viewModel.handlePwGCClaimDestinationNavigation(
                    destination = uiState.destination,
                    offerRedemptionState = uiState.offerRedemptionState,
                    claimEventAnalyticParams = uiState.claimAnalyticsParam
                )
            }

            DiscoverOfferRedemptionViewModel.UiState.Idle -> {
                binding.progressBarFl.isGone = true
            }

            DiscoverOfferRedemptionViewModel.UiState.Claiming -> {
                // Shows the same skeleton as the details Loading state while the redemption view
                // model claims.
                bindLoadingState()
            }

            is DiscoverOfferRedemptionViewModel.UiState.Success.OpenYourGiftCard -> {
                binding.progressBarFl.isGone = true
                navigationRouter.route(
                    DiscoverOfferDetailsNavigationEvent.OpenYourGiftCard(
                        pwGCDetailsModel = uiState.pwGCDetailsModel,
                        transactionId = uiState.transactionId,
                        shouldShowNcrHelp = uiState.shouldShowNcrHelp
                    )
                )
            }

            is DiscoverOfferRedemptionViewModel.UiState.Success.OpenEnterAmount -> {
                binding.progressBarFl.isGone = true
                navigationRouter.route(
                    DiscoverOfferDetailsNavigationEvent.EnterAmount(
                        pwGCDetailsModel = uiState.pwGCDetailsModel,
                        paymentMethod = uiState.paymentMethod
                    )
                )
            }
        }
    }

    private fun initViews() {
        // The binding's close button goes through handleErrorBackPressed, which tracks an error
        // back click when the error view is showing.
        binding.setCloseButtonListener(::handleErrorBackPressed)

        // The map container intercepts every touch so the map cannot be dragged and taps open
        // directions instead.
        binding.discoverOfferDetailsMapContainer.onInterceptTouchListener = InterceptTouchFrameLayout.OnInterceptTouchListener(::consumeMapTouchEvent)

        // The layout must contain this child fragment; the unchecked cast throws if it is missing
        // or of another type.
        val googleMapFragment = childFragmentManager
            .findFragmentById(R.id.discover_offer_details_map_fragment) as DiscoverGoogleMapFragment

        this.googleMapFragment = googleMapFragment

        // The map is created with my-location and all gestures disabled, and onMapReady is called
        // back once it is ready.
        this.googleMapFragment?.let { mapFragment: DiscoverGoogleMapFragment ->
            mapFragment.initiateMap(
                GoogleMapSettingsOptions().apply {
                    isMyLocationEnabled = false
                    allGesturesEnabled = false
                },
                ::onMapReady
            )
        }

        // Like the map fragment, this child must exist in the layout. The panorama is requested
        // asynchronously with this fragment as the callback.
        val streetViewPanoramaFragment =
            childFragmentManager.findFragmentById(R.id.discover_offer_details_street_view_fragment) as SupportStreetViewPanoramaFragment
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this)

        binding.discoverOfferDetailsLoadingComposeView.apply {
            // The skeleton's composition is disposed with the view tree's lifecycle, so it lives
            // and dies with the fragment view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OfferDetailsSkeletonDiscoveryV2()
            }
        }

        binding.discoverOfferDetailsMapContainerLoadingView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OfferDetailsMapSkeletonDiscoveryV2()
            }
        }

        // The CTA click reports the error type currently shown, which handleErrorCtaClicked maps
        // to back, retry claim or reload.
        binding.discoverOfferDetailsErrorView.errorCTAButtonClickListener = {
            handleErrorCtaClicked(it)
        }

        binding.discoverOfferDetailsFuelOffersRv.apply {
            // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
            // size. The divider is added only for the legacy flow.
            setHasFixedSize(true)
            setupGasOfferDivider(this)
        }

        binding.discoverOfferDetailsPhotosRv.apply {
            setHasFixedSize(true)
            // The photos list gets the horizontal decoration in both flows, unlike the fuel offers
            // list.
            addItemDecoration(DiscoverOfferDetailsHorizontalItemDecoration(requireContext()))
        }

        // While the blocking overlay is visible it swallows every touch, so nothing beneath it can
        // be tapped.
        binding.discoverOfferDetailsBlockingLoadingOverlayItfl.onInterceptTouchListener = InterceptTouchFrameLayout.OnInterceptTouchListener(::consumeTouchEvent)
    }

    private fun consumeTouchEvent(@Suppress("UNUSED_PARAMETER") event: MotionEvent): Boolean = true

    /**
     * The rebrand flow adds no decoration to the fuel offers list.
     */
    private fun setupGasOfferDivider(rv: RecyclerView) {
        if (!isIncrementalTransactFlowEnabled) {
            rv.addItemDecoration(DiscoverOfferDetailsHorizontalItemDecoration(requireContext()))
        }
    }

    /**
     * Tracks the click before acting. Offer unavailable and the redemption-side
     * something-went-wrong leave the screen, a claim error retries the claim with the stored
     * redemption state, and every other type reloads the details.
     */
    private fun handleErrorCtaClicked(errorType: DiscoverErrorView.ErrorType) {
        viewModel.trackErrorScreenCtaButtonClick(errorType)
        when (errorType) {
            DiscoverErrorView.ErrorType.OfferUnavailable -> onBackPressed()
            is DiscoverErrorView.ErrorType.OfferDetailsSomethingWentWrong -> onBackPressed()
            is DiscoverErrorView.ErrorType.ClaimError -> {
                claimOffer(offerRedemptionState = errorType.redemptionState)
            }
            else -> viewModel.loadOfferDetails(
                hasDigitalPaymentCta = hasDigitalPaymentCta
            )
        }
    }

    private fun handleErrorBackPressed() {
        val errorType = binding.discoverOfferDetailsErrorView.errorType
        // Tracks only when the error view is visible and holds a type; onBackPressed runs either
        // way.
        if (binding.discoverOfferDetailsErrorView.isVisible && errorType != null) {
            viewModel.trackErrorScreenBackButtonClick(errorType)
        }
        onBackPressed()
    }

    /**
     * Supplies the base class with the location error view from the current binding, so the
     * binding must exist before it is read.
     */
    override val locationErrorView: DiscoverLocationErrorView
        get() = binding.discoverOfferDetailsLocationErrorView

    /**
     * A null model hides the container and skips the panorama. If the panorama is not ready yet,
     * only the container visibility is set.
     */
    private fun bindStreetView(streetViewUIModel: DiscoverOfferDetailsStreetViewUIModel?) {
        with(binding.discoverOfferDetailsStreetViewContainer) {
            isGone = streetViewUIModel == null
        }

        streetViewUIModel?.let { uiModel ->
            streetView?.run {
                setPosition(uiModel.latLng, uiModel.radius, StreetViewSource.OUTDOOR)
                uiModel.position?.let { pos ->
                    val streetViewPanoramaCameraBuilder = StreetViewPanoramaCamera.Builder()
                    streetViewPanoramaCameraBuilder.zoom = pos.zoom
                    streetViewPanoramaCameraBuilder.bearing = pos.bearing
                    streetViewPanoramaCameraBuilder.tilt = pos.tilt
                    // A duration of 0 makes the camera jump straight to the model's zoom, bearing
                    // and tilt without animating.
                    animateTo(streetViewPanoramaCameraBuilder.build(), 0L)
                }
            }
        }
    }

    /**
     * The tutorial starts expanded or collapsed as expandTutorial says, and a null model hides it.
     */
    private fun bindCashBackTutorial(discoverOfferDetailsCashBackTutorialUIModel: DiscoverOfferDetailsCashBackTutorialUIModel?) {
        with(binding.discoverOfferDetailsCashBackTutorialV) {
            if (discoverOfferDetailsCashBackTutorialUIModel != null) {
                isVisible = true
                bind(
                    uiModel = discoverOfferDetailsCashBackTutorialUIModel,
                    isExpanded = discoverOfferDetailsCashBackTutorialUIModel.expandTutorial
                )
            } else {
                isGone = true
            }
        }
    }

    /**
     * The view is bound before it is made visible; a null model hides the section.
     */
    private fun bindPercentOffers(uiModel: DiscoverOfferDetailsPercentOffersUIModel?) {
        with(binding.discoverOfferDetailsPercentOffersV) {
            if (uiModel != null) {
                bind(uiModel = uiModel)
                isVisible = true
            } else {
                isGone = true
            }
        }
    }

    /**
     * Clears the error, location and footer views and resets the unclaim, PwGC label and tracker
     * views to their hidden state. The title is cleared and both skeletons are shown. The scroll
     * container is made invisible rather than gone, so it keeps its layout size while the skeleton
     * covers it.
     */
    private fun bindLoadingState() {
        locationErrorView.clear()
        binding.discoverOfferDetailsErrorView.clear()
        binding.discoverOfferDetailsFooterLayout.clear()
        bindOrHideUnclaimButton(null)
        bindPwGCPayWithAppTitleLabel(null)
        bindPwGCDynamicProgressTracker(null)

        binding.setTitle(null)

        binding.discoverOfferDetailsMapContainerLoadingView.isVisible = true
        binding.discoverOfferDetailsLoadingComposeView.isVisible = true
        binding.discoverOfferDetailsScrollContainerOsv.isInvisible = true
        binding.viewRemainingOffersCard.isGone = true
    }

    /**
     * Starts the tracker at the CLAIM step and advances one step with next() when isCallNextStep
     * is set; a null model hides it.
     */
    private fun bindPwGCDynamicProgressTracker(offerDetailsPwGCUIModel: DiscoverOfferDetailsPwGCUIModel?) {
        if (offerDetailsPwGCUIModel != null) {
            binding.discoverOfferDetailsTransactionProgressTrackerDptv.apply {
                isVisible = true
                setAttributes(
                    DynamicProgressTrackerView.Attributes(
                        progressType = offerDetailsPwGCUIModel.progressType,
                        activeStep = ProgressStep.CLAIM
                    )
                )
            }.also {
                if (offerDetailsPwGCUIModel.isCallNextStep) {
                    binding.discoverOfferDetailsTransactionProgressTrackerDptv.next()
                }
            }
        } else {
            binding.discoverOfferDetailsTransactionProgressTrackerDptv.isGone = true
        }
    }

    private fun bindPwGCPayWithAppTitleLabel(uiModel: DiscoverOfferDetailsUIModel?) {
        // Shown only for pay offers; a null model, as in the loading and error states, hides it.
        binding.discoverOfferDetailsPayWithAppLabel?.isVisible = uiModel?.siteUIModel?.isPayOffer == true
    }

    private fun bindSiteTitleAddress(siteUIModel: DiscoverOfferDetailsSiteUIModel) {
        binding.setTitle(siteUIModel.name)

        // The rebrand flow shows the address followed by a coloured open or closed status, while
        // the legacy flow shows the plain full address.
        if (isIncrementalTransactFlowEnabled) {
            setupRebrandAddress(
                siteUIModel = siteUIModel,
                availability = siteUIModel.availability
            )
        } else {
            binding.viewDiscoverOfferDetailsSiteTitleAddressAddressTv.text = siteUIModel.fullAddress
        }

        with(binding.viewDiscoverOfferDetailsSiteTitleAddressRatingRb) {
            // The rating bar is hidden when there is no rating.
            if (siteUIModel.rating != null) {
                isVisible = true
                setRating(siteUIModel.rating)
            } else {
                isGone = true
            }
        }

        with(binding.viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv) {
            // An empty string is treated like null and hides the view.
            if (siteUIModel.additionalInfo.isNullOrEmpty()) {
                isGone = true
            } else {
                isVisible = true
                text = siteUIModel.additionalInfo
            }
        }
    }

    private fun setupRebrandAddress(
        siteUIModel: DiscoverOfferDetailsSiteUIModel,
        availability: DiscoverOfferDetailsSiteAvailabilityUIModel
    ) {
        // A non-empty label wins over the open and closed strings. The span colour still follows
        // isOpen, so a label on a site with isOpen false is drawn in text_danger_default.
        val availabilityValue = availability.label.takeIf { !it.isNullOrEmpty() } ?: if (availability.isOpen) {
            getString(R.string.open)
        } else {
            getString(R.string.closed)
        }

        val fullText = getString(R.string.string_dot_string, siteUIModel.address, availabilityValue)
        val spannableString = SpannableString(fullText)
        val availabilityColor = ContextCompat.getColor(
            requireContext(),
            if (availability.isOpen) R.color.text_success_default else R.color.text_danger_default
        )

        // The span covers the last occurrence of the availability text, which is the appended
        // label; SPAN_INCLUSIVE_INCLUSIVE extends the
        // colour to text inserted at either edge.
        spannableString.setSpan(
            ForegroundColorSpan(availabilityColor),
            fullText.lastIndexOf(availabilityValue),
            fullText.lastIndexOf(availabilityValue) + availabilityValue.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.viewDiscoverOfferDetailsSiteTitleAddressAddressTv.text = spannableString
    }

    /**
     * A null hours model hides the section; otherwise it is bound, then shown.
     */
    private fun bindHours(hoursUIModel: DiscoverOfferDetailsSiteHoursUIModel?) {
        with(binding.discoverOfferDetailsHoursV) {
            if (hoursUIModel != null) {
                bind(hoursUIModel)
                isVisible = true
            } else {
                isGone = true
            }
        }
    }

    /**
     * A null or empty list hides the section. yelpSiteUrl may be null, in which case the link is
     * drawn but a tap does nothing.
     */
    private fun bindPhotos(photoUrls: List<String>?, yelpSiteUrl: String?) {
        with(binding.discoverOfferDetailsPhotosContainer) {
            if (photoUrls.isNullOrEmpty()) {
                isGone = true
            } else {
                isVisible = true
                binding.discoverOfferDetailsPhotosRv.adapter = createPhotoAdapter(photoUrls)

                // takeUnless gives blue for the legacy flow and null for the rebrand flow, where
                // the elvis falls back to text_default.
                val linkColor = R.color.blue.takeUnless { isIncrementalTransactFlowEnabled }
                    ?: R.color.text_default
                binding.discoverOfferDetailsPhotosViewMoreTv.setLinks(
                    colorRes = linkColor,
                    underline = true,
                    LinkTextView.LinkText(getString(R.string.view_photos_on_yelp)) {
                        openYelpBusinessSite(yelpSiteUrl)
                    }
                )
            }
        }
    }

    /**
     * A null URL does nothing, so Yelp links are inert when the site has no URL.
     */
    private fun openYelpBusinessSite(siteUrl: String?) {
        siteUrl?.run {
            navigationRouter.route(
                event = DiscoverOfferDetailsNavigationEvent.OpenYelpBusinessSite(yelpUrl = this)
            )
        }
    }

    private fun bindFuelOffers(fuelOffersUIModel: DiscoverOfferDetailsFuelOffersUIModel?) {
        with(binding.discoverOfferDetailsFuelOffersContainer) {
            if (fuelOffersUIModel != null) {
                // A new adapter is created on every bind. The rebrand adapter takes no item
                // height.
                val adapter = if (isIncrementalTransactFlowEnabled) {
                    DiscoverOfferDetailsFuelOffersRebrandAdapter(
                        data = fuelOffersUIModel.fuelOffers,
                        noSubGrade = fuelOffersUIModel.noSubGrade
                    )
                } else {
                    // Legacy cards use the min-height dimension when there is no sub-grade and the
                    // max-height dimension otherwise. The height is null if the fragment has no
                    // context.
                    val cardHeightDimen =
                        if (fuelOffersUIModel.noSubGrade) {
                            context?.resources?.getDimension(R.dimen.offer_details_fuel_offer_card_min_height)
                        } else {
                            context?.resources?.getDimension(R.dimen.offer_details_fuel_offer_card_max_height)
                        }
                    DiscoverOfferDetailsFuelOffersAdapter(
                        data = fuelOffersUIModel.fuelOffers,
                        itemHeight = cardHeightDimen,
                        noSubGrade = fuelOffersUIModel.noSubGrade
                    )
                }
                binding.discoverOfferDetailsFuelOffersRv.adapter = adapter

                // Opens the price editor with the site UUID and original prices captured from this
                // bind's model.
                binding.discoverOfferDetailsFuelOffersEditBtn.setSafeClickListener {
                    navigateToPriceEditingFragment(
                        siteUuid = fuelOffersUIModel.fuelEditData.siteUuid,
                        originalPriceList = fuelOffersUIModel.fuelEditData.fuelData
                    )
                }
                isVisible = true
            } else {
                isGone = true
            }
        }
    }

    /**
     * Only null hides the section; an empty string still shows the title, an empty body and the
     * Yelp link.
     */
    private fun bindAboutText(aboutText: String?, yelpSiteUrl: String?) {
        if (aboutText == null) {
            binding.discoverOfferDetailsAboutContainer.isGone = true
        } else {
            binding.discoverOfferDetailsSimpleTextTitleTv.setText(R.string.offer_details_about)
            binding.discoverOfferDetailsSimpleTextBodyTv.text = aboutText
            binding.discoverOfferDetailsAboutContainer.isVisible = true

            binding.discoverOfferDetailsInfoViewMoreTv.isVisible = true
            val linkColor = R.color.blue.takeUnless { isIncrementalTransactFlowEnabled } ?: R.color.text_default
            binding.discoverOfferDetailsInfoViewMoreTv.setLinks(
                colorRes = linkColor,
                underline = true,
                LinkTextView.LinkText(getString(R.string.view_more_on_yelp)) {
                    openYelpBusinessSite(yelpSiteUrl)
                }
            )
        }
    }

    /**
     * clearMap runs first, so rebinding on each Loaded state replaces the markers and polyline
     * instead of stacking them. The user marker, optional route polyline and site marker are added
     * in that order.
     */
    private fun bindMap(uiModel: DiscoverOfferDetailsUIModel) {
        val discoverOfferDetailsMapUIModel = uiModel.mapUIModel

        googleMapFragment?.run {
            clearMap()
            addMarker(discoverOfferDetailsMapUIModel.userLocationMarker.markerOptions)
            discoverOfferDetailsMapUIModel.userToSiteLocationPolyline?.run {
                addPolyline(this)
            }
            addMarker(discoverOfferDetailsMapUIModel.siteMarker.markerOptions)

            // One-shot: onMapLoaded hides the map skeleton once, after this bind's content has
            // loaded.
            registerForMapLoadedEventOneShot(::onMapLoaded)

            // When the user is at the site, the camera centres on the site marker at default zoom
            // without animating; otherwise the bounds are fitted to include both markers.
            when (discoverOfferDetailsMapUIModel.userAtLocation) {
                true -> moveMapCameraToLocation(
                    discoverOfferDetailsMapUIModel.siteMarker.markerOptions.position,
                    isAnimated = false,
                    resetToDefaultZoom = true,
                    onCameraUpdateFinished = ::onMapCameraNoOp
                )
                false -> adjustMapBoundsToIncludeMarkers(
                    arrayOf(discoverOfferDetailsMapUIModel.userLocationMarker, discoverOfferDetailsMapUIModel.siteMarker),
                    ::onMapAdjustNoOp
                )
            }
        }

        binding.discoverOfferDetailsMapContainer.setSafeClickListener {
            navigateToMapsWithDirections(uiModel.siteLocation)
        }

        binding.viewDiscoverOfferDetailsSiteNewDirectionsBtn.setSafeClickListener {
            navigateToMapsWithDirections(uiModel.siteLocation)
        }
    }

    /**
     * Unlike the loading state, both skeletons are hidden. The scroll container stays invisible
     * behind the error view. The screen view is tracked with the error's title and subtitle text
     * each time an error is bound.
     */
    private fun bindErrorState(errorType: DiscoverErrorView.ErrorType) {
        locationErrorView.clear()

        binding.discoverOfferDetailsFooterLayout.clear()
        bindOrHideUnclaimButton(null)
        bindPwGCPayWithAppTitleLabel(null)
        bindPwGCDynamicProgressTracker(null)

        binding.discoverOfferDetailsMapContainerLoadingView.isGone = true
        binding.discoverOfferDetailsLoadingComposeView.isGone = true
        binding.discoverOfferDetailsScrollContainerOsv.isInvisible = true

        binding.discoverOfferDetailsErrorView.showError(errorType)
        binding.discoverOfferDetailsErrorView.errorCloseButtonClickListener = ::onErrorBackPressed

        trackErrorScreenView(errorType)
    }

    /**
     * This and the next two methods differ only in which location error they set. Each then clears
     * the general error view and footer and hides the skeletons and content.
     */
    private fun bindMissingLocationNotAvailable() {
        locationErrorView.setError(DiscoverLocationErrorView.Error.NO_LOCATION_FOUND)

        binding.discoverOfferDetailsErrorView.clear()
        binding.discoverOfferDetailsFooterLayout.clear()
        bindOrHideUnclaimButton(null)
        bindPwGCPayWithAppTitleLabel(null)
        bindPwGCDynamicProgressTracker(null)

        binding.discoverOfferDetailsMapContainerLoadingView.isGone = true
        binding.discoverOfferDetailsLoadingComposeView.isGone = true
        binding.discoverOfferDetailsScrollContainerOsv.isInvisible = true
    }

    private fun bindMissingLocationServices() {
        locationErrorView.setError(DiscoverLocationErrorView.Error.NO_LOCATION_SERVICES)

        binding.discoverOfferDetailsErrorView.clear()
        binding.discoverOfferDetailsFooterLayout.clear()
        bindOrHideUnclaimButton(null)
        bindPwGCPayWithAppTitleLabel(null)
        bindPwGCDynamicProgressTracker(null)

        binding.discoverOfferDetailsMapContainerLoadingView.isGone = true
        binding.discoverOfferDetailsLoadingComposeView.isGone = true
        binding.discoverOfferDetailsScrollContainerOsv.isInvisible = true
    }

    private fun bindMissingLocationPermissions() {
        locationErrorView.setError(DiscoverLocationErrorView.Error.NO_LOCATION_PERMISSIONS)

        binding.discoverOfferDetailsErrorView.clear()
        binding.discoverOfferDetailsFooterLayout.clear()
        bindOrHideUnclaimButton(null)
        bindPwGCPayWithAppTitleLabel(null)
        bindPwGCDynamicProgressTracker(null)

        binding.discoverOfferDetailsMapContainerLoadingView.isGone = true
        binding.discoverOfferDetailsLoadingComposeView.isGone = true
        binding.discoverOfferDetailsScrollContainerOsv.isInvisible = true
    }

    /**
     * The container is hidden only when there is no fine print and no terms link. With an empty
     * fine print and no terms, the container still shows its title, but the body and link are
     * hidden.
     */
    private fun bindFinePrint(finePrint: String?, hasTermsAndConditions: Boolean) {
        with(binding.discoverOfferDetailsFinePrintContainer) {
            if (finePrint == null && !hasTermsAndConditions) {
                isGone = true
            } else {
                binding.discoverOfferDetailsFinePrintTitleTv.setText(R.string.offer_details_fine_print)
                binding.discoverOfferDetailsFinePrintSimpleTextBodyTv.text = finePrint
                binding.discoverOfferDetailsFinePrintSimpleTextBodyTv.isVisible = !finePrint.isNullOrBlank()

                bindTermsAndConditionsLink(hasTermsAndConditions)
                isVisible = true
            }
        }
    }

    /**
     * The colour and underline follow the flow: the rebrand flow uses text_primary_default without
     * underline, and the legacy flow uses electric_blue_100 with underline. The link view's
     * visibility is set on every call, so it is hidden when there are no terms.
     */
    private fun bindTermsAndConditionsLink(hasTermsAndConditions: Boolean) {
        if (hasTermsAndConditions) {
            binding.discoverOfferDetailsFinePrintGenericLinkText.text =
                getString(R.string.offer_details_read_more_about_this_retailers)
            val linkColor = R.color.text_primary_default.takeIf { isIncrementalTransactFlowEnabled }
                ?: R.color.electric_blue_100
            binding.discoverOfferDetailsFinePrintGenericLinkText.setLinks(
                colorRes = linkColor,
                underline = !isIncrementalTransactFlowEnabled,
                LinkTextView.LinkText(getString(R.string.terms_amp_conditions_upper)) {
                    onTermsAndConditionsClicked()
                }
            )
        }
        binding.discoverOfferDetailsFinePrintGenericLinkText.isVisible = hasTermsAndConditions
    }

    private fun onTermsAndConditionsClicked() {
        viewModel.openTermsAndConditions()
    }

    /**
     * The footer reports which CTA type was tapped. trackPayView fires on every footer bind,
     * including RedrawRedemptionUI rebinds.
     */
    private fun bindRedemptionFooter(uiModel: DiscoverOfferDetailsRedemptionUIModel) {
        binding.discoverOfferDetailsFooterLayout.bindData(uiModel) {
            handleRedemptionCtaClick(uiModel = uiModel, ctaType = it)
        }
        viewModel.trackPayView(uiModel = uiModel)
    }

    /**
     * Every tap is tracked first, then handled by CTA type. Claim-like types start a claim or show
     * a warning dialog. Pay types go to the redemption view model. Card types open wallet screens
     * with entry points that the wallet result listeners later recognise.
     */
    private fun handleRedemptionCtaClick(uiModel: DiscoverOfferDetailsRedemptionUIModel, ctaType: OfferRedemptionCtaType) {
        viewModel.trackPayClick(uiModel = uiModel)
        when (ctaType) {
            OfferRedemptionCtaType.CREATED_PWGC,
            OfferRedemptionCtaType.CREATED_PATP,
            OfferRedemptionCtaType.CLAIM -> {
                offerRedemptionViewModel.trackPayClaimOfferCtaClick(
                    offerRedemptionState = uiModel.redemptionState,
                    sourceCameFrom = navArgs.sourceCameFrom,
                    ctaLabel = uiModel.claimStatus.ctaLabel
                )
                // When a warning dialog applies, the claim is not started here. Dialog results
                // carrying a redemption state under dialogDismissedWithClaimIntention are claimed
                // by the listener in bindFragmentResultListeners.
                val warningDialogEvent = uiModel.toWarningDialogEvent(isIncrementalTransactFlowEnabled)
                if (warningDialogEvent != null) {
                    navigationRouter.route(event = warningDialogEvent)
                } else {
                    claimOffer(offerRedemptionState = uiModel.redemptionState)
                }
            }

            OfferRedemptionCtaType.ACCEPTED_PWGC_PAY_NOW -> {
                viewModel.trackPayNowClicked(uiModel.redemptionState, uiModel.claimStatus.ctaLabel)
                // A payment method is passed only when the model is the ready-to-pay subtype;
                // otherwise it is null.
                offerRedemptionViewModel.handlePwGCCheckout(
                    offerRedemptionState = uiModel.redemptionState,
                    paymentMethod = (uiModel as? DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel)?.selectedPaymentMethod,
                    claimEventAnalyticParams = ClaimEventAnalyticParams(navArgs.claimOfferSource)
                )
            }

            // A claimed offer's CTA does nothing when tapped.
            OfferRedemptionCtaType.CLAIMED -> Unit

            OfferRedemptionCtaType.ACCEPTED_PATP -> {
                viewModel.trackPayNowClicked(uiModel.redemptionState, uiModel.claimStatus.ctaLabel)
                // The progress bar is hidden before the details view model takes over the accepted
                // PATP flow.
                binding.progressBarFl.isGone = true
                viewModel.handlePatpAcceptedClicked(uiModel)
            }

            OfferRedemptionCtaType.CLAIMED_RECEIPTFUL -> {
                viewModel.trackUploadReceipt(offerUuid = uiModel.offerUuid)
                // The upload starts only via onCameraPermissionsGranted, once the camera
                // permission is granted.
                cameraPermissionManager.showRationaleIfCameraPermissionsMissing()
            }

            // This entry point auto-selects the new payment method. The wallet add-or-verify
            // result listener then reopens payment selection when the wallet was not empty.
            OfferRedemptionCtaType.ADD_CARD_RECEIPTLESS ->
                navigationRouter.route(
                    event = DiscoverOfferDetailsNavigationEvent.OpenAddCard(
                        source = WalletEntryPoint.DiscoveryOneStepRedemption(
                            offerUuid = uiModel.offerUuid,
                            siteUuid = uiModel.redemptionState.siteUuid,
                            paymentUuid = null,
                            claimSource = WalletEntryPoint.ClaimSource.OFFER_DETAILS,
                            isAutoSelectPaymentMethod = true,
                            transactFlow = uiModel.redemptionState.transactFlow,
                            redemptionFlow = "DetailOfferView"
                        )
                    )
                )

            OfferRedemptionCtaType.ADD_CARD_PAY ->
                navigationRouter.route(
                    event = DiscoverOfferDetailsNavigationEvent.OpenAddCard(
                        source = WalletEntryPoint.DiscoveryPwGCRedemption(
                            offerUuid = uiModel.offerUuid,
                            siteUuid = uiModel.redemptionState.siteUuid,
                            paymentUuid = null,
                            autoSelectPaymentMethod = true,
                            transactFlow = uiModel.redemptionState.transactFlow,
                            redemptionFlow = "DetailOfferView"
                        )
                    )
                )

            // Unlike ADD_CARD_PAY, verification does not auto-select a payment method.
            OfferRedemptionCtaType.VERIFY_CARD -> {
                navigationRouter.route(
                    event = DiscoverOfferDetailsNavigationEvent.OpenVerifyCardSelector(
                        source = WalletEntryPoint.DiscoveryPwGCRedemption(
                            offerUuid = uiModel.offerUuid,
                            siteUuid = uiModel.redemptionState.siteUuid,
                            paymentUuid = null,
                            autoSelectPaymentMethod = false,
                            transactFlow = uiModel.redemptionState.transactFlow,
                            redemptionFlow = "DetailOfferView"
                        )
                    )
                )
            }

            OfferRedemptionCtaType.IVE_PAID -> {
                // The card payment model is sent only for the accepted-with-card subtype; other
                // models send null.
                offerRedemptionViewModel.checkInOffer(
                    offerRedemptionState = uiModel.redemptionState,
                    offerDetails = viewModel.details,
                    paymentUiModel = (uiModel as? DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel)?.paymentUIModel
                )
            }

            OfferRedemptionCtaType.CHANGE_PAYMENT_METHOD_RECEIPTLESS ->
                navigationRouter.route(
                    event = uiModel.toPaymentSelectionForOneStepRedemptionEvent()
                )

            // Tracks the dropdown click, then opens selection for this offer and site without
            // auto-selecting.
            OfferRedemptionCtaType.CHANGE_PAYMENT_METHOD_PWGC -> {
                viewModel.trackPayCardDropdownClick(uiModel = uiModel)
                navigationRouter.route(
                    event = DiscoverOfferDetailsNavigationEvent.OpenSelectPaymentMethod(
                        source = WalletEntryPoint.DiscoveryPwGCRedemption(
                            offerUuid = uiModel.offerUuid,
                            siteUuid = uiModel.redemptionState.siteUuid,
                            paymentUuid = null,
                            autoSelectPaymentMethod = false,
                            transactFlow = uiModel.redemptionState.transactFlow,
                            redemptionFlow = "DetailOfferView"
                        )
                    )
                )
            }

            // Asks the redemption view model for an offer with the current footer model.
            OfferRedemptionCtaType.NO_OFFERS_LEFT -> offerRedemptionViewModel.requestOffer(
                uiModel
            )
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires, before it reaches the created state.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onNotificationPermissionResult(it) }

    // The result of the notification permission request is not used
    private fun onNotificationPermissionResult(granted: Boolean?) {
    }

    /**
     * Uses the details state at the moment the permission is granted. If that state is not Loaded,
     * nothing is uploaded.
     */
    private fun onCameraPermissionsGranted() {
        val uiState = viewModel.uiStateLiveData.value
        if (uiState is DiscoverOfferDetailsViewModel.UiState.Loaded) {
            offerRedemptionViewModel.receiptUpload(offerRedemptionState = uiState.model.offerRedemptionUIModel.redemptionState)
        }
    }

    /**
     * Screen name constant exposed for other classes.
     */
    companion object {
        const val DISCOVER_OFFER_DETAILS_SCREEN_NAME = "Offer Details"
    }
}

/**
 * Maps each details error to the error view type. Only ClaimError carries data, its redemption
 * state, which handleErrorCtaClicked uses to retry the claim.
 */
private fun DiscoverOfferDetailsViewModel.UiState.Error.toDiscoverErrorViewErrorType(): DiscoverErrorView.ErrorType = when (this) {
    is DiscoverOfferDetailsViewModel.UiState.Error.ClaimError -> DiscoverErrorView.ErrorType.ClaimError(redemptionState)
    DiscoverOfferDetailsViewModel.UiState.Error.NetworkUnavailable -> DiscoverErrorView.ErrorType.NetworkUnavailable
    DiscoverOfferDetailsViewModel.UiState.Error.OfferUnavailable -> DiscoverErrorView.ErrorType.OfferUnavailable
    DiscoverOfferDetailsViewModel.UiState.Error.SomethingWentWrongRecoverable -> DiscoverErrorView.ErrorType.SomethingWentWrong
    DiscoverOfferDetailsViewModel.UiState.Error.SomethingWentWrongUnrecoverable -> DiscoverErrorView.ErrorType.SomethingWentWrongUnrecoverable
}

/**
 * Both something-went-wrong variants map to OfferDetailsSomethingWentWrong with their message
 * resource. Its CTA goes back, so SomethingWentWrongFinal shows the error screen and a tap on its
 * button leaves the offer details.
 */
private fun DiscoverOfferRedemptionViewModel.UiState.Error.toDiscoverErrorViewErrorType(): DiscoverErrorView.ErrorType =
    when (this) {
        is DiscoverOfferRedemptionViewModel.UiState.Error.SomethingWentWrongRepeatable ->
            DiscoverErrorView.ErrorType.OfferDetailsSomethingWentWrong(userMessageResId)

        is DiscoverOfferRedemptionViewModel.UiState.Error.SomethingWentWrongFinal -> DiscoverErrorView.ErrorType.OfferDetailsSomethingWentWrong(
            userMessageResId
        )

        DiscoverOfferRedemptionViewModel.UiState.Error.PaymentError -> DiscoverErrorView.ErrorType.PaymentError
    }
