/*
 * Checks how a typed password maps to flags for each rule and to a strength level.
 */
package com.rallara.consumer.android.account.sign.up

import com.rallara.design.components.validation.PasswordChecksState
import com.rallara.design.components.validation.PasswordStrength
import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordStateMappingTest {

    @Test
    fun eachPasswordRuleIsCheckedOnItsOwn() {
        assertEquals(
            PasswordChecksState(lengthValid = true, letterValid = true, numberValid = true, specialCharValid = true),
            PasswordStateMapping.toPasswordChecksState("abc1!xyz")
        )
        // Seven letters fail the length rule that eight characters pass, and with no digit or
        // symbol those rules fail too.
        assertEquals(
            PasswordChecksState(lengthValid = false, letterValid = true, numberValid = false, specialCharValid = false),
            PasswordStateMapping.toPasswordChecksState("abcdefg")
        )
    }

    @Test
    fun commonPasswordIsWeakestAndLongPassphraseStrongest() {
        // These eight letters pass the length and letter rules, yet a common word still rates
        // None.
        assertEquals(PasswordStrength.State.None, PasswordStateMapping.toPasswordStrengthState("password"))
        assertEquals(
            PasswordStrength.State.Strongest,
            PasswordStateMapping.toPasswordStrengthState("violet-Tractor-93-lunar-Quilt!")
        )
    }
}
