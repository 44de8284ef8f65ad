/*
 * Runs the web login landing screen and turns the view model's UI states into view changes and
 * sign-in results. When the view is created, it wires the links and buttons and starts observing
 * state. It then asks the view model to run the web login if needed and to log out when the token
 * argument calls for it. Results go to the main activity's login helper callback. That callback is
 * wrapped so the buttons and the activity's progress bar are unlocked after cancel or error and
 * stay locked after success.
 */
package com.rallara.consumer.android.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.auth0.android.authentication.AuthenticationException
import com.google.common.base.Optional
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen
import com.rallara.consumer.android.auth.auth0.parseError
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentLandingBinding
import com.rallara.consumer.android.ext.showErrorDialog
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.buttons.LinkTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Landing page of the universal (web) Auth0 login: one CTA signs up, the other signs in, both in
 * the Auth0 web flow; a saved login method shows a relogin bar.
 */
@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment() {

    companion object {

        /**
         * Argument key for an optional token. It is read in onViewCreated and passed to
         * logoutIfRequired, so it may be null.
         */
        private const val TOKEN_KEY = "token_key"

        fun newInstance(token: String? = null) =
            LandingFragment().apply { arguments = bundleOf(TOKEN_KEY to token) }
    }

    /**
     * Assigned in onCreateView, and read only while the fragment's view exists.
     */
    private var binding: FragmentLandingBinding by autoCleared()

    @Inject
    lateinit var factory: LandingViewModel.Factory

    @Inject
    lateinit var analyticTracker: GlobalAnalyticTracker

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * Lazy, because the activity is only reachable once the fragment is attached. The cast throws
     * if the host is not MainActivity.
     */
    private val navigator by lazy { Navigator(requireActivity() as MainActivity) }

    /**
     * Built on first use, so the login helper's callback is read once and reused for every later
     * result.
     */
    private val callback by lazy { getSignInCallback() }

    /**
     * The view model is created with the universal login screen, which fixes the login flow it
     * runs.
     */
    private val viewModel by viewModels<LandingViewModel> {
        LandingViewModel.provideFactory(factory, Auth0LoginScreen.UNIVERSAL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs on every view creation, including after a configuration change. The web login check
        // always comes before the logout check.
        viewModel.uiState.observe(viewLifecycleOwner) { handleUiState(it) }
        viewModel.webLoginIfNeeded(requireActivity(), ignoreEmailVerification())
        viewModel.logoutIfRequired(requireActivity().application.packageName, arguments?.getString(TOKEN_KEY))
    }

    /**
     * Always true here, so every sign-in and sign-up started from this screen asks the view model
     * to skip email verification.
     */
    override fun ignoreEmailVerification(): Boolean = true

    private fun initViews() = binding.apply {
        tvPrivacy.setLinks(
            R.color.text_subdued,
            true,
            LinkTextView.LinkText(getString(R.string.terms_of_use), { navigator.showTermsOfServices() }),
            LinkTextView.LinkText(getString(R.string.privacy_policy_rebrand), { navigator.showPrivacyPolicy() })
        )
        // The button's current text is sent to analytics as the CTA label before the flow starts.
        btnAuthPrimaryCta.setOnClickListener { signUp(btnAuthPrimaryCta.text.toString()) }
        btnAuthSecondaryCta.setOnClickListener { signIn(btnAuthSecondaryCta.text.toString()) }
        // Every newly built view starts with the buttons enabled and the activity's progress bar
        // hidden.
        enableCTAsAndHideProgressBar()
    }

    /**
     * The three authentication results go through the wrapped callback, so the screen is unlocked
     * or kept locked in step with the legacy handling. Loading locks the buttons.
     */
    private fun handleUiState(state: UiState) {
        when (state) {
            UiState.AuthenticationCanceled -> callback.onCancel()
            is UiState.AuthenticationError -> callback.onError(state.error, Optional.absent())
            UiState.AuthenticationSuccess -> callback.onSuccess(Optional.absent())
            is UiState.ImmediateRelogin -> {
                // An immediate relogin shows the bar and also starts the saved method's flow at
                // once, without waiting for a tap.
                showReloginBar(state.savedLoginMethod)
                launchLoginFlow(state.savedLoginMethod)
            }
            UiState.Loading -> disableCTAsAndShowProgressBar()
            is UiState.ShowBonusBanner -> binding.bonusAwaitingBanner.run {
                isVisible = true
                text = state.text
            }
            is UiState.ShowReloginBar -> showReloginBar(state.savedLoginMethod)
        }
    }

    private fun launchLoginFlow(loginMethod: String? = null) {
        viewModel.signIn(requireActivity(), loginMethod, ignoreEmailVerification())
    }

    /**
     * Chooses the bar's label from the saved method. For example, "apple" gives
     * sign_in_with_apple, and any value outside the four known ones falls back to sign_in_back. A
     * tap restarts the flow with that same method.
     */
    private fun showReloginBar(savedLoginMethod: String) = binding.run {
        butterBar.root.isVisible = true
        butterBar.cta.run {
            setText(
                when (savedLoginMethod) {
                    "google" -> R.string.sign_in_with_google
                    "apple" -> R.string.sign_in_with_apple
                    "email" -> R.string.sign_in_with_email
                    "facebook" -> R.string.sign_in_with_facebook
                    else -> R.string.sign_in_back
                }
            )
            setOnClickListener { launchLoginFlow(savedLoginMethod) }
        }
    }

    /**
     * Tracked as a sign-in (isSignUp false) with no login method, and launched with no preferred
     * method.
     */
    private fun signIn(ctaText: String) {
        analyticTracker.trackAuthenticationStartedEvent(
            ctaText,
            isAuth0LandingScreen = false,
            isSignUp = false,
            loginMethod = null
        )
        launchLoginFlow()
    }

    /**
     * Tracked as a sign-up, then started through the view model's sign-up call rather than
     * launchLoginFlow.
     */
    private fun signUp(ctaText: String) {
        analyticTracker.trackAuthenticationStartedEvent(
            ctaText,
            isAuth0LandingScreen = false,
            isSignUp = true,
            loginMethod = null
        )
        viewModel.signUp(requireActivity(), ignoreEmailVerification())
    }

    /**
     * The relogin bar's button is locked along with the two CTAs, so no second flow can start
     * while one is loading.
     */
    private fun disableCTAsAndShowProgressBar() = with(binding) {
        btnAuthPrimaryCta.isEnabled = false
        btnAuthSecondaryCta.isEnabled = false
        butterBar.cta.isEnabled = false
        mainActivity.setContainerPBVisible(true)
    }

    private fun enableCTAsAndHideProgressBar() = with(binding) {
        btnAuthPrimaryCta.isEnabled = true
        btnAuthSecondaryCta.isEnabled = true
        butterBar.cta.isEnabled = true
        mainActivity.setContainerPBVisible(false)
    }

    /**
     * Wraps the activity's login helper callback. Each outcome is forwarded to it, and this
     * screen's controls are updated around the call.
     */
    private fun getSignInCallback(): BaseAuthProvider.SignInResultCallback {
        val legacySignInCallback = mainActivity.loginHelper.signInResultCallback

        return object : BaseAuthProvider.SignInResultCallback {
            override fun onCancel() {
                legacySignInCallback.onCancel()
                enableCTAsAndHideProgressBar()
            }

            override fun onError(
                error: Throwable,
                emailAuthCredentialsOptional: Optional<BaseAuthProvider.EmailAuthCredentials>
            ) {
                // Only an Auth0 access_denied error can show a dialog. parseError extracts the
                // message from the error description, and a null or empty result shows nothing.
                if (error is AuthenticationException && "access_denied" == error.getCode()) {
                    val errorMessage = parseError(error.getDescription())
                    if (!errorMessage.isNullOrEmpty()) {
                        requireContext().showErrorDialog(errorMessage)
                    }
                }
                // The legacy callback runs for every error, after any dialog, and then the
                // controls are unlocked.
                legacySignInCallback.onError(error, emailAuthCredentialsOptional)
                enableCTAsAndHideProgressBar()
            }

            override fun onSuccess(emailAuthIsNewUserOptional: Optional<Boolean>) {
                // On success the controls stay locked and the progress bar stays visible while the
                // back stack is cleared and the legacy callback runs.
                disableCTAsAndShowProgressBar()
                mainActivity.clearFragmentsBackStack()
                legacySignInCallback.onSuccess(emailAuthIsNewUserOptional)
            }
        }
    }
}
