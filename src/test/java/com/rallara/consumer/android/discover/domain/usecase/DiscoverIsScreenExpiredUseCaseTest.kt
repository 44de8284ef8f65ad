/*
 * Checks when the Discover screen counts as expired. It runs the use case over the real expiry
 * repository, whose dev override in seconds the test can switch per call. Stored times in the
 * future, stored times in the past, a cleared cache and a null update are each traced to the use
 * case's answer.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.discover.data.repository.DiscoverOfferExpiryRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DiscoverIsScreenExpiredUseCaseTest {
    private var devExpirySeconds: Long? = null
    /**
     * The lambda is read on each lookup, so changing devExpirySeconds inside a test takes effect
     * at once.
     */
    private val repository = DiscoverOfferExpiryRepositoryImpl { devExpirySeconds }
    private val useCase = DiscoverIsScreenExpiredUseCase(repository)

    @After
    fun clear() = repository.clearCache()

    @Test
    fun searchResultExpiresAtItsExpiryTime() = runBlocking {
        // Default params read the entry stored under "DISCOVER_NO_ID", as the later setExpiryTime
        // calls on that key show.
        val params = DiscoverIsScreenExpiredUseCase.Params()
        assertFalse(useCase(params)) // nothing stored yet
        repository.setExpiryTime("DISCOVER_NO_ID", System.currentTimeMillis() + 60_000)
        assertFalse(useCase(params))
        // One millisecond in the past is already expired.
        repository.setExpiryTime("DISCOVER_NO_ID", System.currentTimeMillis() - 1)
        assertTrue(useCase(params))
        // After clearing, nothing is stored again, which reads as not expired rather than expired.
        repository.clearCache()
        assertFalse(useCase(params))
    }

    @Test
    fun devExpiryOverridesServerTimeAndNullKeepsOldValue() = runBlocking {
        // A 600-second dev override wins over the stored time, so a server time already past still
        // counts as live.
        devExpirySeconds = 600
        repository.setExpiryTime("offer", System.currentTimeMillis() - 1)
        assertFalse(useCase(DiscoverIsScreenExpiredUseCase.Params("offer")))
        devExpirySeconds = null
        repository.setExpiryTime("offer", System.currentTimeMillis() - 1)
        // A null expiry leaves the earlier past time in place, so the screen stays expired.
        repository.setExpiryTime("offer", null)
        assertTrue(useCase(DiscoverIsScreenExpiredUseCase.Params("offer")))
    }
}
