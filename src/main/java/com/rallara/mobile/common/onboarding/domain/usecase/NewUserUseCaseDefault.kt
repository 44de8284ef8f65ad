package com.rallara.mobile.common.onboarding.domain.usecase

import com.rallara.mobile.common.user.domain.repository.UserRepository
import kotlinx.datetime.Instant

/**
 * Decides the new-user flag by comparing the login time against the profile's creation time.
 */
internal class NewUserUseCaseDefault(
    private val repository: UserRepository,
) : NewUserUseCase {
    override suspend fun invoke(loginTime: Instant): AuthFlagsData {
        val userProfile = repository.getUserProfile()
        // A missing creation time cannot be compared, so the user is not flagged as new.
        val createdAt = userProfile.createdAt ?: return AuthFlagsData(isNewUser = false)
        val createAccountTime = Instant.parse(createdAt)
        // New when the login time is not after the account creation time
        val isNewUser = loginTime <= createAccountTime
        return AuthFlagsData(isNewUser = isNewUser)
    }
}
