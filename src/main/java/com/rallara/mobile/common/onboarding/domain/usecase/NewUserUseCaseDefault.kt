package com.rallara.mobile.common.onboarding.domain.usecase

import newuser.NewUserUseCase
import profile.AuthFlagsData
import time.Amount
import user.UserRepository

/**
 * Decides the new-user flag by comparing the login time against the profile's creation time.
 */
internal class NewUserUseCaseDefault(
    private val repository: UserRepository,
) : NewUserUseCase {
    override suspend fun invoke(loginTime: Amount): AuthFlagsData {
        val userProfile = repository.getUserProfile()
        // A missing creation time is parsed as an empty string, so the result rests on how
        // Amount.parse treats that input.
        val createdAt = userProfile.createdAt ?: ""
        val createAccountTime = Amount.parse(createdAt)
        // New when the login time is not after the account creation time
        val isNewUser = loginTime <= createAccountTime
        return AuthFlagsData(isNewUser = isNewUser)
    }
}
