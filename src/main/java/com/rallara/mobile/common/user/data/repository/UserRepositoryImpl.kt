/*
 * Serves the user's account and keeps the last one read from the server in the local source.
 */
package com.rallara.mobile.common.user.data.repository

import com.rallara.mobile.common.user.data.datasource.ProfileLocalSource
import com.rallara.mobile.common.user.data.datasource.ProfileRemoteSource
import com.rallara.mobile.common.user.domain.model.User
import com.rallara.mobile.common.user.domain.repository.UserRepository

class UserRepositoryImpl(
    private val remote: ProfileRemoteSource,
    private val local: ProfileLocalSource,
) : UserRepository {
    /**
     * Every call goes to the server and overwrites the cached account.
     */
    override suspend fun getUser(): User = remote.getUser().also(local::save)

    /**
     * The server is asked only while nothing is cached. After that, the cached account is returned
     * until getUser saves a newer one.
     */
    override suspend fun getUserProfile(): User = local.cachedUser() ?: getUser()
}
