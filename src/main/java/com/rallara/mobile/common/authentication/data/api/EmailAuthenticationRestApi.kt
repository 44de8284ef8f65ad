/*
 * Maps each email-authentication operation of AuthApi to a POST on a relative endpoint through the
 * injected RestApi, which sends the request and returns the typed response. Each method builds its
 * request body from its arguments. Sign-up also reads a device identifier from
 * AppsFlyerIdProvider. No state is kept between calls, so the methods can be called in any order.
 */
package com.rallara.mobile.common.authentication.data.api

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.exceptions.EmptyBodyException
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.HttpResponseException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.api.base.post
import com.rallara.mobile.common.util.appsflyer.AppsFlyerIdProvider

internal class EmailAuthenticationRestApi(
    private val restApi: RestApi,
    private val appsFlyerInfo: AppsFlyerIdProvider,
) : AuthApi {

    override suspend fun signIn(
        email: String,
        password: String,
        isNewsletterEnabled: Boolean,
    ): AuthResponse {

        // Opting in sends the origin "apple"; otherwise orEmpty turns null into an empty string,
        // so the origin field is never null.
        val newsletterOrigin = if (isNewsletterEnabled) "apple" else null
        return restApi.post(
            "user/auth",
            SignInRequest(email, password, origin = newsletterOrigin.orEmpty())
        )
    }

    override suspend fun signUp(
        email: String,
        password: String,
        name: String?,
        isNewsletterEnabled: Boolean,
    ): AuthResponse {
        // This fixed value is sent as abTest on every registration, and rule is always sent as
        // null.
        val abTest = "ref_exp_15_15_1_.5"
        val origin = if (isNewsletterEnabled) "apple" else null
        // The identifier is fetched again on each sign-up, just before the request is sent.
        val deviceId = appsFlyerInfo.getAppsFlyerId()
        return restApi.post(
            "user/register",
            SignUpRequest(
                email = email,
                password = password,
                name = name,
                abTest = abTest,
                deviceId = deviceId,
                origin = origin.orEmpty(),
                rule = null,
            ),
        )
    }

    /**
     * The caller's request is forwarded unchanged.
     */
    override suspend fun bootstrap(request: BootstrapRequest): BootstrapResponse =
        restApi.post("user/bootstrap", request)

    override suspend fun resetPassword(email: String): ResetPasswordResponse {
        return restApi.post(
            "user/auth/password_reset",
            ResetPasswordRequest(
                email = email,
            ),
        )
    }

    /**
     * Lists these exceptions so Java callers can catch them, since Kotlin has no checked
     * exceptions.
     */
    @Throws(
        EmptyBodyException::class,
        HttpRequestException::class,
        HttpResponseException::class,
        NetworkUnavailableException::class,
    )
    override suspend fun refreshOpenIdToken(
        refreshToken: String,
        clientId: String,
        idToken: String,
    ): AuthResponse {
        return restApi.post(
            "user/auth/refresh",
            RefreshTokenRequest(
                refreshToken = refreshToken,
                idToken = idToken,
                clientId = clientId
            )
        )
    }
}
