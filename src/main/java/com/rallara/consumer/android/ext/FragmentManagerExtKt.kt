package com.rallara.consumer.android.ext

import androidx.fragment.app.FragmentManager
import timber.log.Timber

/**
 * popBackStackImmediate() can sometimes fail ...
 *
 * @return true if there was something to pop, else false
 */
fun FragmentManager.popBackStackImmediateSafe(): Boolean {
    // Pops only the top entry, through the no-argument popBackStackImmediate().
    return try {
        this.popBackStackImmediate()
    } catch (e: IllegalArgumentException) {
        Timber.d(e, "Exception caught during popBackStackImmediate()")
        false
    } catch (e: IllegalStateException) {
        Timber.d(e, "Exception caught during popBackStackImmediate()")
        false
    }
}

/**
 * popBackStackImmediate() can sometimes fail ...
 *
 * @see FragmentManager.popBackStackImmediate
 *
 * @return true if there was something to pop, else false
 */
fun FragmentManager.popBackStackImmediateSafe(id: Int, flags: Int): Boolean {
    // Both exception types are logged at debug level and reported as false, so callers see the
    // same result as for an empty back stack.
    return try {
        this.popBackStackImmediate(id, flags)
    } catch (e: IllegalArgumentException) {
        Timber.d(e, "Exception caught during popBackStackImmediate() (ID=\"{$id}\")")
        false
    } catch (e: IllegalStateException) {
        Timber.d(e, "Exception caught during popBackStackImmediate() (ID=\"{$id}\")")
        false
    }
}
