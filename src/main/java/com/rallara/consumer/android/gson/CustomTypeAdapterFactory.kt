/*
 * Gson factory that gives fields declared as List<Screen> an adapter that drops null elements when
 * reading. Every other type gets Gson's normal adapter for that type.
 */
package com.rallara.consumer.android.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import com.rallara.consumer.android.onboarding.model.Screen

import java.lang.reflect.ParameterizedType

class CustomTypeAdapterFactory : TypeAdapterFactory {
    override fun <T: Any?> create(
        gson: Gson,
        type: TypeToken<T>,
    ): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the normal adapter is found without create
        // calling itself again.
        val defaultAdapter = gson.getDelegateAdapter(this, type)

        // Only a parameterized type whose raw class is exactly List qualifies; a raw List or an
        // ArrayList<Screen> falls through to the normal adapter.
        if (type.rawType == List::class.java && type.type is ParameterizedType) {
            val listArgumentType = (type.type as ParameterizedType).actualTypeArguments.first()
            val projectTypeToken = object : TypeToken<Screen>() {}.type

            // The element type must equal Screen exactly; a list of any other element type keeps
            // the normal adapter.
            if (listArgumentType == projectTypeToken) {
                return ListOfNonNullableAdapter(defaultAdapter as TypeAdapter<List<Screen>?>) as TypeAdapter<T>
            }
        }

        return defaultAdapter
    }
}
