/*
 * Wraps LiveData so that each set value is delivered once, to whichever observer's wrapper claims
 * it first. Later observers, and redeliveries such as re-subscribing after a configuration change,
 * get nothing until the next set.
 */
package com.rallara.consumer.android

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T> {
    /**
     * This starts as true, so a value passed to the constructor is never delivered; only setValue
     * arms delivery.
     */
    private val completed = AtomicBoolean(true)
    constructor() : super()
    constructor(start: T) : super(start)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { item ->
            if (completed.compareAndSet(false, true))
                observer.onChanged(item)
        })
    }

    /**
     * postValue reaches setValue on the main thread, which re-arms the flag so the current value
     * is delivered once more.
     */
    fun repeat() {
        super.postValue(value)
    }

    @MainThread
    override fun setValue(value: T?) {
        completed.set(false)
        super.setValue(value)
    }
}
