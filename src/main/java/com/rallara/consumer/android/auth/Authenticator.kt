/*
 * Shares one credentials-init stream among callers that arrive while it is still running, and
 * starts a new stream afterwards. The stream fails with AUTH_PROVIDER_EMPTY when the current
 * provider has id 4; otherwise it emits Optional.of(false). When it terminates or is disposed, it
 * clears the cached stream and stores the current time in preferences under
 * INIT_CREDENTIALS_REFRESH_MILLIS_KEY.
 */
package com.rallara.consumer.android.auth

import com.google.common.base.Optional
import com.rallara.consumer.android.config.SharedPreferencesProvider
import com.rallara.consumer.android.utils.RxUtils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.util.concurrent.TimeUnit

/**
 * Initializes credentials of the current auth provider asynchronously.
 *
 * The auth provider itself is obtained from [AuthProviderManager].
 */
class Authenticator(
    private val authProviderManager: AuthProviderManager,
    private val prefsProvider: SharedPreferencesProvider
) {
    companion object {
        private const val INIT_CREDENTIALS_REFRESH_MILLIS_KEY = "initCredentialsRefreshTimeKey"
        private val refreshIntervalMillis = TimeUnit.MINUTES.toMillis(1)
    }

    /**
     * Ignores the upstream value. The provider id is checked when the item arrives, not when the
     * stream is built, so a provider switch made before then is seen.
     */
    private fun initCredentialsOrFail(logMessageBeginning: String): (Optional<Boolean>) -> ObservableSource<Optional<Boolean>> =
        {
            Timber.d("%s init credentials", logMessageBeginning)
            if (authProviderManager.authProvider.id == 4) {
                Observable.error(AuthException(AuthErrorType.AUTH_PROVIDER_EMPTY))
            } else
                Observable.just(Optional.of(false))
        }

    private fun needRefresh(): Boolean =
        prefsProvider.getLong(INIT_CREDENTIALS_REFRESH_MILLIS_KEY)
            .let { (System.currentTimeMillis() - (it ?: 0L)) > refreshIntervalMillis }

    private fun saveLastRefreshedTime() =
        prefsProvider.setLong(INIT_CREDENTIALS_REFRESH_MILLIS_KEY, System.currentTimeMillis())

    //avoid running init credentials in parallel
    @Volatile
    private var initCredentials: Observable<Optional<Boolean>>? = null

    private val initCredentialsLock = Any()

    /**
     * Double-checked locking under initCredentialsLock gives concurrent callers the same stream.
     * Only the first caller's logMessageBeginning is logged while that stream lives.
     */
    fun asyncInitCredentialsProvider(logMessageBeginning: String): Observable<Optional<Boolean>> {
        var current = initCredentials
        if (current == null) {
            synchronized(initCredentialsLock) {
                current = initCredentials
                if (current == null) {
                    // replay(1).refCount() connects on the first subscriber and replays the result
                    // to late subscribers. It disposes the upstream when the last subscriber
                    // leaves, which also runs doFinally.
                    current = RxUtils.async<Boolean>({ null as Boolean? }, Schedulers.io())
                            .flatMap(initCredentialsOrFail(logMessageBeginning))
                            .doFinally {
                                initCredentials = null
                                saveLastRefreshedTime()
                            }
                            .hide()
                            .replay(1)
                            .refCount()
                    initCredentials = current
                }
            }
        }
        // Read from the local copy, which the finally block never clears.
        return current!!
    }
}
