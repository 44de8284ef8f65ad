/*
 * Each invocation asks the wrapped EmailDataSource to refresh its credentials, suspending until
 * refreshCredentials returns; no result is passed back.
 */
package com.rallara.mobile.common.authentication.data.datasource

import com.rallara.mobile.common.authentication.data.cognito.email.EmailDataSource

class EmailAuthenticationProviderV2RefreshToken2(
    private val provider: EmailDataSource,
) {
    suspend operator fun invoke() {
        provider.refreshCredentials()
    }
}
