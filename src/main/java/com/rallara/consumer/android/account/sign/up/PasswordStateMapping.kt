/*
 * Turns a raw password into the design system's check-list state and strength-meter state. The
 * check list takes PasswordValidation's four flags in positional order, and the strength comes
 * from the estimator's score.
 */
package com.rallara.consumer.android.account.sign.up

import com.rallara.consumer.android.utils.validations.PasswordValidation
import com.rallara.design.components.validation.PasswordStrength
import com.rallara.design.components.validation.PasswordChecksState

object PasswordStateMapping {
    fun toPasswordChecksState(password: String): PasswordChecksState {
        val passwordValidation = PasswordValidation(password)
        // Arguments are positional, so their order must match PasswordChecksState's constructor.
        return PasswordChecksState(
            passwordValidation.hasRequiredLength,
            passwordValidation.hasLetter,
            passwordValidation.hasDigit,
            passwordValidation.hasSpecialChar
        )
    }

    fun toPasswordStrengthState(password: String): PasswordStrength.State {
        // Scores 0 to 4 map in rising order, and any other score, such as 5 or -1, falls back to
        // None.
        return when (
            PasswordOwaspStrengthEstimator.estimatePasswordStrength(password).score
        ) {
            0 -> PasswordStrength.State.None
            1 -> PasswordStrength.State.Weak
            2 -> PasswordStrength.State.CouldBeStronger
            3 -> PasswordStrength.State.Strong
            4 -> PasswordStrength.State.Strongest
            else -> PasswordStrength.State.None
        }
    }
}
