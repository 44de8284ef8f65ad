/*
 * Shows the email verification screen, whose controls and exit path depend on an
 * EmailVerificationPurpose read from the navigation arguments. onCreateView inflates the binding
 * and applies the purpose's layout. onViewCreated then wires the click handlers, subscribes to the
 * view model, and asks it to load the user's email and whether an email app is installed. Every
 * view model stream delivers a UiState into processUiState, which updates views, shows snackbars
 * or leaves the screen. Leaving goes through goToNextOrClose, which either navigates onward or
 * closes the screen and posts a fragment result carrying the pending destination under a key
 * chosen by the purpose.
 */
package com.rallara.consumer.android.account.email.verification.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.email.verification.analytics.EmailVerificationAnalyticsTracker
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCase
import com.rallara.consumer.android.account.email.verification.navigation.EmailVerificationNavigationEvent
import com.rallara.consumer.android.account.email.verification.navigation.EmailVerificationNavigationRouter
import com.rallara.consumer.android.databinding.FragmentEmailVerificationBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.TopGravitySnackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class EmailVerificationFragment : Hilt_EmailVerificationFragment() {

    /**
     * Assigned in onCreateView; every method that touches views reads it, so they can only run
     * once the view exists.
     */
    private var binding: FragmentEmailVerificationBinding by autoCleared()

    private val viewModel: EmailVerificationViewModel by viewModels()

    /**
     * Lazy because field injection has not run when the fragment is constructed, and
     * getMainActivity() needs an attached fragment; the router is built on the first route or back
     * press.
     */
    private val navigationRouter by lazy {
        EmailVerificationNavigationRouter(
            fragment = this,
            legacyNavigator = Navigator(mainActivity = getMainActivity()),
            getInstalledEmailAppsUseCase = getInstalledEmailAppsUseCase,
        )
    }

    /**
     * Information about why email verification is needed.
     *
     * Changes behavior and visuals of the screen.
     */
    private val verificationPurpose: EmailVerificationPurpose
        get() = navArgs<EmailVerificationFragmentArgs>().value.purpose

    @Inject
    lateinit var analyticsTracker: EmailVerificationAnalyticsTracker

    @Inject
    lateinit var getInstalledEmailAppsUseCase: GetInstalledEmailAppsUseCase

    override fun ignoreEmailVerification(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailVerificationBinding.inflate(inflater, container, false)

        // The instruction first uses the generic your_email text; updateEmail swaps in the real
        // address once the view model emits it.
        updateUi(emailVerificationPurpose = verificationPurpose)
        binding.instruction.text = getString(
            verificationPurpose.instructionsResId,
            getString(R.string.your_email)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
        // Observers are registered before the loads are requested, so both results land in
        // processUiState.
        initStates()

        analyticsTracker.trackEmailVerificationScreen(purpose = verificationPurpose)
    }

    /**
     * Returning false leaves back handling to the caller while legacy navigation is active;
     * otherwise the screen closes itself and consumes the event.
     */
    override fun onBackPressed(): Boolean =
        if (navigationRouter.isLegacyNavigationBeforeBottomBar()) {
            false
        } else {
            this@EmailVerificationFragment.close()
            true
        }

    /**
     * All five streams emit UiState subtypes and share one handler; each emission is unwrapped
     * with !!, so it must be non-null.
     */
    private fun initObservers() {
        with(viewModel) {
            listOf(
                uiState,
                emailState,
                emailAppAvailabilityState,
                emailVerificationStateState,
                verificationTreatmentState,
            ).forEach { it.observe(viewLifecycleOwner) { state -> processUiState(state!!) } }
        }
    }

    private fun initStates() {
        with(viewModel) {
            getUserEmail()
            isEmailAppAvailable()
        }
    }

    private fun initViews() = binding.apply {
        openEmailApp.setSafeClickListener {
            navigationRouter.route(EmailVerificationNavigationEvent.OpenEmailApp)
            analyticsTracker.trackEmailVerificationOpenEmailAppTapped(
                ctaText = openEmailApp.getText()
            )
        }
        // Resend and logout stay disabled until showSuccess or showError re-enables them, which
        // blocks repeated requests while one is in flight.
        resendEmail.setSafeClickListener {
            this@EmailVerificationFragment.disableCTAs()
            viewModel.resendEmail()
            analyticsTracker.trackEmailVerificationResendEmailTapped(
                ctaText = resendEmail.getText()
            )
        }
        // The back arrow only closes; unlike skip, it never posts a pending destination.
        topBar.setOnNavigateBack {
            navigationRouter.route(EmailVerificationNavigationEvent.Close)
            analyticsTracker.trackEmailVerificationExited()
        }
        // Skipping takes the same exit as a verified email, so offer, wallet and cash-out callers
        // still receive their pending destination.
        skip.setSafeClickListener {
            this@EmailVerificationFragment.goToNextOrClose()
            analyticsTracker.trackEmailVerificationSkipped(ctaText = skip.getText().toString())
        }
        // The CTAs are re-enabled only if a later Error or success state arrives.
        logout.setSafeClickListener {
            this@EmailVerificationFragment.disableCTAs()
            viewModel.signOut(context = getMainActivity())
        }
    }

    private fun processUiState(uiState: EmailVerificationViewModel.UiState) {
        when (uiState) {
            // Loading goes to the activity-wide progress container, not to a view in this layout.
            EmailVerificationViewModel.UiState.IsLoading -> setLoading(isLoading = true)
            EmailVerificationViewModel.UiState.Loaded -> setLoading(isLoading = false)
            is EmailVerificationViewModel.UiState.Error -> showError(message = uiState.message)
            is EmailVerificationViewModel.UiState.UserEmail -> updateEmail(email = uiState.email)
            is EmailVerificationViewModel.UiState.EmailAppAvailability ->
                binding.openEmailApp.visibility = when (uiState.isAvailable) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            is EmailVerificationViewModel.UiState.EmailVerificationState -> when (
                // If email is verified already - complete the flow
                !uiState.isVerificationNeeded
            ) {
                // An already-verified email shows a confirmation and leaves at once; when
                // verification is still needed the screen stays as it is.
                true -> {
                    showSuccess(message = getString(R.string.email_verified))
                    goToNextOrClose()
                }
                false -> Unit
            }
            is EmailVerificationViewModel.UiState.VerificationEmailSent -> {
                showSuccess(message = uiState.message)
            }
            is EmailVerificationViewModel.UiState.VerificationTreatment -> {
                updateVerificationTreatment(treatment = uiState.treatment)
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // Delegates to the host activity, so the progress indicator can outlive this view if a
        // state never reaches Loaded, Error or a success snackbar.
        getMainActivity().setContainerPBVisible(isLoading)
    }

    private fun disableCTAs() {
        binding.resendEmail.isEnabled = false
        binding.logout.isEnabled = false
    }

    private fun enableCTAs() {
        binding.resendEmail.isEnabled = true
        binding.logout.isEnabled = true
    }

    /**
     * Any error clears loading and re-enables the CTAs before the snackbar appears.
     */
    private fun showError(message: String?) {
        setLoading(isLoading = false)
        enableCTAs()

        val icon = R.drawable.ic_alert
        // A null or empty message falls back to the generic retry text; a message such as
        // "Timeout" is shown unchanged.
        val errorMessage = message?.ifEmpty {
            getString(R.string.something_went_wrong_please_try_again)
        } ?: getString(R.string.something_went_wrong_please_try_again)

        TopGravitySnackbar.show(requireView(), errorMessage, icon, null, 0, false, null, null)

        // Analytics receives the drawable's entry name, here "ic_alert", rather than its numeric
        // id.
        val iconName = resources.getResourceEntryName(icon)
        analyticsTracker.trackEmailVerificationSnackBarDisplayed(message = errorMessage, iconName = iconName)
    }

    private fun showSuccess(message: String) {
        setLoading(isLoading = false)
        enableCTAs()

        val icon = R.drawable.ic_check

        TopGravitySnackbar.show(requireView(), message, icon, null, 0, false, null, null)

        val iconName = resources.getResourceEntryName(icon)
        analyticsTracker.trackEmailVerificationSnackBarDisplayed(
            message = message,
            iconName = iconName
        )
    }

    private fun updateEmail(email: String?) {
        // A null or empty email keeps the placeholder instruction and email text from
        // onCreateView.
        if (!email.isNullOrEmpty()) {
            binding.instruction.text = getString(verificationPurpose.instructionsResId, email)
            binding.email.text = email
        }
    }

    /**
     * Can run again after creation when the treatment changes, so every flag is set explicitly
     * instead of relying on the layout defaults.
     */
    private fun updateUi(emailVerificationPurpose: EmailVerificationPurpose) {
        // hide top navigation bar in case there is nowhere to return
        binding.topBar.isVisible = emailVerificationPurpose.canClose
        // The title and the top bar are mutually exclusive: the title shows exactly when the bar
        // is hidden.
        if (binding.topBar.isVisible) {
            binding.title.isGone = true
        } else {
            // show header when the top navigation bar is not visible
            binding.title.isVisible = true
        }
        // show skip CTA if the skipping is allowed
        binding.skip.isVisible = emailVerificationPurpose.canSkip
        // show logout CTA and the email only when logging out is allowed
        binding.logout.isVisible = emailVerificationPurpose.canLogout
        // The address line follows canLogout, not a flag of its own.
        binding.email.isVisible = emailVerificationPurpose.canLogout
    }

    private fun updateVerificationTreatment(treatment: EmailVerificationTreatment) {
        when (treatment) {
            // NONE means verification is not required, so the screen exits as if the email were
            // verified.
            EmailVerificationTreatment.NONE -> goToNextOrClose()
            EmailVerificationTreatment.SOFT -> {
                // SOFT only relaxes the layout of a Mandatory screen to the Onboarding one;
                // verificationPurpose still reads Mandatory, so goToNextOrClose keeps routing with
                // Next.
                if (verificationPurpose == EmailVerificationPurpose.Mandatory) {
                    updateUi(emailVerificationPurpose = EmailVerificationPurpose.Onboarding)
                }
            }
            EmailVerificationTreatment.MANDATORY -> {
                // MANDATORY forces the Mandatory layout whatever purpose came from the arguments.
                updateUi(emailVerificationPurpose = EmailVerificationPurpose.Mandatory)
            }
        }
    }

    private fun goToNextOrClose() {
        // Onboarding continues to the promo code screen and Mandatory routes Next; the other three
        // purposes close this screen and hand their pending destination back through a fragment
        // result.
        when (verificationPurpose) {
            is EmailVerificationPurpose.Onboarding ->
                navigationRouter.route(EmailVerificationNavigationEvent.PromoCodeGasTypeOnboardingScreen)
            is EmailVerificationPurpose.Mandatory ->
                navigationRouter.route(EmailVerificationNavigationEvent.Next)
            is EmailVerificationPurpose.OfferClaim -> {
                /**
                 * 1. close verification screen
                 * 2. broadcast an intention to continue offer claiming
                 */
                this@EmailVerificationFragment.close()
                // verificationPurpose is a getter that re-reads the arguments, so the is-check
                // does not smart cast and the explicit cast is needed.
                this@EmailVerificationFragment.broadcastPendingDestination(
                    requestKey = EMAIL_VERIFIED_WITH_CLAIM_OFFER_INTENTION,
                    pendingDestination = bundleOf(
                        EMAIL_VERIFIED_WITH_PENDING_EVENT_PARAM_KEY to
                            (verificationPurpose as EmailVerificationPurpose.OfferClaim).pendingDestination
                    )
                )
            }
            is EmailVerificationPurpose.WalletAdd -> {
                this@EmailVerificationFragment.close()
                this@EmailVerificationFragment.broadcastPendingDestination(
                    requestKey = EMAIL_VERIFIED_WITH_ADD_WALLET_INTENTION,
                    pendingDestination = bundleOf(
                        EMAIL_VERIFIED_WITH_PENDING_EVENT_PARAM_KEY to
                            (verificationPurpose as EmailVerificationPurpose.WalletAdd).pendingDestination
                    )
                )
            }
            is EmailVerificationPurpose.CashOut -> {
                this@EmailVerificationFragment.close()
                this@EmailVerificationFragment.broadcastPendingDestination(
                    requestKey = EMAIL_VERIFIED_WITH_CASH_OUT_INTENTION,
                    pendingDestination = bundleOf(
                        EMAIL_VERIFIED_WITH_PENDING_EVENT_PARAM_KEY to
                            (verificationPurpose as EmailVerificationPurpose.CashOut).pendingDestination
                    )
                )
            }
        }
    }

    /**
     * Delivered to whichever listener is registered for the same request key with the fragment
     * manager, once the listener is active.
     */
    private fun broadcastPendingDestination(requestKey: String, pendingDestination: Bundle) {
        setFragmentResult(requestKey, pendingDestination)
    }

    private fun close() {
        navigationRouter.route(EmailVerificationNavigationEvent.Close)
    }

    /**
     * The three intention keys select the listener; every result bundle stores its destination
     * under the shared param key.
     */
    companion object {
        const val EMAIL_VERIFIED_WITH_ADD_WALLET_INTENTION = "EMAIL_VERIFIED_WITH_ADD_WALLET_INTENTION"
        const val EMAIL_VERIFIED_WITH_CASH_OUT_INTENTION = "EMAIL_VERIFIED_WITH_CASH_OUT_INTENTION"
        const val EMAIL_VERIFIED_WITH_CLAIM_OFFER_INTENTION = "EMAIL_VERIFIED_WITH_CLAIM_OFFER_INTENTION"
        const val EMAIL_VERIFIED_WITH_PENDING_EVENT_PARAM_KEY = "EMAIL_VERIFIED_WITH_PENDING_EVENT_PARAM_KEY"

        /**
         * Builds the same argument bundle that navArgs parses, so verificationPurpose also works
         * for instances created outside the navigation graph.
         */
        fun newInstance(purpose: EmailVerificationPurpose): EmailVerificationFragment =
            EmailVerificationFragment().apply {
                arguments = EmailVerificationFragmentArgs(purpose).toBundle()
            }
    }
}
