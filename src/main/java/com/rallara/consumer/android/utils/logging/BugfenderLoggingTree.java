package com.rallara.consumer.android.utils.logging;

import android.util.Log;

import com.bugfender.sdk.Bugfender;
import com.rallara.consumer.android.BuildConfig;

import timber.log.Timber;

/**
 * A {@link Timber.Tree Tree} that sends logs to Bugfender in production builds only.
 */
public class BugfenderLoggingTree extends Timber.Tree {

    /**
     * Levels other than VERBOSE, DEBUG, INFO, WARN and ERROR (such as ASSERT) fall through the
     * switch and are dropped. The throwable argument is never forwarded.
     */
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Non-production builds return here, so nothing reaches Bugfender or the "BF/" logcat
        // echo.
        if (!BuildConfig.IS_PRODUCTION_BUILD) {
            return;
        }

        switch (priority) {
            case Log.VERBOSE: {
                break; // Skip logging verbose messages - Don't send them to Bugfender!
            }
            case Log.DEBUG: {
                d(tag, message);
                break;
            }
            case Log.INFO: {
                i(tag, message);
                break;
            }
            case Log.WARN: {
                w(tag, message);
                break;
            }
            case Log.ERROR: {
                e(tag, message);
                break;
            }
        }
    }

    /**
     * Send a debug log message
     *
     * @param tag     Used to identify the source of a log message. It usually identifies the class or activity
     *                where the log call occurs.
     * @param message The message you would like logged.
     */
    private void d(String tag, String message) {
        // Calls made before Bugfender is initialized are silently dropped, not queued for later.
        Bugfender.d(tag, message);
    }

    /**
     * Send an informational log message
     *
     * @param tag     Used to identify the source of a log message. It usually identifies the class or activity
     *                where the log call occurs.
     * @param message The message you would like logged.
     */
    private void i(String tag, String message) {
        Bugfender.i(tag, message);
    }

    /**
     * Send an warning log message
     *
     * @param tag     Used to identify the source of a log message. It usually identifies the class or activity
     *                where the log call occurs.
     * @param message The message you would like logged.
     */
    private void w(String tag, String message) {
        Bugfender.w(tag, message);
    }

    /**
     * Send an error/exception log message
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies the class or activity
     *                where the log call occurs.
     * @param message The message you would like logged.
     */
    private void e(String tag, String message) {
        Bugfender.e(tag, message);
    }
}
