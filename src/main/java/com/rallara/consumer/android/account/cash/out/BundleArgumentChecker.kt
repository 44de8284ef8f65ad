package com.rallara.consumer.android.account.cash.out

import android.os.Bundle

/**
 * The check that navigation Args classes make before reading a bundle: the bundle gets the Args
 * class's class loader (so Parcelable arguments can be read), then tells whether it holds the key.
 * [bundleName] is the caller's parameter name, kept for the message of a null bundle from Java.
 */
object BundleArgumentChecker {

    @JvmStatic
    fun containsArgument(bundle: Bundle?, bundleName: String, argsClass: Class<*>, key: String): Boolean {
        requireNotNull(bundle) { "Parameter specified as non-null is null: parameter $bundleName" }
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun hasArgument(bundle: Bundle?, bundleName: String, argsClass: Class<*>, key: String): Boolean =
        containsArgument(bundle, bundleName, argsClass, key)

    @JvmStatic
    fun hasRequiredArgument(bundle: Bundle?, bundleName: String, argsClass: Class<*>, key: String): Boolean =
        containsArgument(bundle, bundleName, argsClass, key)

    @JvmStatic
    fun validate(bundle: Bundle?, bundleName: String, argsClass: Class<*>, key: String): Boolean =
        containsArgument(bundle, bundleName, argsClass, key)
}
