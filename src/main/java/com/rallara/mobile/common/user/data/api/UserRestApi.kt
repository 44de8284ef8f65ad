/*
 * Reads the signed-in user's account with a single GET to user/<uuid>. GetUserUuidUseCase supplies
 * the uuid on every call.
 */
package com.rallara.mobile.common.user.data.api

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.get
import com.rallara.mobile.common.user.data.datasource.UserDataStore
import com.rallara.mobile.common.user.domain.model.User
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

/** The user service's REST client: the signed-in user's account. */
class UserRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) : UserDataStore {
    /**
     * The declared return type User decides what the response is read as.
     */
    override suspend fun fetchUser(): User = restApi.get("user/${getUserUuidUseCase()}")
}
