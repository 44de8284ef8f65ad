/*
 * Shows the sign-up form, with email and password fields, password requirement indicators, links
 * to the terms of use and privacy policy, and back navigation. newInstance stores two arguments: a
 * prefilled email, which onViewCreated writes into the email field, and a flag that onBackPressed
 * reads. The sign-up button and the snackbar's retry action both go through signup, which sends
 * the current field text to the view model. The view model's LiveData then drives a toast with
 * refocusing, a retry snackbar, or the email field's error. Screenshot prevention is switched on
 * in onStart and off in onStop.
 */
package com.rallara.consumer.android.account.sign.up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.sign.up.SignUpRebrandViewModel.SignUpError
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginType
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentSignUpBinding
import com.rallara.consumer.android.ext.debounceKeyboardInput
import com.rallara.consumer.android.ext.focusChanges
import com.rallara.consumer.android.ext.hideKeyboard
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.ext.textChanges
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.ScreenshotProtector
import com.rallara.consumer.android.utils.Utils
import com.rallara.design.components.buttons.LinkTextView.LinkText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    // region Constants
    companion object {
        const val STATE_SIGN_UP = 1
        /**
         * goToSignInPage passes this value as the first argument of navigator.showSignUpFragment.
         */
        const val STATE_SIGN_IN = 16

        private const val KEY_GO_BACK_TO_LOGIN_FRAGMENT_ON_CLOSE = "signUpFragmentGoToLoginFragmentOnClose"
        private const val PRE_POPULATED_EMAIL = "prePopulatedEmail"
        /**
         * Arguments are attached before any key is written, so requireArguments cannot throw here.
         * A null prePopulatedEmail is stored as null, and onViewCreated then leaves the email
         * field untouched.
         */
        fun newInstance(goToLoginFragmentOnClose: Boolean, prePopulatedEmail: String?): SignUpFragment {
            val fragment = SignUpFragment()
            fragment.arguments = Bundle()
            fragment.requireArguments().putBoolean(KEY_GO_BACK_TO_LOGIN_FRAGMENT_ON_CLOSE, goToLoginFragmentOnClose)
            fragment.requireArguments().putString(PRE_POPULATED_EMAIL, prePopulatedEmail)
            return fragment
        }
    }
    // endregion

    //region private properties
    private var snackbar: Snackbar? = null
    /**
     * Assigned in onCreateView and read only by code that runs while the view exists.
     */
    private var binding: FragmentSignUpBinding by autoCleared()
    //endregion

    private val viewModel: SignUpRebrandViewModel by viewModels()
    /**
     * Falls back to true when there are no arguments or the key is absent. For example,
     * newInstance(false, null) yields false, so onBackPressed defers to super unless the bifurcate
     * config flag is on.
     */
    private val isGoBackToPreviousFragmentOnClose by lazy {
        arguments?.getBoolean(KEY_GO_BACK_TO_LOGIN_FRAGMENT_ON_CLOSE, true) ?: true
    }

    @Inject
    lateinit var screenshotProtector: ScreenshotProtector

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * Lazy so the activity is looked up on first use, after attachment. The cast throws if the
     * host is not a MainActivity.
     */
    private val navigator by lazy { Navigator(requireActivity() as MainActivity) }

    // region initialize ui methods
    private fun clearFieldsFocus() {
        binding.emailEditText.clearFocus()
        binding.passwordEditText.clearFocus()
    }

    private fun goToSignInPage() {
        view?.hideKeyboard()
        navigator.showSignUpFragment(STATE_SIGN_IN, true, null)
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is never touched afterwards.
        viewModel.errorMessageState.observe(viewLifecycleOwner, this::handleSignUpError)
        // True shows the invalid-email message on the field, and false clears it.
        viewModel.emailError.observe(viewLifecycleOwner) { enabled ->
            binding.emailEditText.setError(if (enabled) R.string.enter_a_valid_email else null)
        }
    }

    private fun initViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener { view ->
                view.hideKeyboard()
                onBackPressed()
            }

            btnLogin.setOnClickListener {
                goToSignInPage()
            }

            btnSignUp.setOnClickListener {
                signup()
            }

            // Every focus gain or loss is forwarded to the view model. Collection is cancelled
            // with the view lifecycle scope.
            emailEditText
                    .focusChanges()
                    .onEach { viewModel.onEmailFocusChange(it) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

            // Both indicators are recomputed from the same debounced string. distinctUntilChanged
            // skips a recomputation when the text settles back to the value it last had.
            passwordEditText
                    .textChanges()
                    .debounceKeyboardInput()
                    .map { it.toString() }
                    .distinctUntilChanged()
                    .onEach {
                        passwordChecks.state = PasswordStateMapping.toPasswordChecksState(it)
                        passwordStrength.state = PasswordStateMapping.toPasswordStrengthState(it)
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

            termsPrivacyLinkText.setLinks(
                    colorRes = R.color.text_subdued,
                    underline = true,
                    LinkText(getString(R.string.terms_of_use), ::showTermsOfServices),
                    LinkText(getString(R.string.privacy_policy_rebrand), ::showPrivacyPolicy)
            )
        }
    }

    private fun showSignUpNetworkIssueSnack() {
        // LENGTH_INDEFINITE keeps the snackbar up until the retry action or onStop. The reference
        // is kept so onStop can dismiss it, and retry rereads both fields through signup.
        snackbar = Snackbar.make(requireView(), R.string.network_issue, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(R.string.action_retry) { signup() }
            setActionTextColor(getColor(requireContext(), R.color.colorAccent))
            show()
        }
    }

    private fun showPrivacyPolicy() {
        navigator.showPrivacyPolicy()
    }

    private fun showTermsOfServices() {
        navigator.showTermsOfServices()
    }

    private fun showToast(@StringRes messageResId: Int) = Utils.showCustomToast(activity, getString(messageResId), 0)
    // endregion

    // region listener methods
    private fun signup() {
        // The keyboard is hidden and focus cleared before submitting, so the form is left idle
        // while the request runs.
        view?.hideKeyboard()
        clearFieldsFocus()
        viewModel.signUp(
                mainActivity = requireActivity() as MainActivity,
                email = "${binding.emailEditText.text}",
                password = "${binding.passwordEditText.text}"
        )
    }

    /**
     * A null error, or any error other than these two cases, is ignored.
     */
    private fun handleSignUpError(error: SignUpError?) {
        when (error) {
            SignUpError.Password -> {
                showToast(R.string.password_should_match_requirements)
                // After the toast, focus and the keyboard return to the password field for
                // correction.
                Utils.requestFocusAndKeyboard(binding.passwordEditText)
            }
            SignUpError.NetworkUnavailable -> showSignUpNetworkIssueSnack()
            else -> Unit
        }
    }
    // endregion

    // region Override methods
    override fun onBackPressed(): Boolean {
        // Checked in order: the bifurcate config flag wins, then the go-back flag, and otherwise
        // the default handling applies. Returning true marks the back press as handled.
        return if (configProvider.isBifurcateLandingPageEnabled) {
            navigator.showCognitoLogin(loginType = CognitoLoginType.SIGN_UP, clearFragmentsBackStack = true)
            true
        } else if (isGoBackToPreviousFragmentOnClose) {
            navigator.showLoginFragment(clearFragmentBackStack = false)
            true
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the view is created.
        softInputAdjustPan()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with endPreventingScreenshots in onStop, so protection lasts only while the
        // fragment is started.
        screenshotProtector.startPreventingScreenshots(requireActivity())
    }

    override fun onStop() {
        screenshotProtector.endPreventingScreenshots(requireActivity())
        super.onStop()
        // Dismisses only a snackbar that is still showing. An already dismissed one, or none at
        // all, is skipped.
        snackbar?.takeIf(Snackbar::isShown)?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prefilled email is written before initViews starts collecting field flows.
        arguments?.getString(PRE_POPULATED_EMAIL, null)?.let { binding.emailEditText.setText(it) }
        initViews()
        // Observers are registered after the views are wired, so any error that is delivered finds
        // the listeners already in place.
        initObservers()
    }

    // endregion
}
