/*
 * Hosts a transact flow whose screen is supplied by a plugin. The injected view model loads a
 * plugin model from the args, and this composable collects its state. Once `state.plugin` is set,
 * it builds a plugin component through the factory, passing along the completion and cancel
 * callbacks. The state and component then go to a content composable that shows a loading
 * indicator and/or the plugin's own UI.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.transact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowRootViewModel
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginComponent
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginFactory
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowArgs
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowScope
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowState
import org.koin.core.context.GlobalContext

@Composable
fun CoreOfferTransactFlowRoot(
    componentContext: ComponentContext,
    args: CoreOfferTransactFlowArgs,
    onComplete: () -> Unit,
    onCancel: (() -> Unit)? = null,
    pluginFactory: TransactFlowPluginFactory = remember { GlobalContext.get().get() },
    model: CoreOfferTransactFlowRootViewModel =
        injectViewModel<CoreOfferTransactFlowRootViewModel, CoreOfferTransactFlowScope>(componentContext, args)
) {
    val state by model.stateFlow.collectAsState()

    // Keyed on the plugin model, so a component is built only when that model changes; while it is
    // null, no component exists.
    val transactFlowPlugin: TransactFlowPluginComponent? = remember(state.plugin) {
        state.plugin?.let {
            pluginFactory.create(model = it, componentContext = componentContext, onComplete = onComplete, onCancel = onCancel)
        }
    }
    // Takes only plain values, so it can be rendered with any hand-built state.
    CoreOfferTransactFlowContent(state, transactFlowPlugin)
}

@Composable
fun CoreOfferTransactFlowContent(
    state: CoreOfferTransactFlowState,
    transactFlowPlugin: TransactFlowPluginComponent?
) {
    // The two checks are independent, so both render together whenever `isLoading` is true and a
    // component exists.
    if (state.isLoading) {
        LoadingIndicator()
    }

    if (transactFlowPlugin != null) {
        transactFlowPlugin.Content()
    }
}
