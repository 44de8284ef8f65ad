/*
 * Stores the signed-in user's uuid, id token, token TTL and store-rated flag under fixed keys in
 * one KeyValueStore. Sign-out clearing goes through the composite store instead.
 */
package com.rallara.mobile.common.storage

/** The signed-in user's stored values. */
interface StorageRepository {
    fun saveUserUuid(userUuid: String)
    fun getUserUuid(): String?
    fun saveIdToken(idToken: String)
    fun getIdToken(): String?
    fun saveTtl(ttlSeconds: Int)
    fun getTtl(): Int?
    fun setStoreRated()
    fun isStoreRated(): Boolean
    fun clear()
}

class StorageRepositoryImpl(
    private val store: KeyValueStore,
    private val decisionStore: DecisionStore,
    private val compositeStore: CompositeStore,
) : StorageRepository {
    override fun saveUserUuid(userUuid: String) = store.putString(KEY_USER_UUID, userUuid)
    override fun getUserUuid(): String? = store.getString(KEY_USER_UUID)
    override fun saveIdToken(idToken: String) = store.putString(KEY_ID_TOKEN, idToken)
    override fun getIdToken(): String? = store.getString(KEY_ID_TOKEN)
    override fun saveTtl(ttlSeconds: Int) = store.putInt(KEY_TTL, ttlSeconds)
    /**
     * The TTL is returned as stored, in seconds, or null if it was never saved.
     */
    override fun getTtl(): Int? = store.getInt(KEY_TTL)
    override fun setStoreRated() = store.putInt(KEY_STORE_RATED, 1)
    /**
     * True only when the stored int is 1; an absent key gives null, which is not 1, so the answer
     * is false.
     */
    override fun isStoreRated(): Boolean = store.getInt(KEY_STORE_RATED) == 1

    /** Clears the user's values in both stores; the app decision (its own file) stays. */
    override fun clear() = compositeStore.clearAll()

    /**
     * Key names under which the values are stored; renaming one makes values saved under the old
     * name unreadable.
     */
    private companion object {
        const val KEY_USER_UUID = "userUuid"
        const val KEY_ID_TOKEN = "idToken"
        const val KEY_TTL = "ttl"
        const val KEY_STORE_RATED = "storeRated"
    }
}
