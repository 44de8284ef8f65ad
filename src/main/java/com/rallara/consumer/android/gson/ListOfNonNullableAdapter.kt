/*
 * Wraps a list adapter so that reading removes null elements while writing passes through
 * unchanged.
 */
package com.rallara.consumer.android.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.io.IOException

//if List<Screen> then filter out nulls
internal class ListOfNonNullableAdapter<E>(private val delegate: TypeAdapter<List<E>?>) :
    TypeAdapter<List<E>?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): List<E>? {
        val list: List<E>? = delegate.read(reader)
        // A JSON null list stays null, and [a, null, b] reads as [a, b].
        return list?.filterNotNull()
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: List<E>?) {
        // Writing is not filtered, so the delegate writes any nulls in the given list as it
        // normally would.
        delegate.write(writer, value)
    }
}
