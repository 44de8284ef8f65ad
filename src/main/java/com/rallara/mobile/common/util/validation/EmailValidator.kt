package com.rallara.mobile.common.util.validation

import com.spothero.emailvalidator.EmailValidator as SyntaxValidator

/** Whether text is an email address: the validator library's syntax check finds no fault. */
object EmailValidator {
    fun isValid(email: String): Boolean = SyntaxValidator.validateSyntax(email) == null
}
