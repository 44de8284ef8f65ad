package com.rallara.mobile.common.authentication.data.cognito.google

import com.amazonaws.regions.Regions
import com.rallara.mobile.common.authentication.data.cognito.ThirdPartyIdentityProvider
import com.rallara.mobile.common.storage.StorageRepository
import kotlinx.coroutines.runBlocking

/**
 * Supplies the stored Google id token to a Cognito identity pool fixed to the US_EAST_1 region;
 * a refresh signs in to Google silently first.
 */
internal class GoogleIdentityProvider(
    private val googleAuthenticationHelper: GoogleAuthenticationHelper,
    private val storageRepository: StorageRepository,
    identityPoolId: String,
) : ThirdPartyIdentityProvider(identityPoolId, Regions.US_EAST_1) {

    /** Login key under which Cognito expects a Google token. */
    override fun getProviderName(): String = "accounts.google.com"

    override fun getThirdPartyToken(): String? = storageRepository.getIdToken()

    // Cognito calls refresh on its own thread and waits for the answer.
    override fun refreshThirdPartyToken() = runBlocking { googleAuthenticationHelper.refreshToken() }
}
