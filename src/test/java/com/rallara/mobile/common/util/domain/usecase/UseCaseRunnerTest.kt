package com.rallara.mobile.common.util.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UseCaseRunnerTest {
    private val half = object : SuspendAction<Int, Int> {
        override suspend fun invoke(param: Int): Int = require(param % 2 == 0) { "odd" }.let { param / 2 }
    }

    @Test
    fun aValueIsASuccessAndAThrowIsAFailure() = runBlocking {
        assertEquals(UseCaseResult.Success(3), UseCaseRunner.runAsync(half, 6, this, Dispatchers.IO).await())
        val failure = UseCaseRunner.runAsync(half, 5, this, Dispatchers.IO).await()
        assertTrue(failure is UseCaseResult.Failure && failure.error.message == "odd")
    }
}
