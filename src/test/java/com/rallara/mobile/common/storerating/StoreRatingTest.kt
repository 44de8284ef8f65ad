package com.rallara.mobile.common.storerating

import android.app.Application
import com.rallara.mobile.common.storage.di.storageModule
import com.rallara.mobile.common.storerating.presentation.StoreRatingNavigator
import com.rallara.mobile.common.storerating.presentation.StoreRatingPresenter
import com.rallara.mobile.common.storerating.presentation.storeRatingPresentationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreRatingTest {
    private var reviews = 0

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                storageModule,
                storeRatingPresentationModule,
                module { single<StoreRatingNavigator> { object : StoreRatingNavigator { override fun requestReview() { reviews++ } } } },
            )
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theReviewIsOfferedUntilTheAppIsRated() {
        val presenter = GlobalContext.get().get<StoreRatingPresenter>()
        assertTrue(presenter.isStoreReviewAvailable())

        presenter.requestStoreReview()
        presenter.markRated()
        assertEquals(1, reviews)
        assertFalse(presenter.isStoreReviewAvailable())
    }
}
