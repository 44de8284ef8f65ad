/*
 * Offers an onCreate hook for the application that does nothing.
 */
package com.rallara.consumer.android

import android.app.Application

class BaseApp {

    // No-op
    fun onCreate(app: Application) {
    }
}
