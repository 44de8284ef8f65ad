package com.rallara.consumer.android.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

// Emits [action] applied to the latest values of both sources; a source that has not emitted yet is passed as null.
fun <T1, T2, R> LiveData<T1>.combine(
    liveData: LiveData<T2>,
    action: (T1?, T2?) -> R
): LiveData<R> {
    val mediatorLiveData = MediatorLiveData<Pair<T1?, T2?>>()
    // The pair keeps the other side's last value, so each emission from either source carries both
    // current values.
    mediatorLiveData.addSource(this) { mediatorLiveData.updateFirstValue(it) }
    mediatorLiveData.addSource(liveData) { mediatorLiveData.updateSecondValue(it) }
    // map runs the combiner only while the result is observed, once per update of either source.
    return mediatorLiveData.map(action::invokeCombiner)
}

private fun <T1, T2> MediatorLiveData<Pair<T1?, T2?>>.updateFirstValue(value: T1?) {
    // Before the first emission this.value is null, so the second slot starts as null.
    this.value = value to this.value?.second
}

private fun <T1, T2> MediatorLiveData<Pair<T1?, T2?>>.updateSecondValue(value: T2?) {
    this.value = this.value?.first to value
}

private fun <T1, T2, R> ((T1?, T2?) -> R).invokeCombiner(
    pair: Pair<T1?, T2?>
): R = this.invoke(pair.first, pair.second)
