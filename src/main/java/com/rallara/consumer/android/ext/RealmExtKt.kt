package com.rallara.consumer.android.ext

import io.realm.Realm
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Is used to sure that transaction isn't already in progress
 */
suspend fun Realm.sync() {
    var began = false
    try {
    // Waits up to 10 tries of 100 ms each, about one second in all, for a running transaction to
    // finish before starting a new one.
    var tryNumber = 0

    while (isInTransaction && tryNumber < 10) {
        tryNumber += 1
        delay(100)
    }

    // If a transaction is still running after the last try, this may throw; the catch handles it.
    beginTransaction()
    began = true
    commitTransaction()
    } catch (t: Throwable) {
    // On failure, a transaction this call opened and left open is ended here so it does not stay open.
    if (began && isInTransaction) {
        cancelTransaction()
    }

    Timber.e(t)
    }
}
