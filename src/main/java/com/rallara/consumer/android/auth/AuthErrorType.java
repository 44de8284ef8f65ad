/*
 * Names the authentication failure codes that server status strings are matched against;
 * fetchValue maps a string to its constant.
 */
package com.rallara.consumer.android.auth;

public enum AuthErrorType {
    FAILED,
    TOKEN_EMPTY,
    COGNITO_IDENTITY_ID_FAILED_TO_GET,
    USER_EMPTY_UUID,
    USER_FAILED_TO_GET,
    BOOTSTRAP_EMPTY_RESPONSE,
    BOOTSTRAP_EMPTY_UUID,
    BOOTSTRAP_EMPTY_STATUS_CODE,
    ACCOUNT_EXISTS_EMAIL,
    ACCOUNT_EXISTS_GOOGLE,
    ACCOUNT_EXISTS_FACEBOOK,
    AUTH_PROVIDER_EMPTY,
    NULL_RESPONSE,
    ACCOUNT_EXISTS_APPLE,
    CANCELLED_INTERNALLY,
    FORBIDDEN,
    CANCELLED;

    /**
     * Matching is exact and case-sensitive, so unknown or empty names return null. A null name
     * throws from valueOf uncaught.
     */
    public static AuthErrorType fetchValue(String errorName) {
        try {
            return AuthErrorType.valueOf(errorName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
