package com.rallara.mobile.common.user.domain.usecase

import com.rallara.mobile.common.user.data.datasource.ProfileService
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The signed-in user's email; null when the account has none. */
interface GetUserEmailUseCase : SuspendAction<Unit, String?>

class GetUserEmailUseCaseImpl(private val profileService: ProfileService) : GetUserEmailUseCase {
    override suspend fun invoke(param: Unit): String? = profileService.getEmail()
}
