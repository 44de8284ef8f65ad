package com.rallara.mobile.common.user.domain.usecase

import com.rallara.mobile.common.storage.StorageRepository

/** Gives the signed-in user's uuid, which the REST clients put in their paths. */
fun interface GetUserUuidUseCase {
    suspend operator fun invoke(): String
}

/** Reads the uuid saved at sign-in; with none saved there is no user to ask the server about. */
class GetUserUuidUseCaseImpl(
    private val storageRepository: StorageRepository,
) : GetUserUuidUseCase {
    override suspend fun invoke(): String =
        storageRepository.getUserUuid() ?: throw IllegalStateException("No signed-in user")
}
