/*
 * Sends a verification email for the current user by calling the mobile UI client with the user's
 * UUID on the IO dispatcher.
 */
package com.rallara.consumer.android.account.email.verification.data

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.mobile_ui_client.model.SendEmailVerificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.rallara.consumer.android.aws.MobileUIClientSupplier

class EmailVerificationApiRemoteDataSourceImpl(
    private val apiSupplier: MobileUIClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>,
) : EmailVerificationApiRemoteDataSource {
    /**
     * Both getters call their suppliers on every access, so each request uses whatever client and
     * UUID the suppliers return at that moment.
     */
    private val mobileUIClient get() = apiSupplier.get()
    private val userUuid: String get() = userUuidSupplier.get()

    override suspend fun sendVerificationEmail(): SendEmailVerificationResponse =
        withContext(Dispatchers.IO) {
            mobileUIClient.userUserIdSendEmailVerification(userUuid)
        }
}
