/*
 * Checks NewUserUseCaseDefault against an inline UserRepository whose user has a fixed creation
 * instant. Both getters of that repository return the same user.
 */
package com.rallara.mobile.common.onboarding

import com.rallara.mobile.common.onboarding.domain.usecase.NewUserUseCaseDefault
import com.rallara.mobile.common.user.domain.model.User
import com.rallara.mobile.common.user.domain.repository.UserRepository
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** A login not after the account's creation is a new user's. */
class NewUserUseCaseTest {
    private val useCase = NewUserUseCaseDefault(object : UserRepository {
        override suspend fun getUser() = User("u", createdAt = "2026-01-01T10:00:00Z")
        override suspend fun getUserProfile() = getUser()
    })

    @Test
    fun loginAtCreationIsNewLaterIsNot() = runBlocking {
        // A login at exactly the creation instant counts as new, and one a day later does not, so
        // equality falls on the new side.
        assertEquals(true, useCase(Instant.parse("2026-01-01T10:00:00Z")).isNewUser)
        assertEquals(false, useCase(Instant.parse("2026-01-02T10:00:00Z")).isNewUser)
    }
}
