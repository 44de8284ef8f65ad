package com.rallara.consumer.android.test

import fr0.f_2
import fr0.g_2
import gr0.e_2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.TestScopeImpl
import org.junit.runner.Description
import sq0.b0_2

/**
 * A JUnit rule that creates a [TestCoroutineScheduler], a [TestDispatcher] on it and a test scope,
 * and installs the dispatcher as the main dispatcher while a test runs.
 *
 * Usage:
 *
 * ```
 * class MyTest {
 *      @get:Rule
 *      val mainCoroutineRule = MainCoroutineRule()
 * }
 * ```
 */
class MainCoroutineRule : tu0.a_2() {
    // Set the main coroutines dispatcher for unit testing.
    lateinit var dispatcher: TestDispatcher
        private set
    lateinit var scheduler: TestCoroutineScheduler
        private set
    lateinit var scope: f_2
        private set

    /**
     * Creates a fresh scheduler and dispatcher per test, so no virtual time or queued tasks leak
     * between tests.
     */
    override fun starting(description: Description) {
        scheduler = TestCoroutineScheduler()
        dispatcher = fr0.c_2.a(scheduler)

        // Build the test scope on a test dispatcher and its scheduler
        val interceptor = dispatcher[ContinuationInterceptor]
        val contextDispatcher: TestDispatcher
        if (interceptor is TestDispatcher) {
            val contextScheduler = dispatcher[TestCoroutineScheduler]
            // A dispatcher bound to one scheduler with a different scheduler in the same context
            // would split virtual time, so it is rejected.
            if (contextScheduler != null && interceptor.scheduler !== contextScheduler) {
                throw IllegalArgumentException("Both a TestCoroutineScheduler $contextScheduler and TestDispatcher $interceptor linked to another scheduler were passed.")
            }
            contextDispatcher = interceptor
        } else {
            if (interceptor != null) {
                throw IllegalArgumentException("Dispatcher must implement TestDispatcher: $interceptor")
            }
            // With no interceptor, a new test dispatcher is made on the context scheduler.
            contextDispatcher = fr0.c_2.a(dispatcher[TestCoroutineScheduler])
        }
        // Both the dispatcher and its scheduler go into the context so the scope and the main
        // dispatcher share one virtual clock.
        val context = dispatcher + contextDispatcher + contextDispatcher.scheduler
        val ref = Ref.ObjectRef<TestScopeImpl>()
        // Uncaught exceptions must reach the test scope, so a handler in the context is refused.
        if (context[b0_2.a_2.a] != null) {
            throw IllegalArgumentException("A CoroutineExceptionHandler was passed to TestScope. Please pass it as an argument to a `launch` or `async` block on an already-created scope if uncaught exceptions require special treatment.")
        }
        val testScope = TestScopeImpl(context + g_2(ref))
        // The scope is only known after construction, so it is handed back through the ref.
        ref.element = testScope
        scope = testScope

        // Install the test dispatcher as the main dispatcher
        if ((dispatcher as Any) is gr0.d_2) {
            throw IllegalArgumentException("Dispatchers.setMain(Dispatchers.Main) is prohibited, probably Dispatchers.resetMain() should be used instead")
        }
        e_2.a().d.c(dispatcher)
    }

    /**
     * Runs after each test, pass or fail, so later tests do not keep this test's dispatcher.
     */
    override fun finished(description: Description) {
        // Put the main dispatcher back
        val mainDispatcher = e_2.a()
        mainDispatcher.d.c(mainDispatcher.c)
    }
}
