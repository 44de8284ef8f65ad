/*
 * Lists the states the landing flow can report: loading, authentication outcomes, a bonus banner
 * with its text, and relogin prompts that carry the saved login method.
 */
package com.rallara.consumer.android.landing

sealed class UiState {

    data class ShowBonusBanner(val text: String) : UiState()

    /**
     * The singleton states override toString to return a fixed name.
     */
    data object Loading : UiState() {
        override fun toString() = "Loading"
    }

    data object AuthenticationCanceled : UiState() {
        override fun toString() = "AuthenticationCanceled"
    }

    data object AuthenticationSuccess : UiState() {
        override fun toString() = "AuthenticationSuccess"
    }

    data class AuthenticationError(val error: Throwable) : UiState()

    data class ShowReloginBar(val savedLoginMethod: String) : UiState()

    data class ImmediateRelogin(val savedLoginMethod: String) : UiState()

}
