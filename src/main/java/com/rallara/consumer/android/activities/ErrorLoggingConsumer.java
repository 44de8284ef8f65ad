package com.rallara.consumer.android.activities;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error handler of background streams: the error is logged and the stream ends.
 */
public class ErrorLoggingConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
