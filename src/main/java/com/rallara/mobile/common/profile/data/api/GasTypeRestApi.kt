/*
 * Saves the fuel grade with a PUT to the user's own resource, whose path holds the uuid from
 * GetUserUuidUseCase.
 */
package com.rallara.mobile.common.profile.data.api

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.put
import com.rallara.mobile.common.user.domain.model.User
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import kotlinx.serialization.Serializable

/** The user service's account update: the user's preferred fuel grade. */
interface GasTypeApi {
    suspend fun saveGasType(gasType: String)
}

@Serializable
data class UserGasTypeRequest(val userGasType: String)

class GasTypeRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) : GasTypeApi {
    override suspend fun saveGasType(gasType: String) {
        // For uuid abc the call is PUT user/abc with a userGasType body; the User response is
        // decoded and then dropped.
        restApi.put<UserGasTypeRequest, User>("user/${getUserUuidUseCase()}", UserGasTypeRequest(gasType))
    }
}
