/*
 * Passes the activity and request to androidx.credentials.a_2.a and returns its response
 * unchanged.
 */
package com.rallara.mobile.common.biometric.presentation

import L4.d_2
import Z1.l_2
import Z1.m_2

suspend fun BiometricAuthenticatorImpl.retrieveCredentialResponse(
    credentialManager: d_2,
    request: l_2,
): m_2 =
    androidx.credentials.a_2.a(
        activity,
        request,
    )
