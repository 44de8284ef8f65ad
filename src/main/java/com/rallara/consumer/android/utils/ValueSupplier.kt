package com.rallara.consumer.android.utils

/**
 * Supplies a value when asked; each get reads it anew (the user UUID, a request built at send time).
 */
fun interface ValueSupplier<out T> {
    fun get(): T
}
