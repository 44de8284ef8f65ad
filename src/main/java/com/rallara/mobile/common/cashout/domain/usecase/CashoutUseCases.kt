package com.rallara.mobile.common.cashout.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Verifies the user's cash-out account with the credentials given. */
interface VerifyAccountUseCase : SuspendAction<VerifyAccountUseCase.Params, Unit> {
    data class Params(val username: String, val password: String)
}

/** Sends a new verification email to the given address. */
interface RequestNewEmailVerificationUseCase : SuspendAction<String, Unit>
