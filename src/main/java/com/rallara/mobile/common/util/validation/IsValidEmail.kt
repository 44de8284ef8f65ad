package com.rallara.mobile.common.util.validation

/** Whether this text is an email address. */
fun String.isValidEmail(): Boolean = EmailValidator.isValid(this)
