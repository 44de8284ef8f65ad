/*
 * Holds sign-in field validity, and credentials count as valid only when both flags are true.
 */
package com.rallara.consumer.android.account.sign.up

data class SignInModel(
    val emailValid: Boolean = false,
    val passwordValid: Boolean = false,
) {
    fun areCredentialsValid() = emailValid && passwordValid
}
