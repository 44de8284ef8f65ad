/*
 * Sign-in screen that keeps the email and password fields in step with SignInViewModel and asks
 * the view model to sign in, passing the hosting MainActivity. An email from the arguments seeds
 * the view model in onCreate. onViewCreated copies the view model's values into the fields and
 * then attaches listeners, so later edits, email focus changes and sign-in taps flow back to the
 * view model. The view model's network-error and email-error LiveData drive a retry snackbar and
 * the email field's error. Screenshots are blocked from onStart to onStop.
 */
package com.rallara.consumer.android.account.sign.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginType
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentSignInBinding
import com.rallara.consumer.android.ext.focusChanges
import com.rallara.consumer.android.ext.hideKeyboard
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.ScreenshotProtector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    private var binding: FragmentSignInBinding by autoCleared()

    @Inject
    lateinit var screenshotProtector: ScreenshotProtector

    @Inject
    lateinit var configProvider: ConfigProvider

    private val viewModel: SignInViewModel by viewModels()

    /**
     * Defaults to true when there are no arguments or the key is absent; lazy so it reads
     * arguments only when first used.
     */
    private val isGoBackToPreviousFragmentOnClose: Boolean by lazy { readGoBackToPreviousFragmentOnCloseArgument() }

    /**
     * Lazy because requireActivity throws before the fragment is attached; the cast throws
     * ClassCastException if the host is not MainActivity.
     */
    private val navigator by lazy { createNavigator() }

    private var snackBar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        softInputAdjustPan()

        // A null or absent email is skipped, leaving the view model's email as it was.
        arguments?.let {
            it.getString(ARG_PREPOPULATED_EMAIL, null)?.let { prePopulatedEmail ->
                viewModel.onEmailChange(prePopulatedEmail)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initViews() {

        // prefill inputs with values from the viewModel
        if (viewModel.email.isNotEmpty()) {
            binding.emailEditText.setText(viewModel.email)
        }
        if (viewModel.password.isNotEmpty()) {
            binding.passwordEditText.setText(viewModel.password)
        }

        // Reuses the back-press routing after hiding the keyboard; the Boolean result is ignored
        // here.
        binding.toolbar.setNavigationOnClickListener { view ->
            view.hideKeyboard()
            onBackPressed()
        }
        binding.btnForgotPassword.setOnClickListener { navigator.showPasswordRecoveryFragment() }
        binding.btnCreateAccount.setOnClickListener { navigator.showSignUpFragment(1, true, null) }

        // Collection is tied to the view lifecycle's scope; any error in the flow is logged and
        // stops further focus updates.
        binding.emailEditText
            .focusChanges()
            .onEach { isEmailFocused -> viewModel.onEmailFocusChange(isEmailFocused) }
            .catch { Timber.e(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // initViews runs before initObservers, so this prefill happens before the text-change
        // actions are attached and does not echo back through onEmailChange or onPasswordChange.
        binding.btnSignIn.setOnClickListener { signIn() }
    }

    private fun initObservers() {
        with(viewModel) {
            // Only a true value shows the snackbar; a later false does not hide one already shown.
            networkErrorState.observe(viewLifecycleOwner) { isError ->
                if (isError) showSignInNetworkIssueSnack()
            }

            emailError.observe(viewLifecycleOwner) { isEmailError ->
                binding.emailEditText.setError(if (isEmailError) R.string.enter_a_valid_email else null)
            }
        }

        with(binding) {
            // Every edit is forwarded as a string; a null Editable is skipped.
            emailEditText.addTextChangedAction { s, _, _, _ -> s?.let { viewModel.onEmailChange(s.toString()) } }
            passwordEditText.addTextChangedAction { s, _, _, _ -> s?.let { viewModel.onPasswordChange(s.toString()) } }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so screenshot blocking covers only the time the screen is started.
        screenshotProtector.startPreventingScreenshots(requireActivity())
    }

    override fun onStop() {
        screenshotProtector.endPreventingScreenshots(requireActivity())
        super.onStop()
        // The snackbar is indefinite, so it is dismissed here; otherwise it would stay up while
        // the screen is stopped.
        snackBar?.takeIf { it.isShown }?.dismiss()
    }

    private fun readGoBackToPreviousFragmentOnCloseArgument() =
        arguments?.getBoolean(ARGUMENT_GO_BACK_TO_PREVIOUS_FRAGMENT_ON_CLOSE, true) ?: true

    private fun showSignInNetworkIssueSnack() {
        snackBar = Snackbar
            .make(requireView(), R.string.network_issue, Snackbar.LENGTH_INDEFINITE)
            .apply {
                // Retry calls signIn again, which reads whatever the fields hold at the moment of
                // the tap.
                setAction(R.string.action_retry) { signIn() }
                setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
            .also { it.show() }
    }

    private fun signIn() {
        // Keyboard and focus are cleared first, so the user sees the result without the soft input
        // over it.
        view?.hideKeyboard()
        clearFieldsFocus()

        // Email and password are taken from the fields rather than the view model's copies.
        requireActivity()
            .let { it as MainActivity }
            .let {
                viewModel.signIn(
                    mainActivity = it,
                    email = binding.emailEditText.text.toString(),
                    password = binding.passwordEditText.text.toString()
                )
            }
    }

    private fun clearFieldsFocus() {
        binding.emailEditText.clearFocus()
        binding.passwordEditText.clearFocus()
    }

    /**
     * Returns true when this fragment navigates itself. The config flag wins over the argument, so
     * with the flag on, back always opens CognitoLoginType.SIGN_IN. Only when both are false does
     * super decide.
     */
    override fun onBackPressed(): Boolean {
        when {
            configProvider.isBifurcateLandingPageEnabled -> navigator.showCognitoLogin(CognitoLoginType.SIGN_IN, true)
            isGoBackToPreviousFragmentOnClose -> navigator.showLoginFragment(false)
            else -> return super.onBackPressed()
        }
        return true
    }

    private fun createNavigator() = Navigator(requireActivity() as MainActivity)

    companion object {

        private const val ARGUMENT_GO_BACK_TO_PREVIOUS_FRAGMENT_ON_CLOSE =
            "signUpFragmentGoToLoginFragmentOnClose"

        private const val ARG_PREPOPULATED_EMAIL = "prePopulatedEmail"

        // Stores both values in the arguments bundle, which is where
        // readGoBackToPreviousFragmentOnCloseArgument and onCreate read them.
        fun newInstance(
            goToLoginFragmentOnClose: Boolean,
            prePopulatedEmail: String?,
        ) = SignInFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARGUMENT_GO_BACK_TO_PREVIOUS_FRAGMENT_ON_CLOSE, goToLoginFragmentOnClose)
                putString(ARG_PREPOPULATED_EMAIL, prePopulatedEmail)
            }
        }
    }
}
