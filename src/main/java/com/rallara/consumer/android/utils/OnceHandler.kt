package com.rallara.consumer.android.utils

import java.util.concurrent.atomic.AtomicBoolean

/**
 * This class is a kind of lock that controls handling of [Runnable] in [handle] method.
 *
 * Only one handling operation can be performed on the same instance of this locker.
 */
class OnceHandler {
    private val done = AtomicBoolean()

    /**
     * If and only if [handle] was not previously called on this instance
     * then [task] is executed.
     */
    fun handle(task: Runnable) {
        // Fast path that skips the compare-and-set once the task has already been claimed.
        if (done.get()) {
            return
        }
        // Only the thread that flips the flag runs the task, so concurrent callers never run it
        // twice.
        if (done.compareAndSet(false, true)) {
            task.run()
        }
    }
}
