package com.rallara.mobile.common.storage

/** The plain and the encrypted store, cleared together on sign-out. */
interface CompositeStore {
    fun clearAll()
}

class CompositeStoreImpl(
    private val platformStore: KeyValueStore,
    private val encryptedPlatformStore: KeyValueStore,
) : CompositeStore {
    override fun clearAll() {
        platformStore.clear()
        encryptedPlatformStore.clear()
    }
}
