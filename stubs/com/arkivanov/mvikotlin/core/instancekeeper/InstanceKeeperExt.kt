// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin, not served): keeps a store
// in Essenty's InstanceKeeper (so it outlives configuration changes) and disposes it when the
// keeper is destroyed.
package com.arkivanov.mvikotlin.core.instancekeeper

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.store.Store

@Suppress("UNCHECKED_CAST")
fun <T : Store<*, *, *>> InstanceKeeper.getStore(key: Any, factory: () -> T): T {
    val holder = get(key) as StoreHolder<T>?
        ?: StoreHolder(factory()).also { put(key, it) }

    return holder.store
}

inline fun <reified T : Store<*, *, *>> InstanceKeeper.getStore(noinline factory: () -> T): T =
    getStore(key = T::class, factory = factory)

private class StoreHolder<out T : Store<*, *, *>>(val store: T) : InstanceKeeper.Instance {
    override fun onDestroy() {
        store.dispose()
    }
}
