package com.rallara.consumer.android.utils.validations

/**
 * This class verifies if a password string corresponds to these requirements:
 * - Has a minimum length
 * - Has at least one letter
 * - Has at least one digit
 * - Has at least one special character
 */
class PasswordValidation(private val password: String) {
    /**
     * The checks run once in the constructor, so every flag reflects the password as given and
     * never changes afterwards.
     */
    val hasRequiredLength: Boolean = verifyRequiredLength()
    val hasLetter: Boolean = verifyLetter()
    val hasDigit: Boolean = verifyDigit()
    val hasSpecialChar: Boolean = verifySpecialChar()

    // Combined validation result
    val isValidPassword: Boolean = hasRequiredLength && hasLetter && hasDigit && hasSpecialChar

    private fun verifyDigit(): Boolean = password.any { it.isDigit() }
    private fun verifyLetter(): Boolean = password.any { it.isLetter() }
    /**
     * Length counts UTF-16 chars, so "abc1!xyz" (8 chars) passes and a 7-char string fails.
     */
    private fun verifyRequiredLength(): Boolean = password.length >= PASSWORD_MIN_LENGTH
    private fun verifySpecialChar(): Boolean =
        password.any { it in SPECIAL_CHARACTERS }

    private companion object {
        const val PASSWORD_MIN_LENGTH = 8
        /**
         * Space counts as a special character, so "abcdefg1 " is valid.
         */
        const val SPECIAL_CHARACTERS = " !\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
    }
}
