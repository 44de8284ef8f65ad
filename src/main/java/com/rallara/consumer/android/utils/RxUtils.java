/*
 * Wraps blocking callables in RxJava Observable, Completable and Flowable sources, with retry
 * handling for API calls and a stream of a View's layout passes. async runs a callable on a
 * scheduler and turns a null result into an absent Optional. asyncCall builds on it: it runs on
 * the io scheduler, turns an absent result into an error and hands every error to retryOnFailure.
 * retryOnFailure numbers each failure and lets handleCallRetry choose between a delayed
 * resubscription and ending with an error. getViewLayoutObservable emits its View on global layout
 * passes until the subscription ends, which removes the listener.
 */
package com.rallara.consumer.android.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.google.common.base.Optional;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.AuthErrorType;
import com.rallara.consumer.android.auth.AuthException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class RxUtils {

  /**
   * Runs the callable asynchronously
   *
   * @param callable The callable
   * @param <T> The return type
   * @return An observable of the optional result
   */
  public static <T> Observable<Optional<T>> async(Callable<T> callable) {
    return async(callable, AndroidSchedulers.mainThread());
  }

  /**
   * Observables cannot emit null, so a null result from the callable becomes Optional.absent()
   * rather than an error; subscribeOn puts the call itself on the given scheduler.
   */
  public static <T> Observable<Optional<T>> async(Callable<T> callable, Scheduler scheduler) {
    return Observable.fromCallable(() -> Optional.fromNullable(callable.call()))
      .subscribeOn(scheduler);
  }

  /**
   * Retries a failed async call up to 5 times
   *
   * @param call The async call
   * @param <T> The return type
   * @return An observable of the optional result
   */

  public static <T> Observable<Optional<T>> asyncCall(Callable<T> call) {
    // The call runs on the io scheduler with a 240 second timeout, and results are delivered on
    // the main thread.
    Observable<Optional<T>> observable = async(call, Schedulers.io())
      .timeout(240, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread());
    // An absent result becomes an error here, so it goes through retryWhen and is retried like a
    // failed request.
    Observable<Optional<T>> checked = observable.map(response -> (Optional<T>) requirePresent(response));
    return checked.retryWhen(RxUtils::retryOnFailure);
  }

  /**
   * Exceptions.propagate rethrows a RuntimeException unchanged and wraps a checked one, so the
   * lambda in map can throw AuthException either way.
   */
  public static Optional requirePresent(Optional response) {
    try {
      if (!response.isPresent()) {
        throw new AuthException(AuthErrorType.NULL_RESPONSE);
      }
      return response;
    } catch (Exception e) {
      throw Exceptions.propagate(e);
    }
  }

  /**
   * Completes once the callable returns and discards its result; by default the callable runs on
   * the main thread.
   */
  public static <T> Completable asyncCompletable(Callable<T> callable) {
    return asyncCompletable(callable, AndroidSchedulers.mainThread());
  }

  private static <T> Completable asyncCompletable(Callable<T> callable, Scheduler scheduler) {
    return Completable.fromCallable(callable)
      .subscribeOn(scheduler);
  }

  /**
   * Returning a timer makes retryWhen resubscribe when it fires; returning an error ends the whole
   * chain with that error.
   */
  private static Observable<Long> handleCallRetry(Throwable throwable, Integer attemptNumber) {
    Timber.e(throwable, "Retrying async call num = %d", attemptNumber);
    String errorMessage;

    if (throwable != null) {
      errorMessage = throwable.toString();
    } else {
      errorMessage = "";
    }

    // Analytics are sent only for the first failure (0) and the last (5), not for the retries in
    // between.
    if (attemptNumber == 0 || attemptNumber == 5) {
      App.getAnalyticTracker(App.getContext()).trackApiGatewayError(errorMessage);
    }

    // Stays 0 for anything other than ApiClientException, so only the message and attempt checks
    // below apply.
    int statusCode = 0;

    if (throwable instanceof ApiClientException) {
      ApiClientException clientException = (ApiClientException) throwable;
      statusCode = clientException.getStatusCode();
    }

    String cannotDeclineOfferExceptionFragment = "Cannot decline offer that is ABANDONED";

    // 403 and 418 stop at once, whatever the attempt number.
    if (statusCode == 403) {
      return Observable.error(new AuthException(AuthErrorType.FORBIDDEN.name()));
    } else if (statusCode == 418) {
      return Observable.error(new AuthException(AuthErrorType.CANCELLED.name()));
    } else if (attemptNumber < 5 && !errorMessage.contains(cannotDeclineOfferExceptionFragment)) { // No retries for the cannotDecline exception
      // The exponent is one-based, so the first failure (attempt 0) passes 1 and attempt 4 passes
      // 5.
      long delayDurationMillis = (long) Utils.getExponentialValueForBackoffRetryMillis(0.75, 2.0, attemptNumber +
        1);

      return Observable.timer(delayDurationMillis, TimeUnit.MILLISECONDS);
    } else {
      // Reached at attempt 5 or for the decline message, and re-emits the original failure
      // unchanged.
      return Observable.error(throwable);
    }
  }

  public static Observable<Long> retryCall(Throwable throwable, Integer attemptNumber) {
    return handleCallRetry(throwable, attemptNumber);
  }

  /**
   * Unlike async, no scheduler is set, so the callable runs on the thread that subscribes.
   */
  public static <T> Observable<Optional<T>> asyncFlowable(Callable<T> callable) {
    return Observable.create(emitter -> subscribeAsync(callable, emitter));
  }

  /**
   * Returns its argument unchanged.
   */
  public static <T> Observable<T> toFlowable(Observable<T> single) {
    return single;
  }

  /**
   * zip pairs the nth error with number n-1; because attempt 5 always ends the chain with an
   * error, at most five retries happen, and only those that reach the backoff branch.
   */
  public static Observable<Long> retryOnFailure(Observable<Throwable> observable) {
    // Attempts 0 to 5: handleCallRetry ends the chain with the error at attempt 5.
    Observable<Integer> attempts = Observable.range(0, 6);
    // Pairs each failure with its attempt number
    return Observable
      .zip(observable, attempts, RxUtils::handleCallRetry)
      .flatMap(retry -> retry);
  }

  /**
   * No scheduler is applied, so the work runs on the subscribing thread.
   */
  public static Completable runAsyncCompletable(Callable callable) {
    return createCompletable(callable);
  }

  private static Completable createCompletable(Callable work) {
    return Completable.create(emitter -> subscribeCompletable(work, emitter));
  }

  /**
   * A returned value is ignored; only a thrown exception changes the outcome.
   */
  public static void subscribeCompletable(Callable callable, CompletableEmitter emitter) {
    try {
      callable.call();
      emitter.onComplete();
    } catch (Exception e) {
      emitter.onError(e);
    }
  }

  /**
   * Emits exactly one Optional and then completes, or fails without emitting anything.
   */
  public static <T> void subscribeAsync(Callable<T> callable, ObservableEmitter<Optional<T>> emitter) {
    try {
      emitter.onNext(Optional.fromNullable(callable.call()));
      emitter.onComplete();
    } catch (Exception e) {
      emitter.onError(e);
    }
  }

  /**
   * Completing the emitter also runs the cancellable set in getViewLayoutObservable, so a
   * once-only stream removes its listener after the first layout.
   */
  public static void emitLayoutView(View view, boolean emitOnceOnly, FlowableEmitter<View> emitter) {
    emitter.onNext(view);

    if (emitOnceOnly) {
      emitter.onComplete();
    }
  }

  public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
    // Removing a listener from a ViewTreeObserver that is no longer alive throws
    // IllegalStateException, hence the check.
    if (view.getViewTreeObserver().isAlive()) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
  }

  /**
   * LATEST keeps only the newest View when the subscriber is slower than layout passes.
   */
  public static Flowable<View> getViewLayoutObservable(View view, boolean emitOnceOnly) {
    return Flowable.create(emitter -> {
      if (view == null) {
        emitter.onError(new NullPointerException());
        return;
      }

      ViewTreeObserver.OnGlobalLayoutListener layoutListener =
        () -> emitLayoutView(view, emitOnceOnly, emitter);

      ViewTreeObserver layoutObserver = view.getViewTreeObserver();

      // If the observer is no longer alive, no listener is registered and the stream never emits.
      if (layoutObserver.isAlive()) {
        layoutObserver.addOnGlobalLayoutListener(layoutListener);
      }

      // The observer is fetched again at removal time, because a View can hand out a different
      // ViewTreeObserver after it is attached.
      emitter.setCancellable(() -> removeLayoutListener(view, layoutListener));

    }, BackpressureStrategy.LATEST);
  }
}
