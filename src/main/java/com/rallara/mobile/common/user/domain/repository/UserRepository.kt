package com.rallara.mobile.common.user.domain.repository

import com.rallara.mobile.common.user.domain.model.User

/** The signed-in user's account. */
interface UserRepository {
    /** A fresh read from the server (the balance changes). */
    suspend fun getUser(): User

    /** The account read last this session, or a fresh read. */
    suspend fun getUserProfile(): User
}
