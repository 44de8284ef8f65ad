package com.rallara.mobile.common.authentication.domain.model

/** The backend's sign-in result codes. */
enum class AuthResultCode(val code: Int) {
    Success(0),
    Failed(1),
}
