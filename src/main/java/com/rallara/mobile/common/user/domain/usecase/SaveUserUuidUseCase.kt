package com.rallara.mobile.common.user.domain.usecase

import com.rallara.mobile.common.storage.StorageRepository

/** Keeps the signed-in user's uuid where GetUserUuidUseCase reads it. */
fun interface SaveUserUuidUseCase {
    suspend operator fun invoke(userUuid: String)
}

class SaveUserUuidUseCaseImpl(
    private val storageRepository: StorageRepository,
) : SaveUserUuidUseCase {
    override suspend fun invoke(userUuid: String) = storageRepository.saveUserUuid(userUuid)
}
