package com.rallara.mobile.common.authentication.data.storage

import com.rallara.mobile.common.storage.StorageRepository

/** Forgets the signed-in user: the sign-in's tokens and the user's stored values. */
class ClearStorageUseCase(
    private val authenticationStorage: AuthenticationStorage,
    private val storageRepository: StorageRepository,
) {
    operator fun invoke() {
        authenticationStorage.clear()
        storageRepository.clear()
    }
}
