package com.rallara.mobile.common.storage

/** One entry point to the user's stored values for code outside the data layer. */
interface StorageFacade {
    val userUuid: String?
    fun clear()
}

class StorageFacadeImpl(private val storageRepository: StorageRepository) : StorageFacade {
    override val userUuid: String? get() = storageRepository.getUserUuid()
    override fun clear() = storageRepository.clear()
}
