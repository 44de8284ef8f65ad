/*
 * A one-shot event that carries no data; post() can be called from any thread.
 */
package com.rallara.consumer.android

class SingleLiveEventAction : SingleLiveEvent<Unit>() {
    fun post() {
        super.postValue(Unit)
    }
}
