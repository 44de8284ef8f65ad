/*
 * Drives one screen that signs a user up or in, chosen by an integer state read from the fragment
 * arguments. The state decides which text, fields, buttons and links are shown. For sign-up and
 * e-mail sign-in, the e-mail and password text-change streams go to a SignUpViewModel, and the
 * models it publishes turn the action button on and off and update the password-strength widgets.
 * Subclasses supply every view through abstract properties, and onAttach must run before
 * onViewCreated because it creates the view model, navigator and DecorUtils. A tap on the action
 * button validates the fields, checks the network and then starts the e-mail sign-up or sign-in
 * through the app's auth provider manager.
 */
package com.rallara.consumer.android.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Optional
import com.jakewharton.rxbinding3.widget.textChanges
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.sign.up.SignInModel
import com.rallara.consumer.android.account.sign.up.SignUpModel
import com.rallara.consumer.android.account.sign.up.SignUpViewModel
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.DecorUtils
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.RxUtils
import com.rallara.consumer.android.utils.ScreenshotProtector
import com.rallara.consumer.android.utils.Utils

import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Subclasses provide the concrete views and setupListeners. The shared lifecycle, validation and
 * navigation logic stays here.
 */
abstract class BaseSignUpFragment : Hilt_BaseSignUpFragment() {
    @Inject
    lateinit var mScreenshotProtector: ScreenshotProtector
    @Inject
    lateinit var mAppMonitor: AppMonitor

    /**
     * Created in onAttach from the attaching context, so it is usable from onViewCreated onward.
     */
    lateinit var mDecorUtils: DecorUtils

    /**
     * Kept so onStop can dismiss an indefinite network-error snackbar that is still on screen.
     */
    private var mSnackbar: Snackbar? = null
    private lateinit var mNavigator: Navigator
    /**
     * Holds one of the STATE_ constants from the companion. It stays STATE_NO_STATE when the
     * fragment has no arguments bundle.
     */
    var state = STATE_NO_STATE
    private lateinit var mViewModel: SignUpViewModel
    /**
     * Stays false without arguments. When a bundle exists but lacks the key, it defaults to true.
     */
    private var isGoBackToPreviousFragmentOnClose = false

    abstract fun setupListeners()
    abstract val signUpButton: Button?

    private fun setSignUpButtonEnabled(enabled: Boolean) {
        actionButton?.isEnabled = enabled
        actionButton?.isClickable = enabled
    }
    abstract val appleSignInButton: Button?
    abstract val fbSignInButton: Button?
    abstract val googleSignInButton: Button?
    abstract val passwordEditText: EditText
    abstract val passwordEditorTextInputLayout: TextInputLayout
    abstract val passwordStrengthProgressBar: ProgressBar
    abstract val emailEditText: EditText
    abstract val emailTextView: TextView
    abstract val passwordTextView: TextView
    abstract val passwordStrengthContainer: LinearLayout
    abstract val emailErrorTv: TextView
    abstract val mPasswordStrengthTextView: TextView
    abstract val minPasswordLengthCheckIv: ImageView
    abstract val letterCheckIv: ImageView
    abstract val numberCheckIv: ImageView
    abstract val specialCharacterCheckIv: ImageView
    abstract val clickableTv: TextView
    abstract val titleTextView: TextView
    abstract val forgotPasswordTextView: TextView
    abstract val privacyTv: TextView?
    abstract val prevUsedAccTextView: TextView
    abstract val passwordPolicyCl: ConstraintLayout

    /**
     * Every enable, label and click change goes through this property, so a subclass can override
     * it to redirect them all to another button.
     */
    open val actionButton: Button?
        get() = signUpButton

    open val previousUsedWayPatternResId: Int
        get() = R.string.you_may_have_previously_used_account

    /**
     * Any state other than sign-up or sign-in, including the different-account states and
     * STATE_NO_STATE, gets the account-already-exists title.
     */
    @get:StringRes
    open val titleResId: Int
        get() = when (state) {
            STATE_SIGN_UP -> R.string.create_your_account
            STATE_SIGN_IN -> R.string.sign_in
            else -> R.string.account_already_exists
        }

    /**
     * The arguments must be read first, because every later visibility and wiring choice below
     * depends on state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            state = it.getInt("signUpFragmentState", STATE_NO_STATE)
            isGoBackToPreviousFragmentOnClose = it.getBoolean("signUpFragmentGoToLoginFragmentOnClose", true)
        }

        titleTextView.setText(titleResId)
        setupPreviousUsedAccount()
        // This is false only for the three social different-account states, which hide the e-mail
        // and password inputs.
        val areInputVisible = areEmailPasswordEditTextsAnsSignUpButtonVisible()

        emailTextView.visibility = if (areInputVisible) View.VISIBLE else View.GONE
        emailEditText.visibility = if (areInputVisible) View.VISIBLE else View.GONE
        passwordTextView.visibility = if (areInputVisible) View.VISIBLE else View.GONE
        passwordEditorTextInputLayout.visibility = if (areInputVisible) View.VISIBLE else View.GONE
        // The strength meter is tied to sign-up alone, unlike the inputs, which e-mail sign-in
        // also shows.
        passwordStrengthContainer.visibility = if (state == STATE_SIGN_UP) View.VISIBLE else View.GONE

        // STATE_NO_STATE matches no branch, so no view model stream is wired and the privacy text
        // is left as laid out.
        when (state) {
            STATE_SIGN_IN, STATE_DIFF_ACC_EMAIL -> {
                // E-mail different-account reuses the sign-in streams, so only the sign-in
                // credential check gates its button.
                mViewModel.initSignInObservable(
                    emailEditText.textChanges(),
                    passwordEditText.textChanges()
                )
                mViewModel.signInModelLiveData().observe(viewLifecycleOwner) { signInModel ->
                    handleEmailAndPasswordChangeForSignIn(signInModel)
                }
                hideThirdPartyPrivacyText()
            }

            // Social different-account states get no text streams because their inputs are hidden,
            // and only show the terms and privacy links.
            STATE_DIFF_ACC_FB, STATE_DIFF_ACC_GOGL, STATE_DIFF_ACC_APPLE -> showThirdPartyPrivacyText()
            STATE_SIGN_UP -> {
                mViewModel.initSignUpObservable(
                    emailEditText.textChanges(),
                    passwordEditText.textChanges()
                )
                mViewModel.signUpModelLiveData().observe(viewLifecycleOwner) { signUpModel ->
                    handleEmailAndPasswordChange(signUpModel)
                }
                passwordPolicyCl.visibility = View.VISIBLE
                showThirdPartyPrivacyText()
            }
        }
        // Unlike the null-tolerant read above, requireArguments throws if the fragment has no
        // arguments bundle. A missing key passes null to setText.
        val prePopulatedEmail = requireArguments().getString("prePopulatedEmail", null)
        emailEditText.setText(prePopulatedEmail)

        // isForgotPasswordVisible and the clickable-text properties are open, so subclasses can
        // change these results.
        forgotPasswordTextView.visibility = if (isForgotPasswordVisible()) View.VISIBLE else View.GONE
        clickableTv.visibility = if (isClickableTextVisible) View.VISIBLE else View.GONE
        clickableTv.text = clickableText
        setupFlowDependentViews()
        setupListeners()
    }
    /**
     * This runs after the observers are attached. For sign-up, the initial disable below holds the
     * button off until a model reports valid credentials.
     */
    open fun setupFlowDependentViews() {
        val areInputVisible = areEmailPasswordEditTextsAnsSignUpButtonVisible()
        if (areInputVisible) {
            actionButton?.setText(if (state == STATE_SIGN_UP) R.string.create_account else R.string.sign_in_little)
            actionButton?.setOnClickListener { loginWithEmail() }
        }
        // Sign-in and the other states start enabled. For sign-in, the sign-in model then keeps
        // the button in step with the fields.
        setSignUpButtonEnabled(state != STATE_SIGN_UP)
        actionButton?.visibility = if (areInputVisible) View.VISIBLE else View.GONE
        fbSignInButton?.visibility = if (state == STATE_DIFF_ACC_FB) View.VISIBLE else View.GONE
        googleSignInButton?.visibility = if (state == STATE_DIFF_ACC_GOGL) View.VISIBLE else View.GONE
        appleSignInButton?.visibility = if (state == STATE_DIFF_ACC_APPLE) View.VISIBLE else View.GONE
    }
    /**
     * A result of -1 from previousUsedWayResId means no social provider. The line is then hidden;
     * otherwise the provider name fills the pattern string.
     */
    private fun setupPreviousUsedAccount() {
        val previousUsedWayResId = previousUsedWayResId
        if (previousUsedWayResId == -1) {
            prevUsedAccTextView.visibility = View.GONE
        } else {
            prevUsedAccTextView.visibility = View.VISIBLE
            prevUsedAccTextView.text = getString(
                previousUsedWayPatternResId,
                getString(previousUsedWayResId)
            )
        }
    }
    /**
     * Returns -1 as a sentinel outside the social states, so this getter must not be passed
     * straight to getString.
     */
    @get:StringRes
    open val previousUsedWayResId: Int
        get() = when (state) {
            STATE_DIFF_ACC_FB -> R.string.facebook
            STATE_DIFF_ACC_GOGL -> R.string.google
            STATE_DIFF_ACC_APPLE -> R.string.apple
            else -> -1
        }

    private fun areEmailPasswordEditTextsAnsSignUpButtonVisible(): Boolean {
        return state != STATE_DIFF_ACC_GOGL && state != STATE_DIFF_ACC_FB && state != STATE_DIFF_ACC_APPLE
    }

    /**
     * The cast throws ClassCastException unless the host activity is MainActivity. A new view
     * model is created on each attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mDecorUtils = DecorUtils(context)
        mNavigator = Navigator(context as MainActivity)
        mViewModel = SignUpViewModel()
    }

    fun onResetPasswordClick() {
        hideKeyboard()
        mNavigator.showPasswordRecoveryFragment()
    }

    /**
     * Handles every SignUpModel emitted while in sign-up state. It updates the button, the meter,
     * the strength label, the e-mail error and the four requirement icons.
     */
    private fun handleEmailAndPasswordChange(signUpModel: SignUpModel) {
        val score = signUpModel.passwordScore
        val progressBarDrawableId = getProgressBarDrawableId(score)
        val progressBarStrengthId = getProgressBarStrengthId(score)
        // This shows the label only for scores 1 through 4. A score of 0, a negative score or a
        // score above 4 hides it.
        val strengthTextVisibility = if (score == 0
            || score != 1
            && score != 2
            && score != 3
            && score != 4) View.GONE
        else View.VISIBLE

        // The button only becomes clickable once the view model judges both fields valid.
        setSignUpButtonEnabled(signUpModel.areCredentialsValid())

        passwordStrengthProgressBar.progressDrawable = context?.let {
            AppCompatResources.getDrawable(
                it,
                progressBarDrawableId
            )
        }
        // The progress is the score times 3. For example, a score of 3 gives progress 9 and a
        // score of 4 gives 12. The bar's maximum is set outside this file.
        passwordStrengthProgressBar.progress =
            PASSWORD_STRENGTH_PROGRESS_BAR_SCORE_TO_PROGRESS_MULTIPLIER * score
        mPasswordStrengthTextView.visibility = strengthTextVisibility

        // For a score outside 1..4 the label keeps its old text, but the visibility set above has
        // already hidden it.
        if (progressBarStrengthId != -1) {
            mPasswordStrengthTextView.setText(progressBarStrengthId)
        }
        // Only an emailState of 1 shows the error. Every other value hides it.
        emailErrorTv.visibility = if (signUpModel.emailState == 1) View.VISIBLE else View.GONE
        // Each requirement icon swaps between the valid and bullet drawables and sets isEnabled to
        // match, so a state-based drawable can style it too.
        minPasswordLengthCheckIv.setImageResource(
            if (signUpModel.has8Characters) R.drawable.valid_input else R.drawable.bullet_point
        )
        minPasswordLengthCheckIv.isEnabled = signUpModel.has8Characters
        letterCheckIv.setImageResource(
            if (signUpModel.hasLetter) R.drawable.valid_input else R.drawable.bullet_point
        )
        letterCheckIv.isEnabled = signUpModel.hasLetter
        numberCheckIv.setImageResource(
            if (signUpModel.hasNumber) R.drawable.valid_input else R.drawable.bullet_point
        )
        numberCheckIv.isEnabled = signUpModel.hasNumber
        specialCharacterCheckIv.setImageResource(
            if (signUpModel.hasSpecialCharacter) R.drawable.valid_input else R.drawable.bullet_point
        )
        specialCharacterCheckIv.isEnabled = signUpModel.hasSpecialCharacter
    }

    /**
     * Sign-in has no strength meter, so only the button enablement follows the model.
     */
    private fun handleEmailAndPasswordChangeForSignIn(signInModel: SignInModel) {
        setSignUpButtonEnabled(signInModel.areCredentialsValid())
    }

    fun hideKeyboard() {
        Utils.hideKeyboard(mainActivity, titleTextView)
    }
    /**
     * Picks a lead-in and a link label by state, then has DecorUtils style them with the accent
     * colour and font.
     */
    open val clickableText: CharSequence
        get() {
            val string1: Int
            val string2: Int
            if (state == STATE_SIGN_UP) {
                string1 = R.string.already_have_an_account
                string2 = R.string.log_in
            } else if (state == STATE_SIGN_IN) {
                string1 = R.string.new_to_getupside
                string2 = R.string.create_an_account
            } else {
                string1 = R.string.not_you
                string2 = R.string.sign_in_different_way
            }
            return mDecorUtils.decorate(
                string1, string2,
                R.color.bright_blue, R.font.gt_walsheim_medium
            )
        }

    open val isClickableTextVisible: Boolean
        get() = true

    /**
     * This is the single entry point for both sign-up and sign-in, and it is also called from the
     * snackbar retry. It re-reads and re-validates the fields on every call.
     */
    fun loginWithEmail() {
        val email = if (emailEditText.text != null) emailEditText.text.toString() else ""
        val password = if (passwordEditText.text != null) passwordEditText.text.toString() else ""
        // A failed check has already shown a toast and moved focus to the bad field, so nothing
        // else happens.
        if (!validateCredentials(email, password)) {
            return
        }
        Utils.hideKeyboard(mainActivity, actionButton)

        val authProviderManager: AuthProviderManager = App.getInstance().authProviderManager
        // 3 selects the e-mail provider
        authProviderManager.useAuthProvider(3)
        // The cast assumes that selecting provider 3 leaves an EmailAuthProvider in place.
        // Otherwise it throws ClassCastException.
        val authProvider = authProviderManager.authProvider as EmailAuthProvider

        val mainActivity = mainActivity
        val signInResultCallback = mainActivity.loginHelper.signInResultCallback
        val credentials = BaseAuthProvider.EmailAuthCredentials(email, password)
        // With no network, the progress bar is not shown and only the retry snackbar appears.
        if (mAppMonitor.isNetworkAvailable()) {
            mainActivity.setContainerPBVisible(true)
            // The auth call sits in a map step of the stream that RxUtils.async builds with the io
            // scheduler. The stored user uuid is cleared before either call. Results reach the
            // activity through signInResultCallback, so the success consumer is empty.
            val disposable = RxUtils.async<Optional<*>>({ null }, Schedulers.io())
                .map {
                    App.getPrefsManager().clearUserUuid()
                    if (state == STATE_SIGN_UP) {
                        authProvider.signUp(mainActivity, signInResultCallback, credentials)
                    } else {
                        authProvider.signIn(mainActivity, signInResultCallback, credentials)
                    }
                    Optional.absent<Any>()
                }
                .subscribe({ }) { throwable: Throwable ->
                    Timber.e(throwable)
                    // Errors are logged locally and reported to Crashlytics before the UI is
                    // touched.
                    CrashlyticsHelper.logException(throwable)
                    // The error may arrive off the main thread, so the progress bar and snackbar
                    // changes are posted to the UI thread.
                    mainActivity.runOnUiThread {
                        mainActivity.setContainerPBVisible(false)
                        // This skips the snackbar if the fragment has been removed by the time the
                        // error arrives.
                        if (isAdded) {
                            showSignUpNetworkIssueSnack()
                        }
                    }
                }
            unsubscribeOnDestroyView(disposable)
        } else {
            // A tap on retry from here calls loginWithEmail again, which checks the network once
            // more.
            showSignUpNetworkIssueSnack()
        }
    }

    private fun showSignUpNetworkIssueSnack() {
        // LENGTH_INDEFINITE keeps the bar up until the user taps retry or onStop dismisses it.
        val disconnectedSnack = Snackbar.make(mainActivity.coordinatorLayout, R.string.network_issue, Snackbar.LENGTH_INDEFINITE)
        disconnectedSnack.setAction(R.string.action_retry) {
            loginWithEmail()
        }
        disconnectedSnack.setActionTextColor(mainActivity.resources.getColor(R.color.colorAccent))
        mSnackbar = disconnectedSnack
        mSnackbar?.show()
    }

    /**
     * Returns true only when the e-mail is non-empty and passes Utils.isEmailValid and the
     * password passes the length rule below. On failure it shows a toast and focuses the offending
     * field.
     */
    private fun validateCredentials(email: String, password: String): Boolean {
        if (TextUtils.isEmpty(email) || !Utils.isEmailValid(email)) {
            Utils.showCustomToast(activity, getString(R.string.enter_valid_email), Toast.LENGTH_SHORT)
            Utils.requestFocusAndKeyboard(emailEditText)
            return false
        }
        // An empty password always fails. The minimum length applies only to sign-up: "ab" passes
        // sign-in but fails sign-up, because 2 < 3.
        if (TextUtils.isEmpty(password) || state == STATE_SIGN_UP && password.length < MIN_PASSWORD_LENGTH) {
            Utils.showCustomToast(
                activity,
                getString(R.string.enter_valid_password_length),
                Toast.LENGTH_SHORT
            )
            Utils.requestFocusAndKeyboard(passwordEditText)
            return false
        }
        return true
    }

    fun showLoginFragment(@Suppress("SameParameterValue") clearFragmentBackstack: Boolean) {
        mNavigator.showLoginFragment(clearFragmentBackstack)
    }

    /**
     * Each social button forwards its own provider code to the activity's login helper.
     */
    fun onFacebookSignInClick() {
        mainActivity.loginHelper.socialSignInButtonClick(1)
    }

    fun onGPlusSignInClick() {
        mainActivity.loginHelper.socialSignInButtonClick(2)
    }

    fun onAppleSignInClick() {
        mainActivity.loginHelper.socialSignInButtonClick(5)
    }

    /**
     * For sign-up, the keyboard pans the window while the screen is visible, and onStop puts back
     * ADJUST_RESIZE.
     */
    override fun onStart() {
        super.onStart()
        if (state == STATE_SIGN_UP) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        mScreenshotProtector.startPreventingScreenshots(requireActivity())
    }

    /**
     * This undoes onStart in reverse order: screenshot protection ends first, then the sign-up
     * input mode is restored.
     */
    override fun onStop() {
        mScreenshotProtector.endPreventingScreenshots(requireActivity())
        if (state == STATE_SIGN_UP) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        super.onStop()
        // Dismisses only a snackbar that is still showing, so a retry prompt does not outlive the
        // screen.
        if (mSnackbar != null && mSnackbar!!.isShown) {
            mSnackbar?.dismiss()
        }
    }
    private fun showTermsOfServices() {
        mNavigator.showTermsOfServices()
    }
    open fun isForgotPasswordVisible(): Boolean {
        return state == STATE_SIGN_IN || state == STATE_DIFF_ACC_EMAIL
    }

    fun onCloseClick() {
        hideKeyboard()
        mainActivity.onBackPressed()
    }

    /**
     * Sign-up and sign-in switch to each other. Every other state returns to the login fragment
     * and passes true to showLoginFragment.
     */
    open fun onSignInDifferentWayClick() {
        hideKeyboard()
        if (state == STATE_SIGN_UP) {
            mNavigator.showSignUpFragment(
                STATE_SIGN_IN,
                true,
                null
            )
        } else if (state == STATE_SIGN_IN) {
            mNavigator.showSignUpFragment(
                STATE_SIGN_UP,
                true,
                null
            )
        } else {
            mNavigator.showLoginFragment(true)
        }
    }

    /**
     * Returning true tells the caller the back press was consumed after navigating to the login
     * fragment. Otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean {
        if (isGoBackToPreviousFragmentOnClose) {
            mNavigator.showLoginFragment(false)
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Builds the third-party notice with two tappable phrases, one opening the terms of service
     * and one opening the privacy policy.
     */
    private val privacyText: CharSequence
        get() = mDecorUtils.decorate(
            R.string.third_party_services_text,
            arrayOf(
                DecorUtils.ComplexParam(
                    R.string.terms_of_service
                ) { showTermsOfServices() },
                DecorUtils.ComplexParam(
                    R.string.legacy_app_privacy_policy
                ) { showPrivacyPolicy() }
            ),
            R.color.bright_blue, R.font.gt_walsheim_medium
        )

    private fun showPrivacyPolicy() {
        mNavigator.showPrivacyPolicy()
    }

    private fun showThirdPartyPrivacyText() {
        privacyTv?.text = privacyText
        // A TextView only sends taps to clickable spans in its text when LinkMovementMethod is
        // set.
        privacyTv?.movementMethod = LinkMovementMethod.getInstance()
        privacyTv?.visibility = View.VISIBLE
    }

    private fun hideThirdPartyPrivacyText() {
        privacyTv?.visibility = View.GONE
    }

    /**
     * Returns -1 for any score outside 1..4, and handleEmailAndPasswordChange checks for that
     * before calling setText.
     */
    @StringRes
    private fun getProgressBarStrengthId(passwordStrength: Int): Int {
        when (passwordStrength) {
            1 -> return R.string.weak_password
            2 -> return R.string.could_be_stronger
            3 -> return R.string.good_password
            4 -> return R.string.strong_password
        }
        return -1
    }

    /**
     * A score of 0 and any out-of-range score both fall back to the red drawable. Subclasses may
     * override this mapping.
     */
    @DrawableRes
    open fun getProgressBarDrawableId(passwordStrength: Int): Int {
        return when (passwordStrength) {
            1 -> R.drawable.progress_bar_password_strength_red
            2 -> R.drawable.progress_bar_password_strength_yellow
            3 -> R.drawable.progress_bar_password_strength_green_strong
            4 -> R.drawable.progress_bar_password_strength_green_strongest
            0 -> R.drawable.progress_bar_password_strength_red
            else -> R.drawable.progress_bar_password_strength_red
        }
    }

    /**
     * The states are distinct powers of two (1, 16, 256, 4096, 65536, 1048576). The code here
     * compares them only for equality.
     */
    companion object {
        const val STATE_NO_STATE = 0
        const val STATE_SIGN_UP = 1
        const val STATE_SIGN_IN = 1 shl 4
        const val STATE_DIFF_ACC_EMAIL = 1 shl 8
        const val STATE_DIFF_ACC_FB = 1 shl 12
        const val STATE_DIFF_ACC_GOGL = 1 shl 16
        const val STATE_DIFF_ACC_APPLE = 1 shl 20
        const val UPSIDE_MODAL_ERROR_TAG = "UPSIDE_MODAL_ERROR_TAG"
        /**
         * Checked only in sign-up validation, and only as a lower bound on the password length.
         */
        private const val MIN_PASSWORD_LENGTH = 3
        /**
         * Converts a strength score to bar progress. For example, a score of 2 gives progress 6.
         */
        private const val PASSWORD_STRENGTH_PROGRESS_BAR_SCORE_TO_PROGRESS_MULTIPLIER = 3
    }
}
