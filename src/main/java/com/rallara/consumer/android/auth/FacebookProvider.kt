/*
 * Drives Facebook login for the app and hands Cognito the matching identity provider. The
 * constructor sets the shared LoginManager's audience and login behavior. signIn registers a
 * callback on a private CallbackManager and starts the login, and onActivityResult must forward
 * results to that manager for the callback to fire. signOut logs out of Facebook before the base
 * class's sign-out runs.
 */
package com.rallara.consumer.android.auth

import android.content.Context
import android.content.Intent
import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.common.base.Optional
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.LoggedOutReasonParams
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.auth.base.BaseThirdPartyAuthProvider
import timber.log.Timber

open class FacebookProvider : BaseThirdPartyAuthProvider("facebook", "graph.facebook.com") {

    private val mCallbackManager: CallbackManager = CallbackManagerImpl()
    /**
     * One identity provider instance is kept for the life of this object, and getIdentityProvider
     * always returns that same instance.
     */
    private val facebookIdentityProvider: FacebookIdentityProvider = FacebookIdentityProvider()

    init {
        LoginManager.getInstance().run {
            setDefaultAudience(DefaultAudience.EVERYONE)
            setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        }
    }

    override val id: Int = ID

    override fun getToken(): String? {
        // Returns null when no Facebook token is held, unlike FacebookIdentityProvider, which
        // returns an empty string.
        return AccessToken.getCurrentAccessToken()?.token
    }

    override fun getIdentityProvider(): AWSAbstractCognitoDeveloperIdentityProvider {
        return facebookIdentityProvider
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class sees the result first, and the Facebook SDK then routes it to the
        // callback registered in signIn.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun signIn(activity: MainActivity, callback: BaseAuthProvider.SignInResultCallback, credentials: BaseAuthProvider.EmailAuthCredentials?) {
        super.signIn(activity, callback, credentials)
        LoginManager.getInstance().run {
            // This callback is registered on every sign-in against the same manager. Success and
            // error both report Optional.absent() as their payload, so no Facebook result data is
            // passed on to the caller.
            registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    callback.onSuccess(Optional.absent())
                }

                override fun onCancel() {
                    callback.onCancel()
                }

                override fun onError(error: FacebookException) {
                    callback.onError(error, Optional.absent())
                }
            })
            logIn(activity, listOf("public_profile", "email"))
        }

    }

    override fun signOut(context: Context, revokeAll: Boolean, params: LoggedOutReasonParams) {
        Timber.d("Sign out for %s", providerName)
        LoginManager.getInstance().logOut()

        super.signOut(context, revokeAll, params)
    }

    companion object {
        const val ID = 1
    }
}
