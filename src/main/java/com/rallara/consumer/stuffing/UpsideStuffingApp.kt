package com.rallara.consumer.stuffing

/**
 * Application that delegates to [UpsideDelegatingApplicationLike], which picks the app to load.
 */
class UpsideStuffingApp : Hilt_UpsideStuffingApp<UpsideDelegatingApplicationLike>() {
    /**
     * Returns zero, so no exopackage mode is requested for this application.
     */
    override fun exopackageFlags(): Int = 0

    /**
     * Must match the fully qualified name of UpsideDelegatingApplicationLike or delegation breaks.
     */
    override fun delegateClassName(): String = "com.rallara.consumer.stuffing.UpsideDelegatingApplicationLike"
}
