package com.rallara.consumer.android.ext

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.util.NoSuchElementException

// Helper methods to "get" a Parcelable in a compat way

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? {
    // Uses the type-safe getter from API 33 and the deprecated untyped one below that.
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, clazz)
    } else {
        @Suppress("deprecation")
        getParcelable(key)
    }
}

// Helper methods with default values for optional parameters

/**
 * Optionally retrieve a String value from the [Bundle] data mapping.
 *
 * @param key The key name for the value.
 * @param defaultValue Value to return if bundle is null or there is no value
 *          associated with the given key.
 * @return The String value, or defaultValue which is null by default.
 */
fun Bundle?.getString(key: String, defaultValue: String? = null): String? {
    // When the bundle is null, defaultValue is returned.
    return this?.getString(key, defaultValue) ?: defaultValue
}

/**
 * Optionally retrieve a CharSequence value from the [Bundle] data mapping.
 *
 * @param key The key name for the value.
 * @param defaultValue Value to return if bundle is null or there is no value
 *          associated with the given key.
 * @return The CharSequence value, or defaultValue which is null by default.
 */
fun Bundle?.getCharSequence(key: String, defaultValue: CharSequence? = null): CharSequence? {
    // A null bundle yields defaultValue.
    return this?.getCharSequence(key, defaultValue) ?: defaultValue
}

/**
 * Optionally retrieve a Int value from the [Bundle] data mapping.
 *
 * @param key The key name for the value.
 * @return The Int value, or null if the bundle is null or has no value for the key.
 */
fun Bundle?.getInt(key: String): Int? {
    // The -1 fallback is never returned, since the key is checked first; a stored -1 comes back as
    // -1.
    return if (this?.containsKey(key) == true) getInt(key, -1) else null
}

/**
 * Optionally retrieve a Boolean value from the [Bundle] data mapping.
 *
 * @param key The key name for the value.
 * @param defaultValue Value to return if bundle is null or there is no value
 *          associated with the given key.
 * @return The Boolean value, or defaultValue which is false by default.
 */
fun Bundle?.getBoolean(key: String, defaultValue: Boolean = false): Boolean {
    // A null bundle yields defaultValue.
    return this?.getBoolean(key, defaultValue) ?: defaultValue
}

// Helper methods that require parameters and crash if the parameter is missing

/**
 * Retrieve a String value from the [Bundle] data mapping. If missing, meaning there are
 * no mapping for the given key, or if the value is `null`, an exception will be thrown.
 *
 * @param key The key name for the value.
 * @return The String value. If value is not found, exception is thrown.
 */
fun Bundle.requireString(key: String): String {
    // This calls the private String overload below, which rejects an empty key with
    // IllegalArgumentException.
    requireNotNull(key) { "Key parameter must not be empty!" }
    if (!containsKey(key)) {
        throw NoSuchElementException("Bundle does not have any value for key \"$key\"!")
    }
    // Key present but mapped to null, or to a non-String, fails with IllegalStateException.
    return checkNotNull(getString(key)) { "Bundle's value for key \"$key\" is null!" }
}

fun Bundle.requireStringArrayList(key: String): List<String> {
    requireNotNull(key) { "Key parameter must not be empty!" }
    if (!containsKey(key)) {
        throw NoSuchElementException("Bundle does not have any value for key \"$key\"!")
    }
    // A null or non-list value fails with IllegalStateException without a custom message.
    return checkNotNull(getStringArrayList(key))
}

/**
 * Retrieve a Boolean value from the [Bundle] data mapping. If missing, meaning there are
 * no mapping for the given key, an exception will be thrown.
 *
 * @param key The key name for the value.
 * @return The Boolean value. If value is not found, exception is thrown.
 */
fun Bundle.requireBoolean(key: String): Boolean {
    requireNotNull(key) { "Key parameter must not be empty!" }
    if (!containsKey(key)) {
        throw NoSuchElementException("Bundle does not have any value for key \"$key\"!")
    }
    // A key present with a non-Boolean value reads as false rather than throwing.
    return getBoolean(key)
}

/**
 * Retrieve a Parcelable value from the [Bundle] data mapping. If missing, meaning there are
 * no mapping for the given key, or if the value is `null`, an exception will be thrown.
 *
 * @param key The key name for the value.
 * @param clazz The parcelable class needed to retrieve the value.
 * @return T The Parcelable value. If value is not found, exception is thrown.
 */
fun <T : Parcelable> Bundle.requireParcelableCompat(key: String, clazz: Class<T>): T {
    requireNotNull(key) { "Key parameter must not be empty!" }
    if (!containsKey(key)) {
        throw NoSuchElementException("Bundle does not have any value for key \"$key\"!")
    }
    // A null value, or one not of clazz, fails with IllegalStateException.
    return checkNotNull(getParcelableCompat(key, clazz)) { "Bundle's value for key \"$key\" is null!" }
}

// Throws IllegalArgumentException if the key is empty
private fun requireNotNull(key: String, lazyMessage: () -> Any) {
    // Despite the name, this checks emptiness, not null, since the key type is non-null.
    require(key.isNotEmpty(), lazyMessage)
}
