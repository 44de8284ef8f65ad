/*
 * Signals sent to watchers on logout and on successful sign-in.
 */
package com.rallara.mobile.common.authentication.domain.model

enum class AuthenticationEvent {
    LOGOUT, SIGNED_IN
}
