package com.rallara.mobile.common.authentication.data.cognito.facebook

import com.facebook.AccessToken

/** The Facebook session's access token, as the Facebook SDK holds it. */
interface FacebookTokenProvider {
    fun getAccessToken(): AccessToken?

    /** The current token's text, or null with no Facebook session. */
    fun getToken(): String? = getAccessToken()?.token

    fun isAccessTokenActive(): Boolean

    fun refreshAccessToken(callback: AccessToken.AccessTokenRefreshCallback)
}

class DefaultTokenProvider : FacebookTokenProvider {
    override fun getAccessToken(): AccessToken? = AccessToken.getCurrentAccessToken()

    override fun isAccessTokenActive(): Boolean = AccessToken.isCurrentAccessTokenActive()

    override fun refreshAccessToken(callback: AccessToken.AccessTokenRefreshCallback) =
        AccessToken.refreshCurrentAccessTokenAsync(callback)
}
