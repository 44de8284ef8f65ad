package com.rallara.mobile.common.authentication.data.storage

import com.rallara.mobile.common.storage.StorageRepository

/** Forgets the signed-in user: the sign-in's tokens and the user's stored values. */
class ClearStorageUseCase(
    private val authenticationStorage: AuthenticationStorage,
    private val storageRepository: StorageRepository,
) {
    operator fun invoke() {
        // The stores first: the sign-in provider goes with the tokens at once, so no session call routes to the signed-out source.
        storageRepository.clear()
        authenticationStorage.clear()
    }
}
