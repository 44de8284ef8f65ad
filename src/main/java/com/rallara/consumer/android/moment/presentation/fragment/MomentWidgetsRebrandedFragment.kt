/*
 * Hosts a list of moment widgets for a single offer and site, rendering what a
 * MomentWidgetViewModel publishes and routing user actions back to it or to
 * MomentWidgetsRebrandedNavigationRouter. Navigation arguments feed the view model factory.
 * onViewCreated wires the adapter, click listeners, LiveData observers and the bottom-sheet result
 * listener in that order. State flows one way: widget clicks and toolbar taps call view model
 * methods, and the view model answers through uiStateLiveData, navigatorDirection and a
 * background-location event, which the fragment turns into header updates, list submissions,
 * dialogs or routes.
 */
package com.rallara.consumer.android.moment.presentation.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentMomentWidgetsRebrandedBinding
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.ext.showIfTagDoesNotExist
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.moment.domain.model.SendReminderMomentsCardActionModel
import com.rallara.consumer.android.moment.presentation.adapter.MomentWidgetsRebrandedAdapter
import com.rallara.consumer.android.moment.presentation.navigation.MomentWidgetsNavigationEvent
import com.rallara.consumer.android.moment.presentation.navigation.MomentWidgetsRebrandedNavigationRouter
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidget
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent
import com.rallara.consumer.android.moment.presentation.viewmodel.MomentWidgetViewModel
import com.rallara.consumer.android.moment.presentation.viewmodel.MomentWidgetViewModelFactory
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.SpaceItemDecoration
import com.rallara.consumer.android.view.dialog.SimpleBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MomentWidgetsRebrandedFragment : Hilt_MomentWidgetsRebrandedFragment() {
    /**
     * Each of these four getters reads a fresh value from the navigation arguments, so they only
     * work once the fragment has its arguments; the view model factory and OfferDetails clicks
     * depend on them.
     */
    private val offerUuid get() = navArgs<MomentWidgetsRebrandedFragmentArgs>().value.offerUuid
    private val siteUuid get() = navArgs<MomentWidgetsRebrandedFragmentArgs>().value.siteUuid
    private val progressType get() = navArgs<MomentWidgetsRebrandedFragmentArgs>().value.progressType
    private val momentScreenType get() = navArgs<MomentWidgetsRebrandedFragmentArgs>().value.momentScreenType

    @Inject
    lateinit var getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * Built lazily because mainActivity is only read on first routing, not at construction.
     */
    private val navigationRouter by lazy {
        MomentWidgetsRebrandedNavigationRouter(
            fragment = this@MomentWidgetsRebrandedFragment,
            legacyNavigator = Navigator(mainActivity),
            activityContextNavigator = ActivityContextNavigator(mainActivity),
        )
    }
    val activityContextNavigator by lazy { ActivityContextNavigator(mainActivity) }
    /**
     * The factory is produced on first access to viewModel, so the navigation arguments and
     * injected use case must already be available then.
     */
    private val viewModel: MomentWidgetViewModel by viewModels(
        factoryProducer = { createViewModelFactory() },
    )
    private var binding: FragmentMomentWidgetsRebrandedBinding by autoCleared()
    /**
     * Assigned in initAdapter; handleUiState calls submitList on it, so it must be set before any
     * UI state is observed.
     */
    private lateinit var adapter: MomentWidgetsRebrandedAdapter

    private fun createViewModelFactory(): ViewModelProvider.Factory =
        MomentWidgetViewModelFactory.getInstance(
            context = requireContext(),
            offerUuid = offerUuid,
            siteUuid = siteUuid,
            progressType = progressType,
            momentScreenType = momentScreenType,
            getCurrentUserLocationUseCase = getCurrentUserLocationUseCase,
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMomentWidgetsRebrandedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Delegates closing to the view model and returns true unconditionally, so back presses never
     * fall through directly; any exit is decided by the view model's response.
     */
    override fun onBackPressed(): Boolean {
        viewModel.closeClicked()
        return true
    }

    /**
     * Expiry is re-checked every time the screen resumes; an Expired state then sends the user to
     * Root via handleUiState.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isMomentsExpired()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null savedInstanceState means a first creation rather than a restore after recreation,
        // which the view model receives as isNotRecreated.
        viewModel.onScreenShown(isNotRecreated = savedInstanceState == null)
        // initAdapter runs before initObservers because state handling submits lists to the
        // lateinit adapter.
        initAdapter()
        initListeners()
        initObservers()
        initFragmentListeners()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request; on eligible devices it is launched on every view creation while the
        // config flag is on.
        if (configProvider.showNotificationsPromptOnMomentsScreen() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * The adapter forwards every widget click to handleWidgetEvent; the decoration adds spacing_lg
     * between items.
     */
    private fun initAdapter() {
        adapter = MomentWidgetsRebrandedAdapter(::handleWidgetEvent)
        binding.momentWidgetList.addItemDecoration(
            SpaceItemDecoration
                .Builder(binding.momentWidgetList)
                .setBetweenSpacingResId(R.dimen.spacing_lg)
                .build()
        )
        binding.momentWidgetList.adapter = adapter
    }

    private fun initFragmentListeners() {
        // The key matches the tag used to show the wallet-full sheet, and the listener is tied to
        // viewLifecycleOwner so results are ignored after the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "SIMPLE_BOTTOM_FRAGMENT_TAG",
            viewLifecycleOwner,
            ::onSimpleBottomSheetResult,
        )
    }

    private fun onSimpleBottomSheetResult(tag: String, bundle: Bundle) {
        // Only an OkClick result triggers goToWallet; any other result is dropped.
        if (SimpleBottomSheetDialogFragment.Result.fromBundle(bundle) == SimpleBottomSheetDialogFragment.Result.OkClick) {
            viewModel.goToWallet()
        }
    }

    private fun initListeners() {
        binding.topBar.setOnNavigateBack(::handleCloseClick)
        binding.helpBtn.setSafeClickListener(::handleHelpClick)
    }

    private fun handleCloseClick(view: View) {
        viewModel.closeClicked()
    }

    private fun handleHelpClick(view: View) {
        viewModel.onHelpClicked()
    }

    /**
     * All three observers use viewLifecycleOwner, so they are removed with the view and
     * re-registered in the next onViewCreated.
     */
    private fun initObservers() {
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.navigatorDirection.observe(viewLifecycleOwner, ::handleNavigatorDirection)
        viewModel.showBackgroundLocationPermissionRationaleLiveEvent.observe(
            viewLifecycleOwner,
            ::handleBackgroundLocationRationale,
        )
    }

    /**
     * Loading and Success are rendered identically, so a loading state can already show widgets.
     * HeaderWidget items are filtered out because the header is drawn by the top bar and subtitle
     * view instead. Error leaves the current content unchanged, and Expired leaves the screen
     * through the Root route.
     */
    private fun handleUiState(uiState: MomentWidgetViewModel.UiState) {
        when (uiState) {
            is MomentWidgetViewModel.UiState.IsLoading -> {
                setupHeader(uiState.titleRes, uiState.subtitleRes, uiState.isPayOffer)
                adapter.submitList(uiState.widgets.filterNot { it is MomentWidget.HeaderWidget })
            }
            is MomentWidgetViewModel.UiState.Error -> Unit
            is MomentWidgetViewModel.UiState.Success -> {
                setupHeader(uiState.titleRes, uiState.subtitleRes, uiState.isPayOffer)
                adapter.submitList(uiState.widgets.filterNot { it is MomentWidget.HeaderWidget })
            }
            MomentWidgetViewModel.UiState.Expired -> {
                navigationRouter.route(MomentWidgetsNavigationEvent.Root)
            }
        }
    }

    /**
     * Most directions map to a router event. WalletFull instead shows a bottom sheet whose OK
     * result comes back through onSimpleBottomSheetResult, and InviteFriends also resets a prefs
     * flag first.
     */
    private fun handleNavigatorDirection(authNavigatorDirection: MomentWidgetViewModel.NavigatorDirection) {
        when (authNavigatorDirection) {
            is MomentWidgetViewModel.NavigatorDirection.Wallet -> {
                navigationRouter.route(event = MomentWidgetsNavigationEvent.Wallet)
            }

            is MomentWidgetViewModel.NavigatorDirection.AddCard -> {
                navigationRouter.route(event = MomentWidgetsNavigationEvent.AddCard)
            }

            is MomentWidgetViewModel.NavigatorDirection.Root -> {
                navigationRouter.route(event = MomentWidgetsNavigationEvent.Root)
            }

            is MomentWidgetViewModel.NavigatorDirection.WalletFull -> {
                // showIfTagDoesNotExist uses the same tag as the result listener, so repeated
                // WalletFull events do not stack a second sheet while one is shown.
                SimpleBottomSheetDialogFragment
                    .newInstance(
                        title = getString(R.string.your_wallet_is_full),
                        subtitle = getString(
                            R.string.you_have_reached_the_card_limit,
                            authNavigatorDirection.walletSize,
                        ),
                        buttonName = getString(R.string.go_to_wallet),
                    ).showIfTagDoesNotExist(
                        childFragmentManager,
                        tag = "SIMPLE_BOTTOM_FRAGMENT_TAG",
                    )
            }

            is MomentWidgetViewModel.NavigatorDirection.InviteFriends -> {
                displayInviteFriendsScreen()
            }

            is MomentWidgetViewModel.NavigatorDirection.PermissionPrompt -> {
                displayPermissionPrompt()
            }

            is MomentWidgetViewModel.NavigatorDirection.OpenPayFaq -> {
                openPayFaq()
            }
        }
    }

    /**
     * The event carries only Unit; its arrival is the signal to show the background location
     * dialog.
     */
    private fun handleBackgroundLocationRationale(unit: Unit) {
        navigationRouter.route(MomentWidgetsNavigationEvent.BackgroundLocationPermissionDialog)
    }

    private fun handleWidgetEvent(widgetEvent: WidgetEvent) {
        handleNavigation(widgetEvent)
    }

    /**
     * Navigation-only events go straight to the router, while AddCard and InviteFriends go to the
     * view model first, which replies through navigatorDirection.
     */
    private fun handleNavigation(widgetEvent: WidgetEvent) {
        when (widgetEvent) {
            is WidgetEvent.OfferDetails -> {
                // Uses the offer UUID from this fragment's navigation arguments, not data carried
                // by the event.
                navigationRouter.route(
                    MomentWidgetsNavigationEvent.ViewOfferDetailsClicked(
                        offerUuid = offerUuid,
                    )
                )
            }

            is WidgetEvent.ClaimOffer -> {
                // Claiming passes the widget's redemption state on unchanged, with analytics
                // params built from null.
                navigationRouter.route(
                    MomentWidgetsNavigationEvent.ClaimFromOfferDetails(
                        redemptionState = widgetEvent.redemptionState,
                        analytics = ClaimEventAnalyticParams(null),
                    )
                )
            }

            is WidgetEvent.AddCard -> {
                // The CTA text is passed along so the view model knows which button label was
                // tapped.
                viewModel.addCardClicked(widgetEvent.ctaText)
            }

            WidgetEvent.InviteFriends -> {
                viewModel.inviteFriends()
            }

            is WidgetEvent.SearchOffers -> {
                navigationRouter.route(
                    MomentWidgetsNavigationEvent.SearchOffers(
                        offerCategory = widgetEvent.offerCategory,
                    )
                )
            }

            is WidgetEvent.SendReminder -> sendReminderSMS(widgetEvent.actionModel)
        }
    }

    /**
     * Hands the invitation link, hash, name and contact fields from the card's action model to the
     * shared referral SMS helper.
     */
    private fun sendReminderSMS(actionModel: SendReminderMomentsCardActionModel) {
        Utils.sendReferralInviteSms(
            mainActivity,
            actionModel.invitationLink,
            actionModel.invitationHash,
            actionModel.invitedFirstName,
            actionModel.invitedLastName,
            actionModel.invitedContactInfo,
        )
    }

    private fun openPayFaq() {
        navigationRouter.route(MomentWidgetsNavigationEvent.OpenPayFaq)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; onViewCreated launches it.
     */
    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onNotificationPermissionResult,
    )

    // The permission result is not used.
    private fun onNotificationPermissionResult(granted: Boolean?) = Unit

    /**
     * cameFrom is read from the view model when the prompt is shown, so the dialog receives the
     * current origin value.
     */
    private fun displayPermissionPrompt() {
        navigationRouter.route(
            MomentWidgetsNavigationEvent.ContactsPermissionDialog(viewModel.cameFrom)
        )
    }

    private fun displayInviteFriendsScreen() {
        // The SMS-invitation-in-progress flag is cleared in prefs before routing to the invite
        // screen.
        App.getPrefsManager().saveSendSmsInvitationsIsInProcess(false)
        navigationRouter.route(MomentWidgetsNavigationEvent.InviteFriends(viewModel.cameFrom))
    }

    /**
     * isPayOffer defaults to false, so the top bar's center action view is hidden unless a pay
     * offer is shown.
     */
    private fun setupHeader(
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int?,
        isPayOffer: Boolean = false
    ) {
        // centerActionView is nullable, so the visibility change is skipped when the top bar has
        // no such view.
        binding.topBar.centerActionView?.visibility =
            if (isPayOffer) View.VISIBLE else View.GONE
        binding.topBar.title = getString(titleRes)

        // A null subtitleRes both clears the text and hides the view; for example, a title-only
        // state leaves the subtitle empty and gone, while a non-null id sets the resolved string
        // and makes it visible.
        binding.subtitleTextView.text = subtitleRes?.let { getString(it) }
        binding.subtitleTextView.isVisible = subtitleRes != null
    }
}
