package com.rallara.mobile.common.authentication.domain.usecase

import com.rallara.mobile.common.authentication.data.api.AuthApi
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Asks the backend to send a password reset email; fails when the backend refuses. */
class ResetPasswordUseCase(
    private val authApi: AuthApi,
) : SuspendAction<ResetPasswordUseCase.Params, ResetPasswordUseCase.Result> {
    data class Params(val email: String)

    /** What to tell the user once the email is sent. */
    data class Result(val message: String)

    override suspend fun invoke(param: Params): Result {
        check(authApi.resetPassword(param.email).success) { "Password reset refused" }
        return Result("A link to reset your password was sent to ${param.email}")
    }
}
