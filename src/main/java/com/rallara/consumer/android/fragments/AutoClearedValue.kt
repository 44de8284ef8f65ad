/*
 * A delegated property for a fragment: setValue stores the value, and an observer added to the
 * fragment's lifecycle at construction runs cleanup and clears it on destroy.
 */
package com.rallara.consumer.android.fragments

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(private val fragment: Fragment, internal val cleanup: (T) -> Unit) : ReadWriteProperty<Fragment, T> {
    internal var _value: T? = null

    init {
        fragment.lifecycle.addObserver(AutoClearedValueObserver(this))
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws before the first set and again after destroy.
        return _value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

}
