package com.rallara.consumer.android.utils

import android.text.TextUtils
import com.google.common.base.Optional
import com.rallara.consumer.android.app.App
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber
import java.util.concurrent.TimeUnit

// Emits a delayed retry signal, or the error once retries are exhausted or the offer is abandoned
private fun handleCallRetry(t: Throwable?, attempt: Int): Flowable<Long> {
    Timber.e(t, "Retrying MUIS API call num = %d", attempt)

    // Tracks the error only on the first attempt and the final one, not on every retry.
    if (attempt == 0 || attempt == 5) {
        App.getAnalyticTracker(App.getContext()).trackApiGatewayError(t?.message ?: "")
    }
    val errorMessage = t?.toString() ?: ""
    // A decline rejected because the offer is ABANDONED will not succeed on retry, so it fails at
    // once.
    val isAbandonedError = !TextUtils.isEmpty(errorMessage) && errorMessage.contains("Cannot decline offer that is ABANDONED")

    // Attempts 0 to 4 wait with exponential backoff built from attempt + 1; attempt 5 re-emits the
    // error and ends the retries.
    if (attempt < 5 && !isAbandonedError) {
        val delay = Utils.getExponentialValueForBackoffRetryMillis(
            0.75,
            2.0,
            attempt + 1
        ).toLong()
        return Flowable.timer(delay, TimeUnit.MILLISECONDS)
    }

    return Flowable.error<Long>(t)
}


fun <T> ValueSupplier<T>.retrySingle(): Single<T> {
    return toSingle(this).toRetrySingle()
}

fun Runnable.retryCompletable(): Completable {
    return toCompletable(this).toRetryCompletable()
}

fun Completable.toRetryCompletable(): Completable {
    // Each subscription, including every retry, waits one second before the call runs.
    return this
        .subscribeOn(Schedulers.io())
        .delay(1, TimeUnit.SECONDS, Schedulers.computation())
        .observeOn(Schedulers.computation())
        .retryWhen { attempts: Flowable<Throwable> ->
            attempts.zipWith(Flowable.range(0, 6)) { e, i -> handleCallRetry(e, i) }
                .flatMap { flowable -> flowable }
        }
}

/**
 * Transform to be used to retry the API calls on error with backoff strategy
 */
fun <T> Single<T>.toRetrySingle(): Single<T> {
    return this
        .subscribeOn(Schedulers.io())
        .timeout(240, TimeUnit.SECONDS)
        .observeOn(Schedulers.computation())
        .retryWhen { attempts: Flowable<Throwable> ->
            attempts.zipWith(Flowable.range(0, 6)) { e, i -> handleCallRetry(e, i) }
                .flatMap { flowable -> flowable }
        }
}

/**
 * Transform to be used to retry the API calls on error with backoff strategy
 */
fun <T> toRetrySingle(supplier: ValueSupplier<T>): Single<T> {
    return toSingle(supplier).toRetrySingle()
}

fun <T> toSingle(supplier: ValueSupplier<T>): Single<T> {
    return Single.create { emitter: SingleEmitter<T> ->
        try {
            // A null result raises an exception that is reported as onError instead of a success.
            val t = supplier.get()!!
            emitter.onSuccess(t)
        } catch (throwable: Throwable) {
            emitter.onError(throwable)
        }
    }
}

/**
 * Transform to be used to retry the API calls on error with backoff strategy
 */
fun toRetryCompletable(action: Runnable): Completable {
    return toCompletable(action).toRetryCompletable()
}

fun toCompletable(action: Runnable): Completable {
    return Completable.create { emitter: CompletableEmitter ->
        try {
            action.run()
            emitter.onComplete()
        } catch (throwable: Throwable) {
            emitter.onError(throwable)
        }
    }
}

/**
 * Runs the action when subscribed, then emits [value] and completes; an exception from the action
 * is emitted as the error.
 */
fun <T : Any> Runnable.toObservable(value: T): Observable<T> {
    return toCompletable(this).andThen(Observable.just(value))
}

fun <T> Optional<T>.toSingle(): Single<Optional<T>> {
    return toSingle(ValueSupplier { this })
}

@JvmName("valueSupplierToSingle")
fun <T> ValueSupplier<T>.toSingle(): Single<T> = toSingle(this)

fun <T> (() -> T).toSingle(): Single<T> = toSingle(ValueSupplier(this))

fun <T> (() -> T).toRetrySingle(): Single<T> = toRetrySingle(ValueSupplier(this))
