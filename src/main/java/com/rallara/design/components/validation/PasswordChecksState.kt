package com.rallara.design.components.validation

/**
 * Which password rules a password meets, one flag per line of PasswordChecks.
 */
data class PasswordChecksState(
    val lengthValid: Boolean,
    val letterValid: Boolean,
    val numberValid: Boolean,
    val specialCharValid: Boolean,
)
