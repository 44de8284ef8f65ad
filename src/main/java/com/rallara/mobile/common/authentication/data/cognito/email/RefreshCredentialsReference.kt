/*
 * Wraps a data source as a suspend lambda that runs its refreshCredentials when invoked.
 */
package com.rallara.mobile.common.authentication.data.cognito.email

class RefreshCredentialsReference(private val source: EmailDataSource) :
    suspend () -> Unit {

    override suspend operator fun invoke() {
        source.refreshCredentials()
    }
}
