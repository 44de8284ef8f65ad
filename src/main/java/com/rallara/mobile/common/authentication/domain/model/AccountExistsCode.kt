package com.rallara.mobile.common.authentication.domain.model

/** The kind of account that already holds an email a sign-up was tried with. */
enum class AccountExistsCode { Apple, Email, Facebook, Google }
