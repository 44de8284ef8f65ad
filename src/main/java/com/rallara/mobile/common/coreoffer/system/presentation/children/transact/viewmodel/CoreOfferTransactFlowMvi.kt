/*
 * Declares the transact step's MVI types: the state, one Init intent and the reduce actions. Init
 * carries the same plugin, offer id and flow key as CoreOfferTransactFlowArgs. PluginsLoaded, by
 * contrast, carries a TransactFlowPluginModel, the type that the state's plugin field holds. A
 * fresh state is not loading, has no plugin model and is not finished.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel

import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState

/** The plugin to run for the offer, and the key of this run of its flow. */
data class CoreOfferTransactFlowArgs(val plugin: TransactFlowPlugin, val offerId: String, val flowKey: String)

/** Koin scope of the transact step's view model. */
class CoreOfferTransactFlowScope

data class CoreOfferTransactFlowState(
    val isLoading: Boolean = false,
    val plugin: TransactFlowPluginModel? = null,
    val isFinished: Boolean = false,
) : MviState

sealed interface CoreOfferTransactFlowIntent : MviIntent {
    data class Init(val plugin: TransactFlowPlugin, val offerId: String, val flowKey: String) : CoreOfferTransactFlowIntent
}

sealed interface CoreOfferTransactFlowAction : MviReduceAction {
    data class PluginsLoaded(val plugin: TransactFlowPluginModel) : CoreOfferTransactFlowAction
    data object Loading : CoreOfferTransactFlowAction
    /**
     * Carries no cause, and the state has no error field either.
     */
    data object Error : CoreOfferTransactFlowAction
}
