package com.rallara.mobile.common.authentication.data.cognito.apple

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.rallara.mobile.common.authentication.data.cognito.SocialAuthenticationEventWatcher
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.storage.StorageRepository
import java.util.UUID

/**
 * Sign in with Apple through the browser: [authenticate] opens Apple's authorization page at
 * [authorizeUrl] with a new state, and Apple's redirect back to the app reaches [handleRedirect] (the
 * activity's new intent), which, for the redirect that carries that state, stores the id token and
 * reports the outcome. There is no SDK to set up.
 */
class AppleDataSource(
    private val context: Context,
    private val storageRepository: StorageRepository,
    private val socialAuthenticationEventWatcher: SocialAuthenticationEventWatcher,
    private val authorizeUrl: String,
) : AuthenticationDataSource {

    /** The state of the launch that waits for its redirect; one redirect uses it. */
    private var pendingState: String? = null

    /** Nothing to start: the flow runs in the browser and needs no SDK. */
    fun initialize() = Unit

    /**
     * Apple's redirect: one without the pending launch's state answers no sign-in of this app and is dropped.
     * Else an id_token signs in; an error parameter means it was cancelled or refused.
     */
    fun handleRedirect(uri: Uri) {
        if (pendingState == null || uri.getQueryParameter("state") != pendingState) return
        pendingState = null
        val idToken = uri.getQueryParameter("id_token")
        val error = uri.getQueryParameter("error")
        socialAuthenticationEventWatcher.emit(
            when {
                !idToken.isNullOrEmpty() -> {
                    storageRepository.saveIdToken(idToken)
                    AuthenticationResult.Identified(uri.getQueryParameter("user").orEmpty())
                }
                error == "user_cancelled_authorize" -> AuthenticationResult.Cancelled
                else -> AuthenticationResult.Error(error ?: "Apple sign-in returned no token", uri.toString())
            }
        )
    }

    override fun getAccessToken(): String? = storageRepository.getIdToken()

    // Apple's browser flow gives no refresh token.
    override fun getRefreshToken(): String? = null

    override fun getUserUuid(): String? = storageRepository.getUserUuid()

    override fun setUserUuid(userUuid: String) = storageRepository.saveUserUuid(userUuid)

    override fun logout() = storageRepository.clear()

    override suspend fun isAuthenticated(): Boolean = !storageRepository.getIdToken().isNullOrEmpty()

    // The id token cannot be renewed without the browser; the stored one is returned.
    override suspend fun refreshAccessToken(): String? = storageRepository.getIdToken()

    override suspend fun verifySession(): Any? = storageRepository.getIdToken()

    override suspend fun fetchUserUuid(): String? = storageRepository.getUserUuid()

    override suspend fun fetchSession(): Any? = storageRepository.getIdToken()

    /**
     * Launch opens the authorization page with a new state and, like the other social sources, returns Success at
     * once (the outcome arrives with the redirect); a token handed in directly is stored.
     */
    override suspend fun authenticate(request: AuthenticationRequest): AuthenticationResult =
        when (request) {
            AuthenticationRequest.Apple.Launch -> {
                pendingState = UUID.randomUUID().toString()
                val page = Uri.parse(authorizeUrl).buildUpon().appendQueryParameter("state", pendingState).build()
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                AuthenticationResult.Success(storageRepository.getUserUuid().orEmpty())
            }
            is AuthenticationRequest.Apple.IdToken -> {
                storageRepository.saveIdToken(request.token)
                AuthenticationResult.Success(storageRepository.getUserUuid().orEmpty(), request.token)
            }
            else -> AuthenticationResult.Unhandled
        }
}
