package com.rallara.mobile.common.onboarding.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlinx.datetime.Instant

/** Whether the user signing in at the given time has just created the account. */
interface NewUserUseCase : SuspendAction<Instant, AuthFlagsData>

data class AuthFlagsData(val isNewUser: Boolean)
