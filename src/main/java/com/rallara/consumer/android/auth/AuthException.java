/*
 * Checked exception whose message is free text or an AuthErrorType constant's name.
 */
package com.rallara.consumer.android.auth;

public class AuthException extends Exception {

    public AuthException(String detailMessage) {
        super(detailMessage);
    }

    public AuthException(AuthErrorType type) {
        super(type.name());
    }
}
