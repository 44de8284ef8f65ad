/*
 * Wraps a Supplier call with an auth-provider check. It logs the given message and reads the
 * current provider from the App singleton. When that provider's id is 4 it throws
 * AuthException(AUTH_PROVIDER_EMPTY) without calling the supplier; otherwise it returns the
 * supplier's value.
 */
package com.rallara.consumer.android.utils

import com.google.common.base.Supplier
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import timber.log.Timber

class ApiClientUtils {

    fun <T> execute(supplier: Supplier<T>, message: String): T {
        val app = App.getInstance()
        Timber.d("%s init credentials", message)
        if (app.authProviderManager.authProvider.id == 4) {
            throw AuthException(AuthErrorType.AUTH_PROVIDER_EMPTY)
        }
        // Exceptions thrown by the supplier propagate unchanged.
        return supplier.get()
    }
}
