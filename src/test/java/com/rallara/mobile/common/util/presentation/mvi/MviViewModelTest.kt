package com.rallara.mobile.common.util.presentation.mvi

import android.os.Looper
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MviViewModelTest {
    data class Count(val total: Int) : MviState
    data class Add(val amount: Int) : MviIntent
    data class Added(val amount: Int) : MviReduceAction
    object Done : MviEvent

    class Counter(context: ComponentContext) : MviViewModel<Count, Add, Added, Done>(Count(0), context) {
        override suspend fun processIntent(actionHandler: ActionHandler<Added>, mviIntent: Add) {
            actionHandler.handle(Added(mviIntent.amount))
        }

        override fun reduce(currentState: Count, mviAction: Added) = currentState.copy(total = currentState.total + mviAction.amount)
    }

    @Test
    fun intentsAreReducedIntoTheState() {
        val viewModel = Counter(DefaultComponentContext(LifecycleRegistry()))
        viewModel.onIntent(Add(2))
        viewModel.onIntent(Add(3))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, viewModel.stateFlow.value.total)
    }
}
