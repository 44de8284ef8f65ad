/*
 * Wraps a test statement so that, while it runs, the RxJava scheduler hooks return either one
 * shared test scheduler or a scheduler that runs tasks at once. The hooks are set only around
 * base.evaluate and are reset afterwards.
 */
package com.rallara.consumer.android.test

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.internal.schedulers.ExecutorScheduler
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.junit.runner.Description

class RxImmediateMainAndTestOtherSchedulersRule {
    /**
     * Returns the same companion-level TEST_SCHEDULER, so every instance and every test in the
     * process shares one scheduler.
     */
    val testScheduler get() = TEST_SCHEDULER

    fun apply(base: uu0.a_2, description: Description) = object : uu0.a_2() {
        @Throws(Throwable::class)
        override fun evaluate() {

            // Test scheduler for the other RxJava schedulers, immediate scheduler for the main thread
            op0.a_2.e = Function<Callable<Scheduler>, Scheduler> { TEST_SCHEDULER }
            // Each hook ignores the Callable it receives and returns the fixed scheduler.
            op0.a_2.c = Function<Callable<Scheduler>, Scheduler> { TEST_SCHEDULER }
            op0.a_2.f = Function<Callable<Scheduler>, Scheduler> { TEST_SCHEDULER }
            op0.a_2.d = Function<Callable<Scheduler>, Scheduler> { TEST_SCHEDULER }
            vo0.a_2.a = Function<Callable<Scheduler>, Scheduler> { IMMEDIATE_SCHEDULER }

            // The finally block runs even when the test throws, so the hooks do not carry over
            // into later tests.
            try {
                base.evaluate()
            } finally {

                // Resets the Rx schedulers back to default
                op0.a_2.i()
                vo0.a_2.a = null
                vo0.a_2.b = null
            }
        }
    }

    companion object {
        private val IMMEDIATE_SCHEDULER = object : Scheduler() {
            // The requested delay is dropped and passed on as 0.
            override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                return super.scheduleDirect(run, 0, unit)
            }

            override fun createWorker(): Scheduler.Worker {
                // The executor runs each task synchronously on the thread that submits it.
                return ExecutorScheduler.ExecutorWorker(Executor { it.run() })
            }
        }

        val TEST_SCHEDULER = qp0.b_2()
    }
}
