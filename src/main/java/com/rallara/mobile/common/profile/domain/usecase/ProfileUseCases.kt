/*
 * Three use cases that each forward one call: the account to UserRepository, the referral program
 * to ReferralApi and the fuel grade to GasTypeApi. They add no mapping or error handling, so any
 * exception those calls throw reaches the caller.
 */
package com.rallara.mobile.common.profile.domain.usecase

import com.rallara.mobile.common.profile.data.api.GasTypeApi
import com.rallara.mobile.common.referral.data.api.ReferralApi
import com.rallara.mobile.common.referral.domain.model.UserReferralExperienceDomainModel
import com.rallara.mobile.common.user.domain.model.User
import com.rallara.mobile.common.user.domain.repository.UserRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The signed-in user's account, read fresh from the server. */
interface ProfileUseCase : SuspendAction<Unit, User>

class ProfileUseCaseImpl(private val userRepository: UserRepository) : ProfileUseCase {
    override suspend fun invoke(param: Unit): User = userRepository.getUser()
}

/** The signed-in user's referral program. */
interface ReferralUseCase : SuspendAction<Unit, UserReferralExperienceDomainModel>

class ReferralUseCaseImpl(private val referralApi: ReferralApi) : ReferralUseCase {
    override suspend fun invoke(param: Unit): UserReferralExperienceDomainModel = referralApi.getReferralExperience()
}

/** Saves the user's preferred fuel grade on their account. */
interface SaveGasTypeUseCase : SuspendAction<String, Unit>

class SaveGasTypeUseCaseImpl(private val gasTypeApi: GasTypeApi) : SaveGasTypeUseCase {
    /**
     * The grade string is sent as given, as userGasType in GasTypeRestApi's PUT; nothing here
     * checks it.
     */
    override suspend fun invoke(param: String) = gasTypeApi.saveGasType(param)
}
