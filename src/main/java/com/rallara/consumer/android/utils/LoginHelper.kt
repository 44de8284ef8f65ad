/*
 * Runs the sign-in lifecycle for MainActivity: it builds one SignInResultCallback that auth
 * providers report to, then routes each outcome. On success the callback runs an Rx chain that
 * checks a provider is selected, waits for the provider's postSignIn, and loads the user. On the
 * main thread it then identifies the user to analytics and SDKs through login and navigates onward
 * through handleDefaultStart. Failures reported to the callback or raised while loading the user
 * go through handleError. That method tracks the attempt, usually clears auth data, and picks a
 * dialog, toast or sign-up screen from the AuthErrorType. tryAutoLogin serves a stored session and
 * socialSignInButtonClick a provider chosen by the user; they are the public entry points.
 */
package com.rallara.consumer.android.utils

import android.text.TextUtils
import com.google.common.base.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.sign.signin.SignInFragment
import com.rallara.consumer.android.account.sign.up.SignUpFragment
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.LoggedOutReasonParams
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.AppleAuthProvider
import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import com.rallara.consumer.android.auth.UnauthenticatedProvider
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.deep.link.CameFrom
import com.rallara.consumer.android.fragments.BaseSignUpFragment
import com.rallara.consumer.android.model.UserInfo
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs
import com.rallara.design.components.alert.UpsideAlertDialog
import io.radar.sdk.Radar
import io.reactivex.Observable
import io.reactivex.internal.observers.LambdaObserver
import timber.log.Timber
import com.iterable.iterableapi.IterableApi
import io.reactivex.functions.BiFunction
import sdk.SdkHolder

/**
 * Every outcome updates this activity: its top fragment, dialogs, progress bar and onboarding
 * params.
 */
class LoginHelper(
        private var mainActivity: MainActivity,
        private val fullStoryHelper: FullStoryHelper
) {
    /**
     * Read once at construction; its feature flags steer handleDefaultStart, handleError and
     * onUserLoadFinished.
     */
    private val configProvider = App.getConfigProvider(mainActivity)
    /**
     * Assigned in init and never replaced afterwards, so the instance passed to provider.signIn in
     * socialSignInButtonClick always exists.
     */
    lateinit var signInResultCallback: BaseAuthProvider.SignInResultCallback
        private set

    init {
        initSignInResultCallback()
    }

    /**
     * Falls back to the literal "NULL" when no provider is set, so log and analytics calls always
     * receive a string.
     */
    private fun getProviderName(): String {
        val authProvider = App.getInstance().authProviderManager.authProvider
        return authProvider?.providerName ?: "NULL"
    }

    /**
     * The when checks its branches in order, so a fragment matching BaseSignUpFragment reports its
     * own state even if it would also match a later type. Callers compare the result with 1
     * (sign-up screen) and 16 (sign-in screen).
     */
    private fun getSignUpFragmentState(): Int {
        return when (val currentTopFragment = mainActivity.currentTopFragment) {
            is BaseSignUpFragment -> currentTopFragment.state
            is SignInFragment -> 16
            is SignUpFragment -> 1
            else -> 0
        }
    }

    /**
     * Starts data loading and records whether this sign-in is new, then navigates. Returning users
     * outside a web login resume the deferred intent tagged CameFrom.AUTH. New sign-ins and web
     * logins get onboarding flags first. With promo onboarding on and embedded onboarding off they
     * see the promo code selector. With both flags on they get the plain deferred intent.
     */
    private fun handleDefaultStart(
            isNewSignIn: Boolean,
            isUserLoaded: Boolean
    ) {
        mainActivity.run {
            loadDataOnStartAndTryToAcceptInvitationHash()
            val appDependencyProvider = App.getAppDependencyProvider()
            val prefsManager = appDependencyProvider.prefsManager
            updateOneStepRedemptionPreferences(isNewSignIn)
            // Splash auto-login passes false here; the path after the user is loaded passes true.
            App.isUserLoaded = isUserLoaded
            val navigator = Navigator(mainActivity)
            appDependencyProvider.preferencesProvider.setIsNewUser(isNewSignIn)
            prefsManager.setIsFreshAppInstall(false)
            // Example: a returning user (isNewSignIn false) with a web login in progress still
            // takes the onboarding branch.
            if (!isNewSignIn && !prefsManager.isWebLoginInProgress) {
                navigator.handleDeferredIntent(CameFrom.AUTH)
            } else {
                val promoScreenOnboardingEnabled =
                        configProvider.isPromoScreenOnboardingEnabled
                val embeddedOnboardingEnabled = configProvider.isEmbeddedOnboardingEnabled
                prefsManager.setNewUserOnboarding(true)
                appDependencyProvider.referralCtaConfigs.setShowCta()
                // Stores the promo flag as configured, whichever navigation branch runs below.
                prefsManager.setOnboardingPromoScreenShown(promoScreenOnboardingEnabled)
                if (promoScreenOnboardingEnabled && !embeddedOnboardingEnabled) {
                    navigator.showPromoCodeGasTypeSelectorFragment()
                } else {
                    navigator.handleDeferredIntent()
                }
            }
        }
    }

    /**
     * Central failure path for the callback, the success chain and onUserLoadFinished. It logs,
     * tracks, resets auth state and then shows feedback chosen from the error type.
     */
    private fun handleError(
            throwable: Throwable,
            emailAuthCredentials: Optional<BaseAuthProvider.EmailAuthCredentials>
    ) {
        Timber.e(throwable)
        CrashlyticsHelper.logException(throwable)
        // Read once so tracking and the FAILED and ACCOUNT_EXISTS_EMAIL branches all see the same
        // screen state.
        val signUpFragmentState = getSignUpFragmentState()
        // Counted as a manual attempt; only the sign-up screen (state 1) yields Optional.of(true),
        // so errors on other screens are tracked as sign-in failures.
        trackSignUpOrSignIn(
                false,
                isNewAuthFlow(signUpFragmentState == 1),
                throwable
        )
        // an Apple sign-up that hits an existing Apple account is retried as a sign in below
        val authErrorDueAppleSignUpFlowAuthTry =
                App.getInstance().authProviderManager.authProvider is AppleAuthProvider
                        && throwable is AuthException
                        && AuthErrorType.ACCOUNT_EXISTS_APPLE.name == throwable.message
        // The Apple retry keeps its auth data and progress bar because sign-in is attempted again
        // below; every other error hides the progress bar and clears auth data.
        if (!authErrorDueAppleSignUpFlowAuthTry) {// reset auth data for almost all cases
            mainActivity.setContainerPBVisible(false)
            UnauthenticatedProvider().signOutOrJustClearAuthData(
                    mainActivity,
                    false,
                    LoggedOutReasonParams.NONE
            )
        }
        // The error type travels as the enum name in the exception message. When fetchValue finds
        // no match it returns null, which leads to the generic toast below.
        if (throwable is AuthException) {
            val authErrorType = AuthErrorType.fetchValue(throwable.message)
            val navigator = Navigator(mainActivity)
            // Only provider-reported errors can carry credentials; errors from the Rx chain pass
            // absent, so the email is null there.
            val email = if (emailAuthCredentials.isPresent)
                emailAuthCredentials.get().email else null
            if (authErrorType != null) {
                when (authErrorType) {
                    AuthErrorType.FAILED -> {
                        // The incorrect-password dialog appears only on the sign-in screen (state
                        // 16); elsewhere FAILED shows nothing beyond the reset above.
                        if (signUpFragmentState == 16) {
                            val errMsg = mainActivity.getString(R.string.incorrect_email_password_message)
                            // Shown through the top fragment's child fragment manager under a
                            // fixed tag.
                            UpsideAlertDialog(
                                    errMsg,
                                    mainActivity.getString(R.string.sign_in),
                                    UpsideAlertDialog.Button(mainActivity.getString(R.string.ok)) { },
                                    null,
                                    UpsideAlertDialog.ButtonOrientation.HORIZONTAL,
                                    true
                            ).showInOrder(
                                    mainActivity
                                            .currentTopFragment!!
                                            .childFragmentManager,
                                    "UPSIDE_MODAL_ERROR_TAG"
                            )
                        }
                    }
                    AuthErrorType.ACCOUNT_EXISTS_EMAIL -> {
                        // On the sign-up screen with the pre-sign-up tutorial off, this shows an
                        // error dialog. Otherwise it opens the sign-up fragment in state 256,
                        // prefilled with the email.
                        if (signUpFragmentState == 1
                                && !configProvider.isPreSignUpOnBoardingTutorialEnabled) {
                            val errorMessage = mainActivity
                                    .getString(R.string.email_exists_after_email_sign_up_message)
                            Utils.showErrorDialog(mainActivity, errorMessage)
                        } else {
                            navigator.showSignUpFragment(
                                    256,
                                    false,
                                    email
                            )
                        }
                    }
                    AuthErrorType.ACCOUNT_EXISTS_APPLE -> {
                        // True only when the current provider is Apple, so signIn is called on
                        // that same AppleAuthProvider. If another provider reported the Apple
                        // conflict, the sign-up fragment opens in state 1048576.
                        if (authErrorDueAppleSignUpFlowAuthTry) {
                            (App.getInstance()
                                    .authProviderManager
                                    .authProvider as AppleAuthProvider).signIn()
                        } else {
                            navigator.showSignUpFragment(
                                    1048576,
                                    false,
                                    email
                            )
                        }
                    }
                    // Google and Facebook conflicts each open the sign-up fragment with their own
                    // state and the email, if any.
                    AuthErrorType.ACCOUNT_EXISTS_GOOGLE ->
                        navigator.showSignUpFragment(
                                65536,
                                false,
                                email
                        )
                    AuthErrorType.ACCOUNT_EXISTS_FACEBOOK ->
                        navigator.showSignUpFragment(
                                4096,
                                false,
                                email
                        )
                    // onCancel reports this type; auth data was already cleared above and nothing
                    // is shown.
                    AuthErrorType.CANCELLED_INTERNALLY -> {
                    }// do nothing, since this has been cancelled by us
                    AuthErrorType.CANCELLED -> {
                        val title = mainActivity
                                .getString(R.string.please_check_your_email)
                        val text = mainActivity
                                .getString(R.string.email_requires_new_password_message)
                        Utils.showAlertDialog(mainActivity, title, text)
                    }
                    // Sends the user back to the login fragment.
                    AuthErrorType.FORBIDDEN ->
                        navigator.showLoginFragment(false)
                    else ->
                        Utils.showCustomToast(
                                mainActivity,
                                "Couldn't get your account data. Please try again",
                                0
                        )
                }
            } else {
                Utils.showCustomToast(mainActivity, "Couldn't get your account data. Please try again", 0)
            }
        } else {
            Utils.showCustomToast(mainActivity, "Couldn't get your account data. Please try again", 0)
        }
    }

    /**
     * Any auth provider that receives the callback routes all three outcomes into this helper.
     */
    private fun initSignInResultCallback() {
        signInResultCallback = object : BaseAuthProvider.SignInResultCallback {
            // Turning a cancel into CANCELLED_INTERNALLY gives it handleError's tracking and reset
            // while showing no message.
            override fun onCancel() {
                Timber.d("Login with %s canceled", getProviderName())
                handleError(
                        AuthException(AuthErrorType.CANCELLED_INTERNALLY),
                        Optional.absent()
                )
            }

            override fun onError(
                    throwable: Throwable,
                    emailAuthCredentials: Optional<BaseAuthProvider.EmailAuthCredentials>
            ) {
                Timber.e("Login with %s error", getProviderName())
                handleError(throwable, emailAuthCredentials)
            }

            // Runs after the provider succeeds. It loads the user off the main thread, then
            // decides whether this counts as a new account.
            override fun onSuccess(signUpRequested: Optional<Boolean>) {
                // API clients are refreshed before the chain below makes its requests.
                App.getAppDependencyProvider().updateApiClients()
                val authProviderManager = App.getInstance().authProviderManager
                Timber.d(
                        "Login with %s success",
                        authProviderManager.authProvider.providerName
                )
                val activity = mainActivity
                // Captured for the observer; an absent value counts as false when combined below.
                val createUserIfNotExist = signUpRequested
                // The chain starts from the provider lookup, scheduled on Schedulers.io(); results
                // are delivered back on the Android main thread.
                val observable = RxUtils.async({ authProviderManager.authProvider }, io.reactivex.schedulers.Schedulers.io())
                        .flatMap { authProvider ->
                            if (!authProvider.isPresent) {
                                Observable.error<Optional<Any>>(
                                        AuthException(AuthErrorType.AUTH_PROVIDER_EMPTY)
                                )
                            } else {
                                Observable.just(Optional.absent<Any>())
                            }
                        }
                        .flatMap {
                            // zip emits only when postSignIn emits; its value is dropped and the
                            // placeholder Optional passes through.
                            Observable.zip(
                                    authProviderManager
                                            .authProvider
                                            .postSignIn(),
                                    Observable.just(it),
                                    BiFunction<Any, Optional<Any>, Optional<Any>> { _, item2 -> item2 }
                            )
                        }
                        .flatMap {
                            // socialSignInButtonClick clears the stored uuid, so it must be stored
                            // again during sign-in; an empty uuid fails with USER_EMPTY_UUID.
                            if (!TextUtils.isEmpty(App.getPrefsManager().userUuid)) {
                                Timber.d("Login getting user")
                                App
                                        .getInstance()
                                        .mobileUIApiClient
                                        .getUpdateUser(Optional.absent(), false, null, null)
                            } else {
                                Observable.error<UserInfo>(
                                        AuthException(AuthErrorType.USER_EMPTY_UUID)
                                )
                            }
                        }
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // A LambdaObserver is both the subscriber and the disposable handed to the
                // activity for cleanup.
                val disposable = LambdaObserver<UserInfo>(
                        { userInfo: UserInfo ->
                            val userUuid =
                                    Optional.fromNullable<String>(userInfo.uuid)
                            val newlyCreatedUser =
                                    authProviderManager.authProvider.isUserNewlyCreated(
                                            userInfo.createdAt
                                    )
                            // Always present. Examples: signUpRequested absent and newly created
                            // true gives Optional.of(true); absent and false gives
                            // Optional.of(false). Because of this, onUserLoadFinished's fallback
                            // to the screen state is not used from here.
                            val javaCreateUserIfNotExist = Optional.of(
                                    createUserIfNotExist.or(false) || newlyCreatedUser
                            )
                            onUserLoadFinished(userUuid, javaCreateUserIfNotExist)
                        },
                        { e: Throwable ->
                            handleError(e, Optional.absent<BaseAuthProvider.EmailAuthCredentials>())
                        },
                        { },
                        { }
                )
                observable.subscribe(disposable)
                // The subscription is disposed when the activity is destroyed.
                activity.unsubscribeOnDestroy(disposable)
            }
        }
    }

    /**
     * Returns either Optional.of(true) or absent, never Optional.of(false); trackSignUpOrSignIn
     * only checks presence.
     */
    private fun isNewAuthFlow(isSignUpScreen: Boolean): Optional<Boolean> {
        return if (isSignUpScreen) Optional.of(true) else Optional.absent()
    }

    /**
     * Identifies the user and tracks the attempt as a sign-in, because isNewUser is absent.
     */
    private fun login(isStringLogin: Boolean) {
        login(isStringLogin, Optional.absent())
    }

    /**
     * A missing uuid becomes USER_FAILED_TO_GET. Otherwise a sign-up aliases the stored uuid and
     * starts launch counters before identification and navigation.
     */
    private fun onUserLoadFinished(
            userUuid: Optional<String>,
            isNewUser: Optional<Boolean>
    ) {
        if (userUuid.isPresent) {
            Timber.d("Login got user: %s", userUuid.get())
            // Falls back to the sign-up screen state (1) only when isNewUser is absent.
            val isSignUp = isNewUser.or(getSignUpFragmentState() == 1)
            if (isSignUp) {
                val currentUserUuid = App.getPrefsManager().userUuid
                App.getAnalyticTracker(mainActivity).alias(currentUserUuid)
                App.getPrefsManager().initSignedUserAppLaunchCounter()
                if (configProvider.isStreamlinedOnboardingEnabled) {
                    App.getPrefsManager().initNewUserAppLaunchCounter()
                }
            }
            // Identify as a manual login first, then navigate; the user counts as loaded.
            login(false, isNewAuthFlow(isSignUp))
            handleDefaultStart(isNewUser.or(false), true)
        } else {
            Timber.e("Login got NULL user")
            handleError(AuthException(AuthErrorType.USER_FAILED_TO_GET), Optional.absent())
        }
    }

    /**
     * Sends the stored uuid to analytics, Branch, pilot targeting, Crashlytics, Iterable, Radar
     * and SdkHolder, then tracks the attempt. The uuid must already be in prefs before this runs.
     */
    private fun login(
            isStringLogin: Boolean,
            isNewUser: Optional<Boolean>
    ) {
        val userUuid = App.getPrefsManager().userUuid
        val appDependencyProvider = App.getAppDependencyProvider()
        appDependencyProvider.globalAnalyticTracker.identify(userUuid)
        appDependencyProvider.reInitBranch()
        configProvider.setPilotTargetingId(App.getPrefsManager().userUuid)
        trackSignUpOrSignIn(isStringLogin, isNewUser, null)
        FirebaseCrashlytics.getInstance().setUserId(userUuid)
        registerIterableUser(IterableApi.getInstance())
        // Radar and SdkHolder are skipped unless they are already initialized.
        if (Radar.isInitialized()) {
            // store the user id in Radar's preferences
            Radar.setUserId(userUuid)
        }
        val _userUuid = App.getPrefsManager().userUuid
        if (SdkHolder.isInitialized()) {
            SdkHolder.instance.setUserProperty(SdkHolder.UserProperty("userUuid", _userUuid))
        }
        Utils.registerFirebaseInstanceIdToken(mainActivity)
        fullStoryHelper.tryToStart()
    }

    /**
     * Every call records a sign-in event; the tap event is added only for manual attempts.
     */
    private fun trackSignIn(
            isAutoSignIn: Boolean,
            error: Throwable?
    ) {
        App
                .getAnalyticTracker(mainActivity)
                .trackSignIn(
                        getProviderName(),
                        isAutoSignIn,
                        App.getPrefsManager().webLoginUTMParams,
                        error
                )
        if (!isAutoSignIn) {
            App
                    .getAnalyticTracker(mainActivity)
                    .trackUserTapSignIn(
                            getProviderName(),
                            App.getPrefsManager().isWebLoginInProgress,
                            error
                    )
        }
    }

    /**
     * The presence of isNewUser selects sign-up tracking. Example: Optional.of(true) with a null
     * error logs sign-up to the analytic tracker, AppsFlyer and Firebase. An absent value with an
     * error logs a failed sign-in instead.
     */
    private fun trackSignUpOrSignIn(
            isAutoSignIn: Boolean,
            isNewUser: Optional<Boolean>,
            error: Throwable?
    ) {
        val isSignUpFlow = isNewUser.isPresent
        if (isSignUpFlow) {
            val providerName = getProviderName()
            val isSuccess = error == null
            val onboardingEventParams = mainActivity.onboardingEventParams
            App
                    .getAnalyticTracker(mainActivity)
                    .trackSignUp(
                            providerName,
                            error,
                            onboardingEventParams
                    )
            AppsFlyerTracker.trackSignUp(
                    isSuccess,
                    providerName
            )
            // Firebase receives only successful sign-ups.
            if (isSuccess) {
                App
                        .getFirebaseAnalyticsHelper(mainActivity)
                        .trackSignUp(providerName)
            }
        } else {
            trackSignIn(isAutoSignIn, error)
        }
        val analyticTracker = App.getAnalyticTracker(mainActivity)
        if (error == null) {
            // Cleared after success so the onboarding params do not attach to later events.
            mainActivity.onboardingEventParams = null
            analyticTracker.trackAuthenticationInfo(getProviderName())
        }
        // Auto sign-ins skip the attempt success and error events.
        if (!isAutoSignIn) {
            if (error == null) {
                analyticTracker.trackAuth0AuthenticationAttemptSuccess(isSignUpFlow)
            } else {
                analyticTracker.trackAuth0AuthenticationAttemptError(error)
            }
        }
    }

    private fun updateOneStepRedemptionPreferences(
            isNewSignIn: Boolean
    ) {
        // Only new sign-ins turn the one-step redemption guidance off; returning users keep their
        // stored value.
        if (isNewSignIn) {// reset auto-guidance on first sign in flow
            val oneStepRedemptionPrefs =
                    OneStepRedemptionPrefs(mainActivity.applicationContext)
            oneStepRedemptionPrefs.setOneStepRedemptionGuidanceNeeded(false)
        }
    }

    /**
     * Requires a stored uuid, a provider id other than 4 and an existing token; this is the same
     * test tryAutoLogin applies.
     */
    fun isLoggedIn(): Boolean {
        val authProvider = App.getInstance().authProviderManager.authProvider
        return !TextUtils.isEmpty(App.getPrefsManager().userUuid) && authProvider.id != 4 && authProvider.isTokenExists
    }

    fun socialSignInButtonClick(providerId: Int) {
        socialSignInButtonClick(providerId, Optional.absent())
    }

    /**
     * Returns true while keeping the session; otherwise it signs out, shows the login screen and
     * returns false.
     */
    fun tryAutoLogin(
            isFromSplashScreen: Boolean,
            hasToIdentify: Boolean
    ): Boolean {
        val authProvider = App.getInstance().authProviderManager.authProvider
        if (!TextUtils.isEmpty(App.getPrefsManager().userUuid) && authProvider.id != 4) {
            if (authProvider.isTokenExists) {
                // The "unauthenticated" provider is never identified, even when hasToIdentify is
                // set.
                if (hasToIdentify && "unauthenticated" != authProvider.providerName) {
                    login(true)
                }
                if (isFromSplashScreen) {
                    handleDefaultStart(false, false)
                }
                return true
            } else {
                // A missing token is tracked as a failed auto sign-in with TOKEN_EMPTY, then the
                // code falls through to sign-out.
                trackSignIn(
                        true,
                        AuthException(AuthErrorType.TOKEN_EMPTY)
                )
            }
        }
        Utils.signOutAndShowLoginScreen(mainActivity)
        return false
    }

    /**
     * Signing in requires automatic date and time and an available network; each failure shows its
     * own dialog.
     */
    fun socialSignInButtonClick(
            providerId: Int,
            email: Optional<String>
    ) {
        if (DateTimeUtils.checkIfDateTimeAutomatic(mainActivity)) {
            if (App.getInstance().appMonitor.isNetworkAvailable()) {
                // The progress bar shown here is hidden by handleError on most failures.
                mainActivity.setContainerPBVisible(true)
                // The stored uuid is cleared before switching provider, so the success chain's
                // uuid check reflects this sign-in.
                App.getPrefsManager().clearUserUuid()
                val authProviderManager = App.getInstance().authProviderManager
                authProviderManager.useAuthProvider(providerId)
                authProviderManager.authProvider.signIn(mainActivity, signInResultCallback, null)
            } else {
                App.getAnalyticTracker(App.getContext()).trackNetworkUnavailable("SignIn", "Dialogue")
                Utils.showErrorDialog(
                        mainActivity, mainActivity.resources.getString(R.string.network_issue) + "\n" +
                        mainActivity.resources.getString(R.string.please_try_again)
                )
            }
        } else DateTimeUtils.showDateTimeErrorDialog(mainActivity)
    }
}
