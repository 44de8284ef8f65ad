/*
 * Gives components a state Value made from the store their subclass creates, plus the
 * lifecycle-bound Koin scope of ScopedComponentContext.
 */
package com.rallara.mobile.common.util.presentation.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.store.Store
import com.rallara.mobile.common.util.presentation.store.asValue

abstract class BaseComponentImpl<
    in INTENT : Any,
    out STATE : Any,
    out LABEL : Any,
    STORE : Store<INTENT, STATE, LABEL>
> (componentContext: ComponentContext) : ScopedComponentContext(componentContext), StatefulComponent<INTENT, STATE> {
    /**
     * Lazy, so createStore runs once, on first read, after subclass construction has finished.
     */
    override val state: Value<STATE> by lazy { createStore().asValue() }

    abstract fun createStore(): STORE
}
