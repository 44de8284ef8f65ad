/*
 * Reads Data values by runtime type and ignores their keys, in the order the value map iterates.
 */
package com.rallara.consumer.android.discover.data.workmanager

import androidx.work.Data

internal inline fun <reified T> Data.getAllObjects(): List<T> {
    return this.keyValueMap.values.filterIsInstance(T::class.java)
}

internal inline fun <reified T> Data.getFirstObjOrNull(): T? {
    return this.keyValueMap.values.filterIsInstance(T::class.java).firstOrNull()
}
