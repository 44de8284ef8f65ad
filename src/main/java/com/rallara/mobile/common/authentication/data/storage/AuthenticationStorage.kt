package com.rallara.mobile.common.authentication.data.storage

import com.rallara.mobile.common.storage.KeyValueStore

/** The email sign-in's tokens and user, and which sign-in provider the user used. */
interface AuthenticationStorage {
    fun getAccessToken(): String?
    fun setAccessToken(accessToken: String)
    fun getRefreshToken(): String?
    fun setRefreshToken(refreshToken: String)
    fun getIdToken(): String?
    fun setIdToken(idToken: String)
    fun getUserUuid(): String?
    fun setUserUuid(userUuid: String)

    /** The provider id the sign-in data sources are keyed by, or null before any sign-in. */
    fun getAuthenticationProvider(): Int?
    fun setAuthenticationProvider(provider: Int)

    fun clear()
}

/** Kept in the encrypted preferences store. */
class AuthenticationStorageImpl(private val store: KeyValueStore) : AuthenticationStorage {
    override fun getAccessToken(): String? = store.getString(KEY_ACCESS_TOKEN)
    override fun setAccessToken(accessToken: String) = store.putString(KEY_ACCESS_TOKEN, accessToken)
    override fun getRefreshToken(): String? = store.getString(KEY_REFRESH_TOKEN)
    override fun setRefreshToken(refreshToken: String) = store.putString(KEY_REFRESH_TOKEN, refreshToken)
    override fun getIdToken(): String? = store.getString(KEY_ID_TOKEN)
    override fun setIdToken(idToken: String) = store.putString(KEY_ID_TOKEN, idToken)
    override fun getUserUuid(): String? = store.getString(KEY_USER_UUID)
    override fun setUserUuid(userUuid: String) = store.putString(KEY_USER_UUID, userUuid)
    override fun getAuthenticationProvider(): Int? = store.getInt(KEY_PROVIDER)
    override fun setAuthenticationProvider(provider: Int) = store.putInt(KEY_PROVIDER, provider)

    override fun clear() {
        // The provider stays: a refresh saves its new tokens over the same sign-in (a logout's storage clear drops it).
        listOf(KEY_ACCESS_TOKEN, KEY_REFRESH_TOKEN, KEY_ID_TOKEN, KEY_USER_UUID).forEach(store::remove)
    }

    private companion object {
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val KEY_REFRESH_TOKEN = "refreshToken"
        const val KEY_ID_TOKEN = "authIdToken"
        // The same key as the legacy app's encrypted preferences, which the decision helper reads.
        const val KEY_USER_UUID = "userUuid"
        const val KEY_PROVIDER = "authenticationProvider"
    }
}
