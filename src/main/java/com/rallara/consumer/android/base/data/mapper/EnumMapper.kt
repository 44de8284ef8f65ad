/*
 * Parses a string into enum T by exact constant name, logging and falling back to defaultValue
 * otherwise.
 */
package com.rallara.consumer.android.base.data.mapper

import timber.log.Timber

inline fun <reified T : Enum<T>> toEnumValue(value: String, defaultValue: T): T {
    return try {
        enumValueOf(value)
    } catch (e: IllegalArgumentException) {
        Timber.e("Type not found %s ", value)
        defaultValue
    }
}
