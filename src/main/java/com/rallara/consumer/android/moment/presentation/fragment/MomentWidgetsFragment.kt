/*
 * Shows a list of moment widgets for one offer and turns user actions and view-model output into
 * navigation. The view model is built from this screen's navigation arguments and an injected
 * location use case. Its UI state fills the adapter, and its navigation directions and one-off
 * events are mapped to router events. Widget taps come back through handleNavigation, which either
 * routes at once or asks the view model to decide. The wallet-full bottom sheet and its result
 * listener share one string, so pressing OK on that sheet leads to the view model's goToWallet.
 */
package com.rallara.consumer.android.moment.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentMomentScreenBinding
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.ext.showIfTagDoesNotExist
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.moment.domain.model.SendReminderMomentsCardActionModel
import com.rallara.consumer.android.moment.presentation.adapter.MomentWidgetAdapter
import com.rallara.consumer.android.moment.presentation.navigation.MomentWidgetsLegacyNavigationRouter
import com.rallara.consumer.android.moment.presentation.navigation.MomentWidgetsNavigationEvent
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent
import com.rallara.consumer.android.moment.presentation.viewmodel.MomentWidgetViewModel
import com.rallara.consumer.android.moment.presentation.viewmodel.MomentWidgetViewModelFactory
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.view.ProgressType
import com.rallara.consumer.android.view.SpaceItemDecoration
import com.rallara.consumer.android.view.dialog.SimpleBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MomentWidgetsFragment : Hilt_MomentWidgetsFragment() {

    /**
     * The factory reads requireContext and the nav-argument getters below. The view model can
     * therefore only be first created while the fragment is attached and has its arguments.
     * viewModels creates it on first access and keeps it across configuration changes.
     */
    private val viewModel: MomentWidgetViewModel by viewModels {
        MomentWidgetViewModelFactory.getInstance(
            context = requireContext(),
            offerUuid = offerUuid,
            siteUuid = siteUuid,
            progressType = progressType,
            momentScreenType = momentScreenType,
            getCurrentUserLocationUseCase = getCurrentUserLocationUseCase
        )
    }
    /**
     * Assigned in onCreateView and read only from code that runs while the view exists.
     */
    private var binding: FragmentMomentScreenBinding by autoCleared()
    /**
     * Lazy, so the router and its Navigator are built on the first route call rather than when the
     * fragment is constructed.
     */
    private val navigationRouter: MomentWidgetsLegacyNavigationRouter by lazy {
        MomentWidgetsLegacyNavigationRouter(
            fragment = this,
            legacyNavigator = Navigator(mainActivity)
        )
    }
    /**
     * Assigned in initAdapter, which must run before the UI-state observer touches it.
     */
    private lateinit var adapter: MomentWidgetAdapter
    /**
     * Each of these getters reads navArgs again on every access rather than caching. offerUuid and
     * momentScreenType are non-null, while progressType and siteUuid may be null.
     */
    private val momentScreenType: MomentScreenType
        get() = navArgs<MomentWidgetsFragmentArgs>().value.momentScreenType
    private val offerUuid: String
        get() = navArgs<MomentWidgetsFragmentArgs>().value.offerUuid
    private val progressType: ProgressType?
        get() = navArgs<MomentWidgetsFragmentArgs>().value.progressType
    private val siteUuid: String?
        get() = navArgs<MomentWidgetsFragmentArgs>().value.siteUuid

    @Inject
    lateinit var getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase

    /**
     * Back presses take the same view-model path as the close button. The method returns true in
     * every case.
     */
    override fun onBackPressed(): Boolean {
        viewModel.closeClicked()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMomentScreenBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // savedInstanceState is null only on a first creation. This lets the view model tell a
        // fresh showing from a recreation, for example after rotation.
        viewModel.onScreenShown(isNotRecreated = savedInstanceState == null)

        // The order matters: the adapter must exist before the observers can submit lists to it.
        initAdapter()
        initListeners()
        initObservers()
        initFragmentListeners()
    }

    /**
     * Runs on every resume, not just the first showing. Any Expired state that results is routed
     * to Root by the UI-state observer.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isMomentsExpired()
    }

    private fun displayInviteFriendsScreen() {
        // Clears the stored SMS-invitation-in-progress flag before the invite screen is opened.
        App.getPrefsManager().saveSendSmsInvitationsIsInProcess(false)
        navigationRouter.route(
            MomentWidgetsNavigationEvent.InviteFriends(
                viewModel.cameFrom
            )
        )
    }

    private fun displayPermissionPrompt() {
        navigationRouter.route(
            MomentWidgetsNavigationEvent.ContactsPermissionDialog(
                cameFrom = viewModel.cameFrom
            )
        )
    }

    /**
     * OfferDetails, ClaimOffer and SearchOffers route directly. OfferDetails uses this fragment's
     * offerUuid rather than data from the event. AddCard and InviteFriends are handed to the view
     * model, which replies later through navigatorDirection.
     */
    private fun handleNavigation(event: WidgetEvent) {
        when (event) {
            is WidgetEvent.OfferDetails -> {
                navigationRouter.route(
                    MomentWidgetsNavigationEvent.ViewOfferDetailsClicked(offerUuid)
                )
            }

            is WidgetEvent.ClaimOffer -> {
                // The claim is routed with analytics params built from null.
                navigationRouter.route(
                    MomentWidgetsNavigationEvent.ClaimFromOfferDetails(
                        redemptionState = event.redemptionState,
                        analytics = ClaimEventAnalyticParams(null)
                    )
                )
            }

            is WidgetEvent.AddCard -> {
                viewModel.addCardClicked(
                    event.ctaText
                )
            }
            // Matched by equality rather than type, so InviteFriends is a single object with no
            // payload.
            WidgetEvent.InviteFriends -> {
                viewModel.inviteFriends()
            }
            is WidgetEvent.SearchOffers -> {
                navigationRouter.route(
                    MomentWidgetsNavigationEvent.SearchOffers(
                        event.offerCategory
                    )
                )
            }
            is WidgetEvent.SendReminder -> {
                sendReminderSMS(event.actionModel)
            }
        }
    }

    private fun initAdapter() {
        adapter = MomentWidgetAdapter {
            handleNavigation(it)
        }
        // Adds default_medium_margin spacing between items. Each view creation inflates a new
        // list, so decorations do not pile up.
        binding.momentWidgetList.addItemDecoration(
            SpaceItemDecoration.Builder(binding.momentWidgetList)
                .setBetweenSpacingResId(R.dimen.default_medium_margin)
                .build()
        )
        binding.momentWidgetList.adapter = adapter
    }

    private fun initFragmentListeners() {
        // Registered on childFragmentManager under the same string the wallet-full sheet is shown
        // with, and removed when the view is destroyed. Only an OkClick result leads to
        // goToWallet; any other result is ignored.
        childFragmentManager
            .setFragmentResultListener(
                "SIMPLE_BOTTOM_FRAGMENT_TAG",
                viewLifecycleOwner
            ) { _, bundle ->
                if (SimpleBottomSheetDialogFragment.Result.fromBundle(bundle) ==
                    SimpleBottomSheetDialogFragment.Result.OkClick
                ) {
                    viewModel.goToWallet()
                }
            }
    }

    private fun initListeners() {
        binding.closeBtn.setOnClickListener {
            viewModel.closeClicked()
        }
    }

    private fun initObservers() {
        // IsLoading and Success both submit their widget lists, so the loading state carries its
        // own list to display. Error changes nothing on screen.
        viewModel.uiStateLiveData.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is MomentWidgetViewModel.UiState.IsLoading -> {
                    adapter.submitList(state.widgets)
                }

                is MomentWidgetViewModel.UiState.Error -> {

                }

                is MomentWidgetViewModel.UiState.Success -> {
                    adapter.submitList(state.widgets)
                }
                // An expired moment sends the user to Root, the same route as the Root direction
                // below.
                MomentWidgetViewModel.UiState.Expired -> {
                    navigationRouter.route(
                        MomentWidgetsNavigationEvent.Root
                    )
                }
            }
        }

        viewModel.navigatorDirection.observe(
            viewLifecycleOwner
        ) { direction ->
            when (direction) {
                is MomentWidgetViewModel.NavigatorDirection.Wallet -> {
                    navigationRouter.route(MomentWidgetsNavigationEvent.Wallet)
                }
                is MomentWidgetViewModel.NavigatorDirection.AddCard -> {
                    navigationRouter.route(MomentWidgetsNavigationEvent.AddCard)
                }
                is MomentWidgetViewModel.NavigatorDirection.Root -> {
                    navigationRouter.route(MomentWidgetsNavigationEvent.Root)
                }
                is MomentWidgetViewModel.NavigatorDirection.WalletFull -> {
                    // walletSize is formatted into the card-limit message. The sheet is shown on
                    // the child manager under the string whose result listener is set in
                    // initFragmentListeners.
                    SimpleBottomSheetDialogFragment.newInstance(
                        getString(R.string.your_wallet_is_full),
                        getString(R.string.you_have_reached_the_card_limit, direction.walletSize),
                        getString(R.string.go_to_wallet)
                    ).showIfTagDoesNotExist(childFragmentManager, "SIMPLE_BOTTOM_FRAGMENT_TAG")
                }

                is MomentWidgetViewModel.NavigatorDirection.OpenPayFaq -> {
                }

                is MomentWidgetViewModel.NavigatorDirection.InviteFriends -> {
                    // The view model chooses between the invite screen and a contacts permission
                    // prompt; the fragment only carries out that choice.
                    displayInviteFriendsScreen()
                }

                is MomentWidgetViewModel.NavigatorDirection.PermissionPrompt -> {
                    displayPermissionPrompt()
                }
            }
        }

        // The event's payload is ignored; each emission opens the background location permission
        // dialog.
        viewModel.showBackgroundLocationPermissionRationaleLiveEvent.observe(
            viewLifecycleOwner
        ) {
            navigationRouter.route(
                MomentWidgetsNavigationEvent.BackgroundLocationPermissionDialog
            )
        }
    }

    private fun sendReminderSMS(actionModel: SendReminderMomentsCardActionModel) {
        // Passes the reminder's link, hash, first and last name and contact info straight to
        // Utils.sendReferralInviteSms, using mainActivity as the first argument.
        Utils.sendReferralInviteSms(
            mainActivity,
            actionModel.invitationLink,
            actionModel.invitationHash,
            actionModel.invitedFirstName,
            actionModel.invitedLastName,
            actionModel.invitedContactInfo
        )
    }
}
