package com.rallara.consumer.android.account.sign.up

import com.nulabinc.zxcvbn.Strength
import com.nulabinc.zxcvbn.Zxcvbn

/**
 * Estimates how hard a password is to guess; the score runs from 0 (weakest) to 4 (strongest).
 */
object PasswordOwaspStrengthEstimator {
    private val zxcvbn by lazy { Zxcvbn() }

    fun estimatePasswordStrength(password: String): Strength = zxcvbn.measure(password)
}
