/*
 * Runs an onboarding pager whose steps are picked once, when the view is created, from location
 * permission, the new-user flag and the referral config. The same step list goes to the view model
 * and to the adapter, so pager positions, the step indicator and viewModel.steps share one index.
 * The buttons act on viewModel.step. The view model reports back through uiState: StepChanged
 * moves the pager and relabels the buttons, and Finish hands control to the parent
 * DiscoverFragment. One multi-permission launcher serves both the location and the contacts
 * request, and the result handler tells them apart by which permission key is present.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallara.consumer.android.R
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.config.SharedPreferencesProvider
import com.rallara.consumer.android.databinding.FragmentDiscoverOnboardingFlowBinding
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverFragment
import com.rallara.consumer.android.discover.presentation.view.onboarding.flow.OnboardingInviteFriendsFragment
import com.rallara.consumer.android.discover.presentation.view.onboarding.flow.OnboardingLocationPermissionFragment
import com.rallara.consumer.android.discover.presentation.view.onboarding.flow.OnboardingPromoCodeGasTypeFragment
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.map.referral.ReferralCtaConfigs
import com.rallara.consumer.android.utils.PermissionUtils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.alert.UpsideAlertDialogNew
import com.rallara.design.components.buttons.PrimaryButton
import com.rallara.design.components.buttons.SecondaryButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoverOnboardingFlowFragment : Hilt_DiscoverOnboardingFlowFragment(R.layout.fragment_discover_onboarding_flow) {

    /**
     * Holds the step list set in initViewPager and the current step that the button handlers
     * switch on; its uiState drives everything the screen shows.
     */
    private val viewModel: OnboardingFlowViewModel by viewModels()

    @Inject
    lateinit var preferencesProvider: SharedPreferencesProvider

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * Assigned in onCreateView, before any other method here reads it.
     */
    private var binding by autoCleared<FragmentDiscoverOnboardingFlowBinding>()
    private lateinit var adapter: OnboardingFlowAdapter

    /**
     * Set in onViewCreated before initViewPager, because the adapter and the referral tracking
     * calls both read it.
     */
    private lateinit var referralValue: String
    /**
     * These are lazy, so the injected providers and requireContext are first read in initFlow,
     * when the fragment is already attached.
     */
    private val isNewUser by lazy { preferencesProvider.isNewUser }
    private val shouldShowPostSignUpReferralCTA by lazy { configProvider.shouldShowPostSignUpReferralCTA() }
    private val referralCtaConfigs by lazy { ReferralCtaConfigs(requireContext()) }

    // Handles both the contacts request and the location request
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            when {
                // The launcher is created as a property, so it is registered before the fragment
                // starts, as the Activity Result API requires. Contacts is checked first and ends
                // the flow, asking the parent to open contacts only when the permission was
                // granted.
                results.containsKey(Manifest.permission.READ_CONTACTS) -> handleFinish(results[Manifest.permission.READ_CONTACTS] == true)
                // The location request asks for fine and coarse, but only the coarse result is
                // read. The flow advances whether or not it was granted.
                results.containsKey(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                    viewModel.moveToNextStep()
                    val isLocationPermissionGranted =
                        results[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                    if (isLocationPermissionGranted) {
                        // Only on a grant is the placeholder map swapped for the curtain.
                        updateFakeMapVisibility()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager attaches the returned root
        // itself.
        binding = FragmentDiscoverOnboardingFlowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string rather than null.
        referralValue = arguments?.getString(REFERRAL_VALUE).orEmpty()
        // The pager must be set up first, because that sets viewModel.steps, which handleNextStep
        // indexes once the observers deliver StepChanged.
        initViewPager()
        initListeners()
        initObservers()
    }

    /**
     * Steps always keep the order location, promo, invite. For example, a new user who already has
     * the permission, with the referral CTA enabled, gets [PROMO_CODE, INVITE_FRIENDS]. The list
     * is empty when no condition holds.
     */
    private fun initFlow(): List<OnboardingStep> {
        return buildList {
            if (!hasLocationPermission()) {
                add(OnboardingStep.LOCATION_PERMISSION)
            }
            if (isNewUser) {
                add(OnboardingStep.PROMO_CODE)
            }
            if (shouldShowPostSignUpReferralCTA && referralCtaConfigs.shouldShowReferralCta()) {
                add(OnboardingStep.INVITE_FRIENDS)
            }
        }
    }

    /**
     * Primary runs the current step's main action. Secondary is the skip path and does nothing on
     * the location step.
     */
    private fun initListeners() {
        binding.btnPrimary.setSafeClickListener {
            when (viewModel.step) {
                OnboardingStep.LOCATION_PERMISSION -> handleLocationPermission()
                OnboardingStep.PROMO_CODE -> handlePromoCode()
                OnboardingStep.INVITE_FRIENDS -> handleInviteFriends()
            }
        }

        binding.btnSecondary.setSafeClickListener {
            when (viewModel.step) {
                OnboardingStep.PROMO_CODE -> handlePromoCode(true)
                OnboardingStep.INVITE_FRIENDS -> handleInviteFriends(true)
                else -> Unit
            }
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed and
     * resume for a new view.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.uiState.observe(viewLifecycleOwner) {
                when (it) {
                    is OnboardingFlowViewModel.UiState.Error -> handleError(it)
                    is OnboardingFlowViewModel.UiState.Finish -> handleFinish()
                    is OnboardingFlowViewModel.UiState.Loading -> setLoadingState(true)
                    is OnboardingFlowViewModel.UiState.StepChanged -> handleNextStep(it.step)
                    is OnboardingFlowViewModel.UiState.PrePopulatePromoCodeSet -> viewModel.trackPromoCodeScreenShown(
                        binding.btnPrimary.text.toString(),
                        binding.btnSecondary.text.toString()
                    )
                }
            }
        }
    }

    private fun initViewPager() {
        val flow = initFlow()
        viewModel.steps = flow
        adapter =
            OnboardingFlowAdapter(
                childFragmentManager,
                lifecycle,
                flow,
                referralValue
            )
        binding.vpFlow.adapter = adapter
        // Swiping is off, so only StepChanged can change the page.
        binding.vpFlow.isUserInputEnabled = false
        binding.onboardingSteps.stepsCount = adapter.itemCount
        // The indicator is hidden for zero or one step; a flow of just [PROMO_CODE] shows no
        // indicator.
        binding.onboardingSteps.visibility =
            if (adapter.itemCount <= 1) View.GONE else View.VISIBLE
    }

    private fun handleLocationPermission() {
        viewModel.trackLocationAccessAllowButtonClick(binding.btnPrimary.text.toString())
        // The result comes back through requestPermissionLauncher's coarse-location branch.
        requestPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * shouldSkip is true only from the secondary button, and the tracked label comes from
     * whichever button was tapped.
     */
    private fun handlePromoCode(shouldSkip: Boolean = false) {
        viewModel.processPromoCodeAndGasType(shouldSkip)
        if (!shouldSkip) {
            viewModel.trackPromoAndGradePrimaryCtaTapped(binding.btnPrimary.text.toString())
        } else {
            viewModel.trackPromoAndGradeSecondaryCtaTapped(binding.btnSecondary.text.toString())
        }
    }

    private fun handleInviteFriends(shouldSkip: Boolean = false) {
        if (shouldSkip) {
            // Skipping advances directly without touching contacts.
            viewModel.moveToNextStep()
            viewModel.trackReferInterstitialMaybeLaterButtonClick(
                referralValue,
                binding.btnSecondary.text.toString()
            )

        } else {
            inviteFriends()
            viewModel.trackReferInterstitialInviteFriendsButtonClick(
                referralValue,
                binding.btnPrimary.text.toString()
            )
        }
    }

    private fun inviteFriends() {
        // If contacts access is already granted, the flow finishes at once and asks the parent to
        // open contacts. Otherwise the request result is handled by the READ_CONTACTS branch of
        // the launcher.
        if (PermissionUtils.isReadContactsPermissionGranted(requireContext())) {
            handleFinish(true)
        } else {
            requestPermissionLauncher.launch(
                arrayOf(Manifest.permission.READ_CONTACTS)
            )
        }
    }

    private fun updateCtaButtonsByStep(step: OnboardingStep) {
        binding.btnPrimary.setTextByStep(step)
        binding.btnSecondary.setTextByStep(step)
        // This uses the enum ordinal, not the pager position, so the step with ordinal 0 hides the
        // secondary button wherever it sits in the flow.
        binding.btnSecondary.visibility =
            if (step.ordinal > 0) View.VISIBLE else View.GONE
    }

    /**
     * Clears the loader and shows a dialog whose message comes from error.resId; the current step
     * is unchanged.
     */
    private fun handleError(error: OnboardingFlowViewModel.UiState.Error) {
        setLoadingState(false)
        UpsideAlertDialogNew.create(
            getString(R.string.promo_code_error),
            getString(error.resId),
            UpsideAlertDialogNew.Button(getString(R.string.okay), null)
        ).showInOrder(childFragmentManager, "Tag")
    }

    /**
     * The Finish state calls this with the default false, so contacts open only via inviteFriends
     * or the permission result.
     */
    private fun handleFinish(needOpenContacts: Boolean = false) {
        setLoadingState(false)
        onFinish(needOpenContacts)
    }

    private fun handleNextStep(step: Int) {
        // Guards steps[step], which would throw on an empty list.
        if (viewModel.steps.isNotEmpty()) {
            // Loading is cleared before updateCtaButtonsByStep so that its secondary-button
            // visibility overrides the VISIBLE set here.
            setLoadingState(false)
            binding.onboardingSteps.setActiveStep(step)
            binding.vpFlow.currentItem = step
            updateCtaButtonsByStep(viewModel.steps[step])
            // Runs after the buttons are relabeled, so the tracked labels match the new step.
            trackStep(step)
        }
    }

    private fun trackStep(step: Int) {
        // Only location and invite screens are tracked here; the promo screen is tracked on
        // PrePopulatePromoCodeSet.
        when (viewModel.steps[step]) {
            OnboardingStep.LOCATION_PERMISSION -> viewModel.trackAllowLocationPermissionScreenView(
                binding.btnPrimary.text.toString()
            )

            OnboardingStep.INVITE_FRIENDS -> viewModel.trackReferFriendsInterstitialView(
                referralValue,
                binding.btnPrimary.text.toString(),
                binding.btnSecondary.text.toString()
            )

            else -> Unit
        }
    }

    private fun onFinish(needOpenContacts: Boolean = false) {
        // Clearing the flag means initFlow will not add PROMO_CODE the next time this flow is
        // built.
        preferencesProvider.setIsNewUser(false)
        (parentFragment as? DiscoverFragment)?.closeOnboardingFlow(
            needOpenContacts,
            viewModel.shouldRefreshOffers()
        )
    }

    /**
     * true hides both buttons and the pager and shows the loader; false does the reverse.
     */
    private fun setLoadingState(value: Boolean) {
        with(binding) {
            btnPrimary.visibility = if (!value) View.VISIBLE else View.GONE
            btnSecondary.visibility = if (!value) View.VISIBLE else View.GONE
            vpFlow.visibility = if (!value) View.VISIBLE else View.GONE
            loader.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    /**
     * Invite uses its own label; every other step reads continue.
     */
    private fun PrimaryButton.setTextByStep(step: OnboardingStep) {
        text = when (step) {
            OnboardingStep.INVITE_FRIENDS -> context.getString(R.string.invite_friends)
            else -> context.getString(R.string.continue_upper)
        }
    }

    /**
     * Invite offers maybe later; other steps offer skip.
     */
    private fun SecondaryButton.setTextByStep(step: OnboardingStep) {
        text = when (step) {
            OnboardingStep.INVITE_FRIENDS -> context.getString(R.string.maybe_later)
            else -> context.getString(R.string.skip)
        }
    }

    private fun updateFakeMapVisibility() {
        binding.ivFakeMap.isVisible = false
        binding.vCurtain.isVisible = true
    }

    private fun hasLocationPermission() =
        PermissionUtils.isLocationPermissionGranted(requireContext())

    /**
     * Builds one page fragment per step in the flow's order, so adapter positions match
     * viewModel.steps indices.
     */
    class OnboardingFlowAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        flow: List<OnboardingStep>,
        referralValue: String
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        val fragments: ArrayList<BaseFragment> = ArrayList()

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            // Returns the instance prebuilt in init instead of a new one per call.
            return fragments[position]
        }

        init {
            for (i in flow) {
                when (i) {
                    OnboardingStep.LOCATION_PERMISSION -> fragments.add(OnboardingLocationPermissionFragment())
                    OnboardingStep.PROMO_CODE -> fragments.add(OnboardingPromoCodeGasTypeFragment())
                    OnboardingStep.INVITE_FRIENDS -> fragments.add(
                        OnboardingInviteFriendsFragment.newInstance(referralValue)
                    )
                }
            }
        }
    }

    companion object {
        private const val REFERRAL_VALUE = "REFERRAL_VALUE"

        /**
         * Stores the referral value in the arguments, which onViewCreated reads back under the
         * same key.
         */
        fun newInstance(referralValue: String) = DiscoverOnboardingFlowFragment().apply {
            arguments = Bundle().apply {
                putString(REFERRAL_VALUE, referralValue)
            }
        }
    }
}
