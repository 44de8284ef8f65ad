package com.rallara.mobile.common.user.data.datasource

import com.rallara.mobile.common.discovery.domain.model.UserProfile
import com.rallara.mobile.common.user.domain.model.User
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Where the user's account is read from (the user service). */
interface UserDataStore {
    suspend fun fetchUser(): User
}

/** The user's account as last read, kept for this session. */
interface UserLocalDataSource {
    var user: User?
}

class DefaultUserLocalDataSource : UserLocalDataSource {
    override var user: User? = null
}

/** Reads the user's account from the server. */
interface UserRemoteDataSource {
    suspend fun getUser(): User
}

class DefaultUserRemoteDataSource(private val dataStore: UserDataStore) : UserRemoteDataSource {
    override suspend fun getUser(): User = dataStore.fetchUser()
}

/** The account read last, and the place to keep a fresh one. */
interface ProfileLocalSource {
    fun cachedUser(): User?
    fun save(user: User)
}

class ProfileLocalSourceImpl(private val local: UserLocalDataSource) : ProfileLocalSource {
    override fun cachedUser(): User? = local.user
    override fun save(user: User) {
        local.user = user
    }
}

/** A fresh read of the account. */
interface ProfileRemoteSource {
    suspend fun getUser(): User
}

class ProfileRemoteSourceImpl(private val remote: UserRemoteDataSource) : ProfileRemoteSource {
    override suspend fun getUser(): User = remote.getUser()
}

/** The user's email as the server knows it. */
interface ProfileService {
    suspend fun getEmail(): String?
}

class ProfileServiceImpl(private val remote: UserRemoteDataSource) : ProfileService {
    override suspend fun getEmail(): String? = remote.getUser().email
}

/** The account behind the profile the app shows. */
interface ProfileStore {
    suspend fun getUser(): User
}

class ProfileStoreImpl(private val dataStore: UserDataStore) : ProfileStore {
    override suspend fun getUser(): User = dataStore.fetchUser()
}

/** The user's profile as the discovery screen greets them: names and what they have earned. */
interface ProfileDataSource : SuspendAction<Unit, UserProfile>

class ProfileDataSourceImpl(private val store: ProfileStore) : ProfileDataSource {
    override suspend fun invoke(param: Unit): UserProfile {
        val user = store.getUser()
        return UserProfile(user.userUuid, user.firstName, user.lastName, user.balance?.let { UserProfile.Earnings(it.amount) })
    }
}
