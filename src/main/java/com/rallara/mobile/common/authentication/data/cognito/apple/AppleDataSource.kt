package com.rallara.mobile.common.authentication.data.cognito.apple

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.rallara.mobile.common.authentication.data.cognito.SocialAuthenticationEventWatcher
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.storage.StorageRepository

/**
 * Sign in with Apple through the browser: [authenticate] opens Apple's authorization page at
 * [authorizeUrl], and Apple's redirect back to the app reaches [handleRedirect] (the activity's
 * new intent), which stores the id token and reports the outcome. There is no SDK to set up.
 */
class AppleDataSource(
    private val context: Context,
    private val storageRepository: StorageRepository,
    private val socialAuthenticationEventWatcher: SocialAuthenticationEventWatcher,
    private val authorizeUrl: String,
) : AuthenticationDataSource {

    /** Nothing to start: the flow runs in the browser and needs no SDK. */
    fun initialize() = Unit

    /** Apple's redirect: an id_token signs in; an error parameter means it was cancelled or refused. */
    fun handleRedirect(uri: Uri) {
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
     * Launch opens the authorization page and, like the other social sources, returns Success at
     * once (the outcome arrives with the redirect); a token handed in directly is stored.
     */
    override suspend fun authenticate(request: AuthenticationRequest): AuthenticationResult =
        when (request) {
            AuthenticationRequest.Apple.Launch -> {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(authorizeUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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
