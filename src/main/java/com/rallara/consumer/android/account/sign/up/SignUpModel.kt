/*
 * Holds sign-up validation results. Credentials are valid only when emailState is 2 and all four
 * password checks pass.
 */
package com.rallara.consumer.android.account.sign.up

data class SignUpModel(
    @EmailState val emailState: Int = 0,
    val has8Characters: Boolean = false,
    val hasLetter: Boolean = false,
    val hasNumber: Boolean = false,
    val hasSpecialCharacter: Boolean = false,
    val passwordScore: Int = 0
) {
    // Email state 2 marks a valid email
    private fun isEmailValid(): Boolean = emailState == 2

    /**
     * passwordScore plays no part here, so a high score alone never makes the password valid.
     */
    private fun isPasswordValid() =
        has8Characters && hasLetter && hasNumber && hasSpecialCharacter

    fun areCredentialsValid(): Boolean {
        return isEmailValid() && isPasswordValid()
    }
}
