package com.rallara.mobile.common.user.domain.model

import kotlinx.serialization.Serializable

/** The signed-in user as the user service answers: who they are, since when, and their balance. */
@Serializable
data class User(
    val userUuid: String,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val createdAt: String? = null,
    val balance: MonetaryAmount? = null,
    val userGasType: String? = null,
)
