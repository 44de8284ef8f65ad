/*
 * Shows the sign-in landing screen, with sign-in and sign-up buttons, terms and privacy links and
 * an optional bonus banner. Button and link taps go to the view model. The fragment observes the
 * view model's UI state and navigation events for as long as its view exists. Authentication
 * results are sent through a wrapper callback that enables or disables the buttons and the
 * activity's progress bar, then forwards each result to the activity's login helper.
 */
package com.rallara.consumer.android.auth.cognito.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.auth0.android.authentication.AuthenticationException
import com.google.common.base.Optional
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.auth.auth0.parseError
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginType
import com.rallara.consumer.android.databinding.FragmentLandingBinding
import com.rallara.consumer.android.ext.showErrorDialog
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.buttons.LinkTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CognitoLandingFragment : Hilt_CognitoLandingFragment() {

    /**
     * Set in onCreateView, so views may only be touched from that point on.
     */
    private var binding by autoCleared<FragmentLandingBinding>()
    /**
     * Built on first use. The cast throws if the host activity is not a MainActivity.
     */
    private val navigator by lazy { Navigator(requireActivity() as MainActivity) }
    /**
     * The signInCallback getter builds a new wrapper on each read. Caching the first one keeps a
     * single wrapper, holding the helper callback read at that moment, for the fragment's
     * lifetime.
     */
    private val callback by lazy { signInCallback }
    private val viewModel: CognitoLandingViewModel by viewModels()

    private val signInCallback: BaseAuthProvider.SignInResultCallback
        get() {
            // Wraps the activity's sign-in callback so the CTAs and progress bar follow the sign-in result.
            val signInResultCallback = mainActivity.loginHelper.signInResultCallback
            return object : BaseAuthProvider.SignInResultCallback {

                override fun onSuccess(emailAuthIsNewUserOptional: Optional<Boolean>) {
                    // On success the buttons stay disabled and the progress bar stays up. Only
                    // error and cancel re-enable them.
                    disableCTAsAndShowProgressBar()
                    mainActivity.clearFragmentsBackStack()
                    signInResultCallback.onSuccess(emailAuthIsNewUserOptional)
                }

                override fun onError(
                    error: Throwable,
                    emailAuthCredentialsOptional: Optional<BaseAuthProvider.EmailAuthCredentials>,
                ) {
                    // A dialog appears only when the error is an AuthenticationException with code
                    // "access_denied" and the parsed description is non-empty. Every error is
                    // still forwarded below.
                    if (error is AuthenticationException) {
                        val authenticationException = error as AuthenticationException
                        if ("access_denied" == authenticationException.getCode()) {
                            val errorDescription = parseError(authenticationException.getDescription())
                            if (!errorDescription.isNullOrEmpty()) {
                                requireContext().showErrorDialog(errorDescription)
                            }
                        }
                    }
                    // The helper callback runs first, then the buttons are re-enabled.
                    signInResultCallback.onError(error, emailAuthCredentialsOptional)
                    enableCTAsAndHideProgressBar()
                }

                override fun onCancel() {
                    signInResultCallback.onCancel()
                    enableCTAsAndHideProgressBar()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initViews() = binding.apply {
        val termsTextOfService = getString(R.string.terms_of_use)
        val privacyText = getString(R.string.privacy_policy_rebrand)
        // Each link text pairs a label with the view model action it triggers.
        val termsLink = LinkTextView.LinkText(termsTextOfService) {
            viewModel.onTermsOfServicesClicked()
        }

        val privacyLink = LinkTextView.LinkText(privacyText) {
            viewModel.onPrivacyPolicyClicked()
        }
        tvPrivacy
            .setLinks(
                R.color.text_subdued,
                true,
                termsLink, privacyLink
            )
        // Each button passes its own label to the view model. The secondary button signs in and
        // the primary one signs up.
        btnAuthSecondaryCta.setOnClickListener {
            viewModel.onSignInClicked(btnAuthSecondaryCta.getText())
        }
        btnAuthPrimaryCta.setOnClickListener {
            viewModel.onSignUpClicked(btnAuthPrimaryCta.getText())
        }

        // Each new view starts with the buttons usable and the progress bar hidden.
        enableCTAsAndHideProgressBar()
    }

    private fun disableCTAsAndShowProgressBar() = with(binding) {
        btnAuthSecondaryCta.isEnabled = false
        btnAuthPrimaryCta.isEnabled = false
        butterBar.cta.isEnabled = false
        mainActivity.setContainerPBVisible(true)
    }

    private fun enableCTAsAndHideProgressBar() = with(binding) {
        // The binding prefix is redundant inside with(binding) and refers to the same object.
        binding.btnAuthSecondaryCta.isEnabled = true
        binding.btnAuthPrimaryCta.isEnabled = true
        butterBar.cta.isEnabled = true
        mainActivity.setContainerPBVisible(false)
    }

    private fun handleUiState(state: CognitoLandingViewModel.UiState) {
        return when (state) {
            is CognitoLandingViewModel.UiState.AuthenticationCanceled -> {
                // Cancel, error and success are routed through the cached wrapper, so the button
                // and progress handling matches direct sign-in results. Absent optionals carry no
                // email details.
                callback.onCancel()
            }

            is CognitoLandingViewModel.UiState.AuthenticationError -> {
                callback.onError(state.error, Optional.absent())
            }

            is CognitoLandingViewModel.UiState.AuthenticationSuccess -> {
                callback.onSuccess(Optional.absent())
            }

            is CognitoLandingViewModel.UiState.Loading -> {
                // Loading only disables the buttons. A later result state must arrive to re-enable
                // them, unless it is success.
                disableCTAsAndShowProgressBar()
            }

            is CognitoLandingViewModel.UiState.ShowBonusBanner -> {
                showBonusBanner(state)
            }
        }
    }

    private fun handleNavigationEvent(event: CognitoLandingNavigationEvent) {
        when (event) {
            CognitoLandingNavigationEvent.SignIn -> {
                // Both login types pass false as the second argument.
                navigator.showCognitoLogin(
                    CognitoLoginType.SIGN_IN,
                    false
                )
            }

            CognitoLandingNavigationEvent.SignUp -> {
                navigator.showCognitoLogin(
                    CognitoLoginType.SIGN_UP,
                    false
                )
            }

            CognitoLandingNavigationEvent.TermsOfService -> {
                navigator.showTermsOfServices()
            }

            CognitoLandingNavigationEvent.PrivacyPolicy -> {
                navigator.showPrivacyPolicy()
            }
        }
    }

    private fun initObservers() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // They are registered after initViews, so its reset to enabled runs before any state is
        // applied.
        viewModel.uiState.observe(viewLifecycleOwner) {
            handleUiState(it)
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }

    private fun showBonusBanner(uiState: CognitoLandingViewModel.UiState.ShowBonusBanner) = with(
        binding
    ) {
        // Nothing in this fragment hides the banner again once it is shown.
        bonusAwaitingBanner.isVisible = true
        bonusAwaitingBanner.text = uiState.text
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun newInstance(): CognitoLandingFragment {
            return CognitoLandingFragment()
        }
    }

    /**
     * Always returns true for this screen.
     */
    override fun ignoreEmailVerification(): Boolean {
        return true
    }
}
