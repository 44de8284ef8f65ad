/*
 * Base class for sign-in providers. It records when sign-in happened, builds a Cognito credentials
 * provider on first use and runs the shared sign-out sequence. signOutOrJustClearAuthData picks
 * the provider that App's manager currently holds. It then runs either that provider's full
 * signOut or only the local cleanup, and both paths end in the optional return to the start
 * screen. Subclasses supply the token and id, and may override the post-sign-in,
 * email-verification and step-up MFA hooks, whose defaults do nothing or report SKIPPED.
 */
package com.rallara.consumer.android.auth.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.google.common.base.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.iterable.iterableapi.IterableApi
import com.rallara.consumer.android.BuildConfig
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.LoggedOutReasonParams
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.ChallengeResult
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.NotificationUtil
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.parseISO8601InstantDateTime
import com.rallara.consumer.android.utils.unregisterIterableUser
import io.reactivex.Observable
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sdk.SdkHolder
import task.SignOutTask
import timber.log.Timber
import androidx.work.WorkManager
import java.io.IOException

abstract class BaseAuthProvider(
    open val providerName: String,
    private val oAuthProviderName: String
) {

    /**
     * Uses the runtime subclass's simple name, so log lines carry the concrete provider's name
     * rather than the base class's.
     */
    val logTag: String = javaClass.simpleName

    abstract fun getToken(): String?

    @get:AuthMethod
    abstract val id: Int

    open fun getIdentityProvider(): AWSAbstractCognitoDeveloperIdentityProvider? = null

    fun getOAuthProviderName(): String = oAuthProviderName
    open val clientEndpointOverride: String? = null
    open val discoveryClientEndpointOverride: String? = null

    @Throws(IOException::class)
    open fun migrateToEncrypted() {
        App.getPrefsManager().migrate("userUuid")
    }

    /**
     * Stays null until the base signIn runs, and a null value makes isUserNewlyCreated return
     * false.
     */
    var lastAuthenticationInstant: Instant? = null

    /**
     * An override that does not call super never sets lastAuthenticationInstant, so new-user
     * detection will always answer false for that provider.
     */
    open fun signIn(mainActivity: MainActivity, callback: SignInResultCallback, emailAuthCredentials: EmailAuthCredentials?) {
        Timber.d("Sign-in/Sign-up for %s", providerName)
        lastAuthenticationInstant = Instant.now()
    }

    /**
     * The default emits a single absent Optional, meaning the provider has no new-user answer to
     * report.
     */
    open fun postSignIn(): Observable<Optional<Boolean>> = Observable.just(Optional.absent<Boolean>())

    /**
     * Acts on the provider held by App's manager, which need not be this instance.
     */
    fun signOutOrJustClearAuthData(context: Context, showLoginFragment: Boolean, reason: LoggedOutReasonParams) {
        Timber.tag(logTag).d("Sign out or clear auth data")
        val authProvider = App.getInstance().authProviderManager.authProvider
        // An unauthenticated provider skips analytics, credential clearing and the API client
        // refresh, and gets only the local cleanup.
        if (authProvider.id != AuthMethod.UNAUTHENTICATED) {
            authProvider.signOut(context, showLoginFragment, reason)
        } else {
            //just to clear preferences and reset crashlytics
            clearAuthDataAndReset(context)
            showLoginFragmentIfRequired(context, showLoginFragment)
        }
    }

    open fun signOut(context: Context, showLoginFragment: Boolean, reason: LoggedOutReasonParams) {
        Timber.tag(logTag).d("Sign out for %s", oAuthProviderName)

        trackUserSignOut(reason)
        clearCredentialsProvider()
        clearDiscoverEligibility()

        clearAuthDataAndReset(context)
        // Runs after clearAuthDataAndReset, so the clients are rebuilt once the provider and prefs
        // have been cleared.
        App.getAppDependencyProvider().updateApiClients()

        showLoginFragmentIfRequired(context, showLoginFragment)
    }

    open fun showLoginFragmentIfRequired(context: Context, showLoginFragment: Boolean) {
        if (showLoginFragment) {
            // Only a MainActivity context navigates; any other context skips it without notice.
            // The work is posted with runOnUiThread, so callers on any thread can trigger it.
            if (context is MainActivity) {
                (context as Activity).runOnUiThread {

                    val navigator = Navigator(context)
                    navigator.showStartFragment(null)
                }
            }
        }
    }

    private fun trackUserSignOut(reason: LoggedOutReasonParams) {
        // A NONE reason means the sign-out is not reported to analytics.
        if (reason != LoggedOutReasonParams.NONE) {
            App.getAppDependencyProvider().globalAnalyticTracker.trackUserSignOut(reason)
        }
    }

    private fun clearDiscoverEligibility() {
        App.getAppDependencyProvider().discoverEligibilityRepository.clearAllEligibilities()
    }

    open fun clearCredentialsProvider() {
        // credentialsProvider is lazy, so clearing it creates it first if nothing has used it yet.
        credentialsProvider.clear()
    }

    private fun clearAuthDataAndReset(context: Context) {

        // Read before clearAuthData wipes the prefs. A null or empty userUuid counts as not signed
        // in, and the analytics reset at the end is skipped in that case.
        var isUserNotSigned = App.getPrefsManager().userUuid.isNullOrEmpty()
        clearAuthData()
        // clear notifications
        NotificationUtil.clearAll(context)
        // remove offers list and saved info
        val offerHandler = OfferHandler()
        offerHandler.removeCreatedOffers()
        // Saved offers are removed, then flagged for refresh so a later load fetches them again.
        offerHandler.saveNeedRefreshOffers(true)
        OfferHandler.removeRefreshedOffers()
        // remove sites
        App.getAppDependencyProvider().siteUtils.removeAllSites()

        // logout
        val app = App.getInstance()
        FirebaseCrashlytics.getInstance().setUserId("")
        App.getPrefsManager().clearNumEnterNotificationsShownForDay()

        unregisterIterableUser(IterableApi.getInstance())
        WorkManager.getInstance(context).cancelUniqueWork("ReminderWorker")
        // The SDK sign-out task runs only in production builds, and only once SdkHolder has been
        // initialized.
        if (BuildConfig.IS_PRODUCTION_BUILD && SdkHolder.isInitialized()) {
            // hand a sign-out task to the SDK's executor
            val client = SdkHolder.instance
            val observer = client.getObserver()
            val stringProvider = client.stringProvider
            val config = client.config
            val signOutTask = SignOutTask(stringProvider, config, observer)
            client.executor.submit(signOutTask)
        }

        app.makeHistoryLoadedSubjectOnNext(false)
        App.getAppDependencyProvider().fullStoryHelper.stop()
        App.getAppDependencyProvider().realmHelper.deleteClassesOnSignOut()
        if (!isUserNotSigned)
            App.getAnalyticTracker(context).reset()
    }

    private fun clearAuthData() {
        val app = App.getInstance()
        // The provider is cleared before the prefs.
        app.authProviderManager.clearAuthProvider()
        App.getPrefsManager().clearPrefs()
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onStart() {}

    open fun onStop() {}

    /**
     * Built on first access. With an identity provider it uses the developer-identity constructor;
     * otherwise it falls back to the identity-pool-id constructor with the same region.
     */
    open val credentialsProvider: CognitoCachingCredentialsProvider by lazy {
        val identityProvider = getIdentityProvider()
        Timber.tag(logTag).d("Create credentials provider for " + providerName)
        if (identityProvider != null) {
            CognitoCachingCredentialsProvider(App.getContext(), identityProvider, Const.AWS_REGION)
        } else {
            CognitoCachingCredentialsProvider(
                App.getContext(),
                "us-east-1:00000000-0000-0000-0000-000000000000",
                Const.AWS_REGION
            )
        }
    }

    /**
     * True only for a token that is neither null nor empty.
     */
    val isTokenExists: Boolean
        get() = !getToken().isNullOrEmpty()

    /**
     * Compares the time of this session's sign-in with the server's creation time. Example: signed
     * in at 10:00:05 and created at 10:00:07 gives true, and created at 09:00 gives false. Equal
     * times count as new because the test is <=.
     */
    fun isUserNewlyCreated(userCreatedAt: String?): Boolean {
        return if (lastAuthenticationInstant == null
            || userCreatedAt.isNullOrEmpty()
        ) false else {
            lastAuthenticationInstant!! <= parseISO8601InstantDateTime(
                userCreatedAt
            )
        }
    }

    interface SignInResultCallback {
        fun onSuccess(emailAuthIsNewUserOptional: Optional<Boolean>)
        fun onError(error: Throwable, emailAuthCredentialsOptional: Optional<EmailAuthCredentials>)
        fun onCancel()
    }

    class EmailAuthCredentials(val email: String, val password: String)

    /**
     * The base flows are constant, so a provider that does not override them always reports that
     * no verification is needed and treatment NONE.
     */
    open val isEmailVerificationNeeded: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    open suspend fun refreshEmailVerificationState() {}

    open val emailVerificationTreatment: StateFlow<EmailVerificationTreatment> =
        MutableStateFlow(EmailVerificationTreatment.NONE).asStateFlow()

    open val identityProviderName: String = providerName

    /**
     * The default step-ups return SKIPPED, so providers without MFA let cash-out, PwGC and
     * enrollment go ahead without a challenge.
     */
    open suspend fun stepUpMfaForCashOut(
        activity: Activity,
        transactionAmount: String
    ): ChallengeResult = ChallengeResult.SKIPPED

    open suspend fun stepUpMfaForPwGC(
        activity: Activity,
        transactionAmount: String
    ): ChallengeResult = ChallengeResult.SKIPPED

    open suspend fun stepUpMfaForEnrollment(
        activity: Activity
    ): ChallengeResult = ChallengeResult.SKIPPED
}
