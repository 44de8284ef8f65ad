package com.rallara.mobile.common.authentication.data.datasource

class EmailAuthenticationProviderV2RefreshToken2(
    private val provider: EmailAuthenticationProviderV2,
) {
    /**
     * Delegates to refreshCredentials; any exception it throws propagates to the caller unchanged.
     */
    suspend operator fun invoke() {
        provider.refreshCredentials()
    }
}
