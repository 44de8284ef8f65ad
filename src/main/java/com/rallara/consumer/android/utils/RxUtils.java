package com.rallara.consumer.android.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.google.common.base.Optional;
import com.rallara.consumer.android.activities.MapClickListenerAdapter;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.AuthErrorType;
import com.rallara.consumer.android.auth.AuthException;
import com.rallara.consumer.android.map.hubview.ZipCombiner;

import callbacks.ViewLayoutConsumer;
import io.reactivex.BackpressureStrategy;
import io.reactivex.CompletableEmitter;
import io.reactivex.Completable;
import io.reactivex.g_2;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.observable.ObservableRange;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import rxcompletable.CallableCompletable;
import rxobservable.CallableSingle;
import rxobservable.TimeoutSingle;
import rxplugins.RxSingles;
import com.rallara.consumer.android.di.IoScheduler;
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
    return async(callable, IoScheduler.a());
  }

  public static <T> Observable<Optional<T>> async(Callable<T> callable, io.reactivex.r_2 scheduler) {
    return RxSingles
      .e(new CallableSingle<>(new AsyncSourceSupplier(callable)))
      .t(scheduler);
  }

  /**
   * Retries a failed async call up to 5 times
   *
   * @param call The async call
   * @param <T> The return type
   * @return An observable of the optional result
   */

  public static <T> Observable<Optional<T>> asyncCall(Callable<T> call) {
    // The call runs on IoScheduler.b() with a 240 second timeout, and results are delivered on
    // IoScheduler.a().
    Observable observable = async(call, IoScheduler.b())
      .u(240, TimeUnit.SECONDS)
      .q(IoScheduler.a());
    // Wraps the result in a presence check before the retry wrapper, so an empty response can also
    // lead to a retry.
    Observable checked = RxSingles.e(new TimeoutSingle<>(observable, new PresentResponseCheck()));
    return RxSingles.e(new ObservableRetryWhen<>(checked, new CallRetryHandler()));
  }

  /**
   * An absent Optional becomes a NULL_RESPONSE AuthException, rethrown unchecked so it can be
   * thrown inside a stream operator.
   */
  public static Optional requirePresent(Optional response) {
    try {
      if (!response.e()) {
        throw new AuthException(AuthErrorType.NULL_RESPONSE);
      }
      return response;
    } catch (Exception e) {
      throw ExceptionHelper.b(e);
    }
  }

  public static <T> io.reactivex.a_2 asyncCompletable(Callable<T> callable) {
    return asyncCompletable(callable, IoScheduler.a());
  }

  private static <T> io.reactivex.a_2 asyncCompletable(Callable<T> callable, io.reactivex.r_2 scheduler) {
    return RxSingles
      .c(new CallableCompletable(new CompletableSourceSupplier(callable)))
      .e(scheduler);
  }

  /**
   * Decides, for one failure and its attempt number, whether to retry after a delay or end with an
   * error; any error it returns ends the retry chain.
   */
  private static Observable<Long> handleCallRetry(Throwable throwable, Integer attemptNumber) {
    Timber.e(throwable, "Retrying async call num = %d", attemptNumber);
    String errorMessage;

    if (throwable != null) {
      errorMessage = throwable.toString();
    } else {
      errorMessage = "";
    }

    // Analytics fire only on the first attempt and on the last allowed one (5), so a call that
    // keeps failing is reported twice, not six times.
    if (attemptNumber == 0 || attemptNumber == 5) {
      App.getAnalyticTracker(App.getContext()).trackApiGatewayError(errorMessage);
    }

    // Stays 0 unless the failure is an ApiClientException, so other failures never match the 403
    // or 418 branches.
    int statusCode = 0;

    if (throwable instanceof ApiClientException) {
      ApiClientException clientException = (ApiClientException) throwable;
      statusCode = clientException.getStatusCode();
    }

    String cannotDeclineOfferExceptionFragment = "Cannot decline offer that is ABANDONED";

    // 403 and 418 are mapped to auth errors and never retried, even before the attempt limit is
    // reached.
    if (statusCode == 403) {
      return Observable.m(new AuthException(AuthErrorType.FORBIDDEN.name()));
    } else if (statusCode == 418) {
      return Observable.m(new AuthException(AuthErrorType.CANCELLED.name()));
    } else if (attemptNumber < 5 && !errorMessage.contains(cannotDeclineOfferExceptionFragment)) { // No retries for the cannotDecline exception
      // The attempt is passed as attemptNumber + 1, so the first retry uses step 1 of the backoff,
      // not step 0.
      long delayDurationMillis = (long) Utils.getExponentialValueForBackoffRetryMillis(0.75, 2.0, attemptNumber +
        1);

      return Observable.v(delayDurationMillis, TimeUnit.MILLISECONDS);
    } else {
      // The throwable may be null here; the message above falls back to an empty string only for
      // the contains check and analytics.
      return Observable.m(throwable);
    }
  }

  public static Observable retryCall(Throwable throwable, Integer attemptNumber) {
    return handleCallRetry(throwable, attemptNumber);
  }

  public static Flowable asyncFlowable(Callable callable) {
    return Observable.j(new ViewLayoutConsumer(callable));
  }

  public static Flowable toFlowable(Observable single) {
    return single;
  }

  public static Flowable retryOnFailure(Observable observable) {
    // Guards the 0 + 5 range bound against int overflow.
    if ((long) 0 + 5 > 2147483647L) {
      throw new IllegalArgumentException("Integer overflow");
    }
    Observable attempts = RxSingles.e(new ObservableRange());
    ZipCombiner combiner = new ZipCombiner();
    if (attempts == null) {
      throw new NullPointerException("other is null");
    }
    // Pairs each failure with its attempt number
    return Observable
      .x(observable, attempts, combiner)
      .n(new RetryDelayMapper());
  }

  public static Completable runAsyncCompletable(Callable callable) {
    return createCompletable(callable);
  }

  private static Completable createCompletable(Callable work) {
    return RxSingles.c(new CompletableCreate(
      new MapClickListenerAdapter(work)));
  }

  public static void subscribeCompletable(Callable callable, CompletableEmitter emitter) {
    try {
      callable.call();
      emitter.a();
    } catch (Exception e) {
      emitter.b(e);
    }
  }

  public static void subscribeAsync(Callable callable, io.reactivex.m_2 emitter) {
    try {
      // The result is wrapped in an Optional so a null result can still be emitted.
      emitter.c(Optional.b(callable.call()));
      emitter.a();
    } catch (Exception e) {
      emitter.b(e);
    }
  }

  public static void emitLayoutView(View view, boolean emitOnceOnly, io.reactivex.h_2 emitter) {
    // The view is emitted on every layout pass; with emitOnceOnly the stream completes after the
    // first one.
    emitter.c(view);

    if (emitOnceOnly) {
      emitter.a();
    }
  }

  public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
    // A dead ViewTreeObserver cannot have listeners removed, so it is skipped.
    if (view.getViewTreeObserver().isAlive()) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
  }

  public static g_2<View> getViewLayoutObservable(View view, boolean emitOnceOnly) {
    return g_2.d(emitter -> {
      // A null view fails the stream right away and no listener is registered.
      if (view == null) {
        emitter.onError(new NullPointerException());
        return;
      }

      LayoutListener layoutListener = new LayoutListener(view, emitOnceOnly,
        emitter);

      ViewTreeObserver layoutObserver = view.getViewTreeObserver();

      if (layoutObserver.isAlive()) {
        layoutObserver.addOnGlobalLayoutListener(layoutListener);
      }

      // The disposable removes the layout listener when the subscriber cancels.
      emitter.f(new LayoutDisposable(view, layoutListener));

    }, BackpressureStrategy.LATEST);
  }
}
