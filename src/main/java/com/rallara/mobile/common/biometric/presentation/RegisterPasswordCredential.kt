/*
 * Saves an email and password through the credential manager and turns the outcome into a
 * RegistrationResult. The whole create call runs inside runCatching, so any throwable becomes a
 * value. Coroutine cancellation is rethrown so the caller still stops, every other failure is
 * logged, and only a successful create also stores the email in dataStore.
 */
package com.rallara.mobile.common.biometric.presentation

import L4.d_2
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import com.google.android.gms.internal.measurement.L1_2
import com.rallara.mobile.common.util.logging.Logger
import model.PasswordCredential
import model.RegistrationCancelled
import model.RegistrationFailed
import model.RegistrationResult
import model.RegistrationSucceeded
import model.RegistrationUnavailable
import com.rallara.mobile.common.design.resources.Strings
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every exception other than coroutine cancellation is caught and logged, then mapped to a RegistrationResult.
 */
suspend fun BiometricAuthenticatorImpl.registerPasswordCredential(
    request: PasswordCredential,
): RegistrationResult {
    val exception = runCatching {
        val credentialManager: androidx.credentials.a_2 = d_2(activity, 4)
        val createPasswordRequest = Z1.d_2(
            request.email,
            request.password,
        )
        credentialManager.b(
            activity,
            createPasswordRequest,
        )
    }.exceptionOrNull()

    // runCatching also catches CancellationException, so without this rethrow a cancelled caller
    // would receive RegistrationFailed and keep running.
    if (exception is CancellationException) throw exception

    if (exception != null) {
        Logger.error(
            "Failed to register password credential",
            "BiometricAuthenticatorImpl.android",
            exception,
        )
    }

    // Exception types not listed below, including other create errors, fall through to
    // RegistrationFailed.
    return when (exception) {
        null -> {
            // Written only on success, so a failed or cancelled registration leaves the stored
            // address unchanged.
            dataStore.putString("upside_email_address_key", request.email)
            RegistrationSucceeded
        }
        is CreateCredentialUnsupportedException,
        is CreateCredentialProviderConfigurationException,
        is CreateCredentialNoCreateOptionException,
        -> {
            // The provider or platform cannot create the credential, so the result carries the
            // credentialManagerUnavailable text instead of a plain failure.
            RegistrationUnavailable(L1_2.E(Strings.credentialManagerUnavailable))
        }
        is CreateCredentialCancellationException,
        is CreateCredentialInterruptedException,
        -> RegistrationCancelled
        else -> RegistrationFailed
    }
}
