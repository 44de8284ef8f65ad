/*
 * Lets a fragment create an AutoClearedValue bound to itself; cleanup defaults to a function that
 * does nothing.
 */
@file:JvmName("AutoClearedValueKt")

package com.rallara.consumer.android.fragments

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared(cleanup: (T) -> Unit = ::noOpCleanup): AutoClearedValue<T> {
    return AutoClearedValue(fragment = this, cleanup = cleanup)
}

private fun <T> noOpCleanup(@Suppress("UNUSED_PARAMETER") thing: T) {}
