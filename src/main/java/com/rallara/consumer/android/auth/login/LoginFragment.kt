/*
 * Shows the login screen: social sign-in buttons, an email sign-up button and a sign-in link. Each
 * of them logs an authentication-started event with its button text, then hands off either to the
 * activity's login helper or to the navigator's sign-up screen. On view creation it first replays
 * a sign-in method stored in preferences, then wires the text links and click listeners, and
 * finally observes the view model so it can show a bonus banner.
 */
package com.rallara.consumer.android.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.LoginViewModel
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentLoginBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.buttons.LinkTextView
import javax.inject.Inject

class LoginFragment : Hilt_LoginFragment() {
    private val viewModel by viewModels<LoginViewModel>()

    @Inject
    lateinit var analyticTracker: GlobalAnalyticTracker

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * Assigned in onCreateView; every view-setup method called from onViewCreated reads it, so
     * those methods must run only after inflation.
     */
    private var binding: FragmentLoginBinding by autoCleared()

    /**
     * Created on first use rather than at construction, because requireActivity() throws before
     * the fragment is attached; the cast also throws if the host activity is not MainActivity.
     */
    private val navigator: Navigator by lazy { createNavigator() }

    override fun ignoreEmailVerification(): Boolean = true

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
        // Runs before the listeners are wired, so a stored method starts its sign-in directly
        // rather than through a button click.
        openPredefinedLoginMethod()
        initViews()
        initListeners()
        setupObservers()
    }

    private fun initViews() = with(binding) {
        // Both phrases become tappable spans inside the privacy text, and each opens its screen
        // through the navigator.
        tvPrivacy.setLinks(
            colorRes = R.color.text_subdued,
            underline = true,
            LinkTextView.LinkText(getString(R.string.terms_of_use)) { showTermsOfServices() },
            LinkTextView.LinkText(getString(R.string.privacy_policy_rebrand)) { showPrivacyPolicy() }
        )
    }

    private fun initListeners() = with(binding) {
        // Each tap passes the button's current label, so the analytics event records the text the
        // user saw.
        btnFacebook.setOnClickListener { onFbClick(btnFacebook.getText()) }
        btnGoogle.setOnClickListener { onGPlusClick(btnGoogle.getText()) }
        btnEmail.setOnClickListener { onEmailSignUpClick(btnEmail.getText()) }
        btnApple.setOnClickListener { onSignInWithAppleClicked(btnApple.getText()) }
        tvHaveAcc.setLinks(
            colorRes = R.color.text_tertiary_button_brand_selector,
            underline = false,
            LinkTextView.LinkText(getString(R.string.sign_in_to_your_account)) { onLogInClick(tvHaveAcc.getText().toString()) }
        )
    }

    /**
     * Tracking is skipped when ctaText is null, which happens only for calls from
     * openPredefinedLoginMethod; a tap always passes its label, so only user-started sign-ins are
     * counted.
     */
    private fun onFbClick(ctaText: String? = null) {
        ctaText?.let {
            analyticTracker.trackAuthenticationStartedEvent(
                ctaText = ctaText, isAuth0LandingScreen = false, isSignUp = false, loginMethod = "facebook"
            )
        }
        // Each social button passes its own code to the shared helper: 1 here, 2 for Google and 5
        // for Apple.
        mainActivity.loginHelper.socialSignInButtonClick(1)
    }

    private fun onGPlusClick(ctaText: String? = null) {
        ctaText?.let {
            analyticTracker.trackAuthenticationStartedEvent(
                ctaText = ctaText, isAuth0LandingScreen = false, isSignUp = false, loginMethod = "google"
            )
        }
        mainActivity.loginHelper.socialSignInButtonClick(2)
    }

    private fun onSignInWithAppleClicked(ctaText: String? = null) {
        ctaText?.let {
            analyticTracker.trackAuthenticationStartedEvent(
                ctaText = ctaText, isAuth0LandingScreen = false, isSignUp = false, loginMethod = "apple"
            )
        }

        mainActivity.loginHelper.socialSignInButtonClick(5)
    }

    private fun onEmailSignUpClick(ctaText: String? = null) {
        ctaText?.let {
            analyticTracker.trackAuthenticationStartedEvent(
                ctaText = ctaText, isAuth0LandingScreen = false, isSignUp = true, loginMethod = null
            )
        }
        signUpButtonClicked()
    }

    /**
     * Tracked with loginMethod "email" and isSignUp false, unlike onEmailSignUpClick, which sends
     * isSignUp true and a null loginMethod.
     */
    private fun onLogInClick(ctaText: String? = null) {
        ctaText?.let {
            analyticTracker.trackAuthenticationStartedEvent(
                ctaText = ctaText, isAuth0LandingScreen = false, isSignUp = false, loginMethod = "email"
            )
        }
        loginButtonClicked()
    }

    private fun openPredefinedLoginMethod() {
        // The stored value is cleared whenever it is non-null, even if it matches none of the
        // three names, so it is acted on at most once. For example, a stored "google" calls
        // onGPlusClick() with no text, which starts sign-in without an analytics event.
        App.prefsManager.webLoginMethod?.let { method ->
            when (method) {
                "facebook" -> onFbClick()
                "google" -> onGPlusClick()
                "apple" -> onSignInWithAppleClicked()
            }
            App.prefsManager.resetWebLoginMethod()
        }
    }

    private fun setupObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            showBonusBanner(it)
        }
    }

    private fun showBonusBanner(state: LoginViewModel.UiState) {
        // Only ShowBonusBanner is handled; any other state leaves the banner as it was, so once
        // shown it stays visible.
        when (state) {
            is LoginViewModel.UiState.ShowBonusBanner -> with(binding.bonusAwaitingBanner) {
                isVisible = true
                setText(state.text)
            }
        }
    }

    private fun showTermsOfServices() {
        navigator.showTermsOfServices()
    }

    private fun showPrivacyPolicy() {
        navigator.showPrivacyPolicy()
    }

    private fun loginButtonClicked() {
        analyticTracker.trackLoginScreenSignInClick()
        // Sign-in and sign-up open the same fragment and differ only in the first argument, 16
        // here against 1 in signUpButtonClicked.
        navigator.showSignUpFragment(16, true, null)
    }

    private fun signUpButtonClicked() {
        analyticTracker.trackLoginScreenSignUpClick()
        navigator.showSignUpFragment(
            1,
            true,
            null
        )
    }

    private fun createNavigator() = Navigator(requireActivity() as MainActivity)

    companion object {
        fun newInstance() = LoginFragment()
    }
}
