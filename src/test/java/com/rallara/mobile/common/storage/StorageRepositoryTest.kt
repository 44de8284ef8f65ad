/*
 * Checks that StorageRepository keeps the id token and the TTL, and that its clear() leaves the
 * decision kept in the "DecisionHelper" preferences file alone. Koin is started from storageModule
 * against the Robolectric application before each test and stopped after it, because a second
 * startKoin while one is running would fail.
 */
package com.rallara.mobile.common.storage

import android.app.Application
import android.content.Context
import com.rallara.mobile.common.storage.di.storageModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageRepositoryTest {
    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(storageModule)
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun storesTheUserValuesAndClearsThemButNotTheAppDecision() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the decision is stored before the repository or
        // DecisionStore is first resolved.
        app.getSharedPreferences("DecisionHelper", Context.MODE_PRIVATE).edit()
            .putString("DecisionHelper", "rewrite").commit()
        val repository = GlobalContext.get().get<StorageRepository>()
        // A fresh store has no TTL, so getTtl gives null rather than 0.
        assertNull(repository.getTtl())

        repository.saveIdToken("token-1")
        repository.saveTtl(90)
        assertEquals("token-1", repository.getIdToken())
        assertEquals(90, repository.getTtl())

        repository.clear()
        assertNull(repository.getIdToken())
        assertNull(repository.getTtl())
        // DecisionStore, resolved from the same Koin, still reads the seeded "rewrite" after
        // clear().
        assertEquals("rewrite", GlobalContext.get().get<DecisionStore>().getDecision())
    }
}
