package com.rallara.consumer.android.deep.link

fun interface DeepLinkHandler {
    /**
     * Returning false lets the caller fall back to another handler.
     */
    fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean // Returns true in case deep link processed by handler
}
