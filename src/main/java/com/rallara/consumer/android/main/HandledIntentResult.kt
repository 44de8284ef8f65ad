/*
 * Records whether the app was in the foreground when an intent was handled.
 */
package com.rallara.consumer.android.main

data class HandledIntentResult(val appWasInForeground: Boolean)
