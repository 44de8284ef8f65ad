/*
 * Shows a sign-in or sign-up screen whose mode comes from the fragment arguments, and forwards
 * each button tap, with that button's text, to the view model. The view model's LiveData drives
 * the title, the subtitle, the account-switch link and the Facebook button's visibility. Its
 * navigation events are turned into navigator or login-helper calls. onViewCreated hands the
 * parsed mode to the view model before wiring listeners and observers. Both Back and the top bar's
 * navigation icon lead to the Cognito landing screen.
 */
package com.rallara.consumer.android.auth.cognito.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.databinding.FragmentCognitoLoginBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.buttons.LinkTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CognitoLoginFragment : Hilt_CognitoLoginFragment() {

    /**
     * Assigned in onCreateView, so listeners and observers that read it only run once the view
     * exists.
     */
    private var binding: FragmentCognitoLoginBinding by autoCleared()

    /**
     * Lazy, so requireActivity is first called on use after attachment; the cast throws if the
     * host is not MainActivity.
     */
    private val navigator: Navigator by lazy { createNavigator() }

    private val viewModel: CognitoLoginViewModel by viewModels()

    /**
     * Falls back to SIGN_IN when the argument is absent or names no enum constant, because valueOf
     * throws and the catch yields null; e.g. "SIGN_UP" gives SIGN_UP, "foo" gives SIGN_IN.
     */
    private fun extractLoginType(): CognitoLoginType {
        return try {
            arguments?.getString(COGNITO_LOGIN_TYPE)?.let(CognitoLoginType::valueOf)
        } catch (_: Throwable) {
            null
        } ?: CognitoLoginType.SIGN_IN
    }

    private fun createNavigator(): Navigator {
        return Navigator(requireActivity() as MainActivity)
    }

    private fun initObservers() {
        viewModel.loginType.observe(
            viewLifecycleOwner,
            ::onLoginTypeChanged
        )
        viewModel.isFacebookOptionVisible.observe(
            viewLifecycleOwner,
            ::onFacebookOptionVisibilityChanged
        )
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            ::onNavigationEvent
        )
    }

    /**
     * A null type is handled like SIGN_UP for the title and link, but the subtitle stays hidden
     * because it shows only for SIGN_UP.
     */
    private fun onLoginTypeChanged(loginType: CognitoLoginType?) = with(binding) {
        tvTitle.text = if (loginType == CognitoLoginType.SIGN_IN) {
            getString(R.string.sign_in_and_earn_cash_back_on_food_and_fuel)
        } else {
            getString(R.string.create_an_account)
        }
        tvSubtitle.isVisible = loginType == CognitoLoginType.SIGN_UP
        // The link's click sends the full text of tvHaveAcc, not just the link part, to the view
        // model.
        tvHaveAcc.setLinks(
            R.color.text_tertiary_button_brand_selector,
            false,
            linkText = arrayOf(
                LinkTextView.LinkText(
                    linkText = if (loginType == CognitoLoginType.SIGN_IN) {
                        getString(R.string.dont_have_an_account_create_one)
                    } else {
                        getString(R.string.already_have_an_account_sign_in)
                    },
                    onClick = {
                        val buttonText = tvHaveAcc.text.toString()
                        viewModel.onHaveAnAccountClicked(buttonText)
                    }
                )
            )
        )
        tvHaveAcc.visibility = View.VISIBLE
    }

    private fun onFacebookOptionVisibilityChanged(isVisible: Boolean) {
        binding.btnFacebook.isVisible = isVisible
    }

    /**
     * Both email events open the sign-up fragment and differ only in the first argument, and the
     * social events differ only in the number passed. CognitoLogin reopens this screen with a new
     * mode and clears the fragment back stack.
     */
    private fun onNavigationEvent(event: CognitoLoginNavigationEvent) {
        when (event) {
            is CognitoLoginNavigationEvent.EmailSignIn -> navigator.showSignUpFragment(16, false, null)
            is CognitoLoginNavigationEvent.EmailSignUp -> navigator.showSignUpFragment(1, false, null)
            is CognitoLoginNavigationEvent.Facebook -> mainActivity.loginHelper.socialSignInButtonClick(1)
            is CognitoLoginNavigationEvent.Google -> mainActivity.loginHelper.socialSignInButtonClick(2)
            is CognitoLoginNavigationEvent.Apple -> mainActivity.loginHelper.socialSignInButtonClick(5)
            is CognitoLoginNavigationEvent.CognitoLogin -> navigator.showCognitoLogin(
                loginType = event.loginType,
                clearFragmentsBackStack = true
            )
        }
    }

    /**
     * Each button passes its own label so the view model receives which text was tapped.
     */
    private fun initViews() {
        with(binding) {
            btnFacebook.setOnClickListener {
                val buttonText = btnFacebook.getText()
                viewModel.onFacebookClicked(buttonText)
            }
            btnGoogle.setOnClickListener {
                val buttonText = btnGoogle.getText()
                viewModel.onGoogleClicked(buttonText)
            }
            btnEmail.setOnClickListener {
                val buttonText = btnEmail.getText()
                viewModel.onEmailClicked(buttonText)
            }
            btnApple.setOnClickListener {
                val buttonText = btnApple.getText()
                viewModel.onAppleClicked(buttonText)
            }
            topBar.setNavigationOnClickListener(::onNavigationClick)
        }
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * Always reports the press as handled after asking for the landing screen.
     */
    override fun onBackPressed(): Boolean = true.also {
        navigator.showCognitoLanding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCognitoLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before observers attach; LiveData then delivers its current values to each observer
        // as it becomes active.
        viewModel.onInit(extractLoginType())
        initViews()
        initObservers()
    }

    companion object {
        private const val COGNITO_LOGIN_TYPE = "COGNITO_LOGIN_TYPE"

        /**
         * Stores the enum's name as a string, which extractLoginType turns back with valueOf.
         */
        fun newInstance(loginType: CognitoLoginType) = CognitoLoginFragment().apply {
            arguments = bundleOf(COGNITO_LOGIN_TYPE to loginType.name)
        }
    }

    /**
     * Fixed to true for this screen regardless of state.
     */
    override fun ignoreEmailVerification(): Boolean = true
}
