/*
 * Runs the native login landing screen: taps on the Facebook, Google, Apple and email controls are
 * logged to analytics and then passed to LandingViewModel as sign-in or sign-up calls. The view
 * model's UiState stream drives the screen. Results go to a callback that wraps the hosting
 * MainActivity's login helper callback and adds UI handling on top. While a flow runs, every
 * call-to-action is disabled and the activity's progress bar is shown; only cancel and error
 * enable them again. A saved login method turns on the relogin bar and sends the email button
 * through AlreadyHaveAccDialog first.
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
import com.rallara.consumer.android.databinding.FragmentLoginBinding
import com.rallara.consumer.android.ext.showErrorDialog
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.landing.dialogs.AlreadyHaveAccDialog
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.buttons.LinkTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Auth0NativeLoginFragment : Hilt_Auth0NativeLoginFragment() {

    companion object {

        /**
         * Bundle key for the optional token given to newInstance and read back in onViewCreated.
         */
        private const val TOKEN_KEY = "token_key"
        private const val MIGRATION_DIALOG_ALREADY_HAVE_ACC_TAG = "DialogAlreadyHaveAcc"

        /**
         * A null token is still stored under the key, so getString returns null and
         * logoutIfRequired receives null.
         */
        fun newInstance(token: String? = null) =
            Auth0NativeLoginFragment().apply { arguments = bundleOf(TOKEN_KEY to token) }
    }

    /**
     * Assigned in onCreateView; every UI helper below reads it, so they must only run while the
     * view exists.
     */
    private var binding: FragmentLoginBinding by autoCleared()

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var analyticTracker: GlobalAnalyticTracker

    /**
     * Lazy because requireActivity needs an attached fragment; the cast throws if the host is not
     * MainActivity.
     */
    private val navigator by lazy { createNavigator() }

    @Inject
    lateinit var factory: LandingViewModel.Factory

    /**
     * Built on the first UiState that needs it, and it keeps the legacy callback it captured at
     * that moment.
     */
    private val callback by lazy { createSignInCallback() }

    /**
     * The factory passes Auth0LoginScreen.NATIVE so the view model knows which landing screen it
     * serves.
     */
    private val viewModel by viewModels<LandingViewModel> { createViewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and observers are set up before the view model checks run, so any state those
        // checks emit finds a bound view and an active observer.
        initViews()
        initObservers()
        initListeners()
        viewModel.webLoginIfNeeded(requireActivity(), this.ignoreEmailVerification())
        viewModel.logoutIfRequired(requireActivity().application.packageName, arguments?.getString(TOKEN_KEY))
    }

    /**
     * Always true, and it is passed into every web-login, sign-in and sign-up call made from this
     * screen.
     */
    override fun ignoreEmailVerification(): Boolean = true

    private fun createNavigator(): Navigator {
        val mainActivity = requireActivity() as MainActivity
        return Navigator(mainActivity)
    }

    private fun createSignInCallback() = getSignInCallback()

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return LandingViewModel.provideFactory(factory, Auth0LoginScreen.NATIVE)
    }

    private fun initListeners() {
        binding.run {
            btnFacebook.setOnClickListener {
                signIn(btnFacebook.text.toString(), "facebook")
            }
            btnGoogle.setOnClickListener {
                signIn(btnGoogle.text.toString(), "google")
            }
            btnEmail.setOnClickListener {
                onSignUpClick(btnEmail.text.toString())
            }
            btnApple.setOnClickListener {
                signIn(btnApple.text.toString(), "apple")
            }
            // The link uses the whole text view's text as the analytics CTA label and signs in
            // with the "email" method.
            tvHaveAcc.setLinks(
                R.color.text_tertiary_button_brand_selector,
                false,
                LinkTextView.LinkText(getString(R.string.sign_in_to_your_account), {
                    signIn(tvHaveAcc.text.toString(), "email")
                })
            )
        }
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
    }

    private fun handleUiState(state: UiState) {
        when (state) {
            // Success and error carry Optional.absent because these states hold no email
            // credentials or new-user flag.
            UiState.AuthenticationCanceled -> callback.onCancel()
            is UiState.AuthenticationError -> callback.onError(state.error, Optional.absent())
            UiState.AuthenticationSuccess -> callback.onSuccess(Optional.absent())
            is UiState.ImmediateRelogin -> {
                showReloginBar(state.savedLoginMethod)
                launchLoginFlow(state.savedLoginMethod)
            }
            // Loading only disables; the screen is enabled again only by the callback's onCancel
            // or onError.
            UiState.Loading -> disableCTAsAndShowProgressBar()
            is UiState.ShowBonusBanner -> {
                binding.bonusAwaitingBanner.run {
                    isVisible = true
                    text = state.text
                }
            }
            is UiState.ShowReloginBar -> showReloginBar(state.savedLoginMethod)
        }
    }

    private fun initViews() = binding.apply {
        tvPrivacy.setLinks(
            R.color.text_subdued,
            true,
            LinkTextView.LinkText(getString(R.string.terms_of_use), { showTermsOfServices() }),
            LinkTextView.LinkText(getString(R.string.privacy_policy_rebrand), { showPrivacyPolicy() })
        )

        // Starts in the idle state: buttons enabled and the activity's progress bar hidden.
        enableCTAsAndHideProgressBar()
    }

    // region UI Logic

    private fun launchLoginFlow(loginMethod: String? = null) {
        viewModel.signIn(requireActivity(), loginMethod, ignoreEmailVerification())
    }

    /**
     * savedLoginMethod is non-null only when called from the email listener that showReloginBar
     * installs.
     */
    private fun onSignUpClick(ctaText: String, savedLoginMethod: String? = null) {
        if (savedLoginMethod != null) {
            showAlreadyHaveAccDialog(savedLoginMethod, ctaText)
        } else {
            signUp(ctaText)
        }
    }

    private fun showAlreadyHaveAccDialog(savedLoginMethod: String, ctaText: String) {
        val dialog = AlreadyHaveAccDialog(
            savedLoginMethod,
            onLoginClick = { signIn(ctaText, savedLoginMethod) },
            onSignUpClick = { signUp(ctaText) }
        )
        // The constant tag names the dialog inside the child fragment manager.
        dialog.showInOrder(childFragmentManager, MIGRATION_DIALOG_ALREADY_HAVE_ACC_TAG)
    }

    private fun showPrivacyPolicy() {
        navigator.showPrivacyPolicy()
    }

    private fun showReloginBar(savedLoginMethod: String) = binding.run {
        butterBar.root.isVisible = true
        butterBar.cta.run {
            setText(getButterBarCtaText(savedLoginMethod))
            // Unlike signIn, this listener fires no analytics event before starting the flow.
            setOnClickListener { launchLoginFlow(savedLoginMethod) }
        }
        btnEmail.apply {
            // Replaces the plain sign-up listener from initListeners, so later email taps first
            // offer to log in with the saved method.
            setOnClickListener { onSignUpClick(btnEmail.text.toString(), savedLoginMethod) }
        }
    }

    private fun showTermsOfServices() {
        navigator.showTermsOfServices()
    }

    /**
     * Every sign-in is tracked with isSignUp false before the flow starts.
     */
    private fun signIn(ctaText: String, loginMethod: String) {
        analyticTracker.trackAuthenticationStartedEvent(
            ctaText,
            isAuth0LandingScreen = true,
            isSignUp = false,
            loginMethod = loginMethod
        )
        launchLoginFlow(loginMethod)
    }

    private fun signUp(ctaText: String) {
        analyticTracker.trackAuthenticationStartedEvent(
            ctaText,
            isAuth0LandingScreen = true,
            isSignUp = true,
            loginMethod = null
        )
        // Sign-up is tracked with no login method, and the view model receives none.
        viewModel.signUp(requireActivity(), ignoreEmailVerification())
    }

    /**
     * For example, "apple" maps to sign_in_with_apple, while an unknown method such as "twitter"
     * falls back to sign_in_back.
     */
    private fun getButterBarCtaText(loginMethod: String) = when (loginMethod) {
        "google" -> R.string.sign_in_with_google
        "apple" -> R.string.sign_in_with_apple
        "email" -> R.string.sign_in_with_email
        "facebook" -> R.string.sign_in_with_facebook
        else -> R.string.sign_in_back
    }

    /**
     * The relogin bar's CTA is disabled too, so no second flow can start while one is running.
     */
    private fun disableCTAsAndShowProgressBar() {
        binding.btnFacebook.isEnabled = false
        binding.btnApple.isEnabled = false
        binding.btnGoogle.isEnabled = false
        binding.btnEmail.isEnabled = false
        binding.tvHaveAcc.isEnabled = false
        binding.butterBar.cta.isEnabled = false
        mainActivity.setContainerPBVisible(true)
    }

    private fun enableCTAsAndHideProgressBar() {
        binding.btnFacebook.isEnabled = true
        binding.btnApple.isEnabled = true
        binding.btnGoogle.isEnabled = true
        binding.btnEmail.isEnabled = true
        binding.tvHaveAcc.isEnabled = true
        binding.butterBar.cta.isEnabled = true
        mainActivity.setContainerPBVisible(false)
    }

    // endregion

    // region Auth0 Logic

    private fun getSignInCallback(): BaseAuthProvider.SignInResultCallback {
        // The legacy callback is read once, when this wrapper is built, and every event below is
        // sent to it.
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
                // A dialog appears only for an access_denied AuthenticationException whose parsed
                // description is non-empty; all other errors go straight to the legacy callback.
                if (error is AuthenticationException && "access_denied" == error.getCode()) {
                    val errorMessage = parseError(error.getDescription())
                    if (!errorMessage.isNullOrEmpty()) {
                        requireContext().showErrorDialog(errorMessage)
                    }
                }
                legacySignInCallback.onError(error, emailAuthCredentialsOptional)
                enableCTAsAndHideProgressBar()
            }

            override fun onSuccess(emailAuthIsNewUserOptional: Optional<Boolean>) {
                // On success the controls stay disabled with the progress bar showing, and the
                // back stack is cleared before the legacy callback continues.
                disableCTAsAndShowProgressBar()
                mainActivity.clearFragmentsBackStack()
                legacySignInCallback.onSuccess(emailAuthIsNewUserOptional)
            }
        }
    }

    // endregion

}
