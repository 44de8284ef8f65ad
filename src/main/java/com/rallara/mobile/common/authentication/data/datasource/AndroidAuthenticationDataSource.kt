/*
 * Routes authentication calls to the email, Google, Facebook or Apple data source. Sign-in picks a
 * data source from the request type. A successful sign-in stores that source's integer provider
 * id. Every later session call (token refresh, verify, fetch, user id, logout) reads the stored id
 * back and forwards to the matching source. The access token is read, and the user id written,
 * directly through authentication storage. Until a known provider id is stored, the forwarding
 * calls find no source and return their fallbacks.
 */
package com.rallara.mobile.common.authentication.data.datasource

import com.rallara.mobile.common.authentication.data.cognito.apple.AppleDataSource

import com.rallara.mobile.common.authentication.data.storage.AuthenticationStorage
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.data.cognito.email.EmailDataSource
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource
import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource

internal class AndroidAuthenticationDataSource(
    private val emailDataSource: EmailDataSource,
    private val googleDataSource: GoogleDataSource,
    private val facebookDataSource: FacebookDataSource,
    private val appleDataSource: AppleDataSource,
    private val authenticationStorage: AuthenticationStorage,
) : AuthenticationDataSource {

    // Keyed by the provider id kept in the authentication storage
    private val dataSourcesByProvider: Map<Int, AuthenticationDataSource> = mapOf(
        2 to googleDataSource,
        1 to facebookDataSource,
        3 to emailDataSource,
        5 to appleDataSource
    )

    /**
     * Read from storage whichever provider signed in, unlike the forwarded calls below.
     */
    override fun getAccessToken() = authenticationStorage.getAccessToken()

    override fun getRefreshToken(): String {
        // An unset or unknown provider id gives an empty string rather than null.
        return dataSourcesByProvider[authenticationStorage.getAuthenticationProvider()]?.getRefreshToken() ?: ""
    }

    override suspend fun isAuthenticated(): Boolean {
        // Comparing with true turns a missing data source, whose result is null, into false.
        return dataSourcesByProvider[authenticationStorage.getAuthenticationProvider()]?.isAuthenticated() == true
    }

    override fun setUserUuid(userUuid: String) {
        authenticationStorage.setUserUuid(userUuid)
    }

    override suspend fun refreshAccessToken(): String? {
        return dataSourcesByProvider[authenticationStorage.getAuthenticationProvider()]?.refreshAccessToken()
    }

    override suspend fun verifySession(): Any? {
        return dataSourcesByProvider[authenticationStorage.getAuthenticationProvider()]?.verifySession()
    }

    override fun getUserUuid(): String {
        return dataSourcesByProvider[authenticationStorage.getAuthenticationProvider()]?.getUserUuid() ?: ""
    }

    override fun logout() {
        // With no matching data source, logout does nothing.
        dataSourcesByProvider[authenticationStorage.getAuthenticationProvider()]?.logout() ?: Unit
    }

    override suspend fun fetchSession(): Any? {
        return dataSourcesByProvider[authenticationStorage.getAuthenticationProvider()]?.fetchSession()
    }

    override suspend fun fetchUserUuid(): String? {
        return dataSourcesByProvider[authenticationStorage.getAuthenticationProvider()]?.fetchUserUuid()
    }

    /**
     * Email sign-in and sign-up both go to the email source, and the three Apple request kinds all
     * go to the Apple source. Any other request returns Unsupported before a data source or
     * storage is touched.
     */
    override suspend fun authenticate(request: AuthenticationRequest): AuthenticationResult {
        val dataSource = when (request) {
            is AuthenticationRequest.Email.SignIn, is AuthenticationRequest.Email.SignUp -> {
                emailDataSource
            }

            AuthenticationRequest.Social.Google -> googleDataSource
            AuthenticationRequest.Social.Facebook -> facebookDataSource
            AuthenticationRequest.Apple.Launch, is AuthenticationRequest.Apple.AuthorizationCode, is AuthenticationRequest.Apple.IdToken -> appleDataSource
            else -> return AuthenticationResult.Unsupported
        }
        // The provider that signed the user in is the one the session calls above route to.
        return dataSource.authenticate(request).also { result ->
            if (result is AuthenticationResult.Success) {
                // Looks up the id by instance identity against the map values. For example, a
                // successful Apple IdToken request stores 5 and Google stores 2. Failed or other
                // results leave the previously stored provider unchanged.
                authenticationStorage.setAuthenticationProvider(dataSourcesByProvider.entries.first { it.value === dataSource }.key)
            }
        }
    }
}
