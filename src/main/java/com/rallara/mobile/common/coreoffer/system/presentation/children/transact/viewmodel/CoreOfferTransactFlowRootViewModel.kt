/*
 * Resolves which transact-flow plugin to run for an offer and exposes the result as MVI state. On
 * creation it sends one `Init` intent built from the args. Handling `Init` first emits `Loading`.
 * It then loads the core offer and asks the plugin registry use case for a plugin model on the IO
 * dispatcher. The result ends up as `PluginsLoaded` or `Error`, and `reduce` folds each action
 * into `isLoading`, `plugin` and `isFinished`.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.domain.usecase.runAsync
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.coreoffer.system.domain.usecase.GetCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowAction.Error
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowAction.Loading
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowAction.PluginsLoaded
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowIntent.Init
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.coreoffer.plugin.registry.domain.usecase.GetTransactFlowPluginUseCase
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin

class CoreOfferTransactFlowRootViewModel(
    componentContext: ComponentContext,
    args: CoreOfferTransactFlowArgs,
    private val ioDispatcher: CoroutineDispatcher,
    private val getCoreOfferUseCase: GetCoreOfferUseCase,
    private val getTransactFlowPluginUseCase: GetTransactFlowPluginUseCase
) : MviViewModel<CoreOfferTransactFlowState, CoreOfferTransactFlowIntent, CoreOfferTransactFlowAction, Nothing>(
    CoreOfferTransactFlowState(),
    componentContext
) {

    /**
     * Runs the intent as an extension on the emitter, so every `handle` call inside
     * `executeIntent` reaches `reduce`.
     */
    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<CoreOfferTransactFlowAction>,
        intent: CoreOfferTransactFlowIntent
    ) = emitter.executeIntent(intent)

    // Only the fields named here change; the rest of the state is kept.
    override fun reduce(
        state: CoreOfferTransactFlowState,
        reduceAction: CoreOfferTransactFlowAction
    ): CoreOfferTransactFlowState {

        return when (reduceAction) {

            is PluginsLoaded -> state.copy(
                isLoading = false,
                plugin = reduceAction.plugin
            )

            // `plugin` is left as is, so an already loaded model stays in state during a reload.
            Loading -> state.copy(
                isLoading = true
            )

            // `plugin` is not cleared here, so on a first-run failure it stays null and the root
            // shows neither the indicator nor a plugin.
            Error -> state.copy(
                isLoading = false,
                isFinished = true
            )

        }
    }

    init {
        // Only this one `Init` is sent, as soon as the view model is built, so loading needs no
        // call from the UI.
        scope.launch {
            onIntent(Init(args.plugin, args.offerId, args.flowKey))
        }

    }

    private suspend fun MviViewModel.ActionHandler<CoreOfferTransactFlowAction>.executeIntent(
        intent: CoreOfferTransactFlowIntent
    ) = when (intent) {
        is Init -> {
            // Emitted before both lookups, so the indicator covers the offer load and the plugin
            // resolution.
            handle(Loading)
            val result = getPlugins(intent.plugin, intent.offerId, intent.flowKey)
            handle(result)
        }
    }

    private suspend fun getPlugins(
        plugin: TransactFlowPlugin,
        offerId: String,
        flowKey: String
    ): CoreOfferTransactFlowAction {
        // Unlike the plugin lookup below, this call is not wrapped in `runAsync` with
        // `ioDispatcher`. Its result goes straight into the plugin params.
        val params = getCoreOfferUseCase(GetCoreOfferUseCase.Params(offerId))
        // Started on the view model's scope with the IO dispatcher and awaited here, so this
        // function suspends until the registry answers.
        val pluginToRun: TransactFlowPluginModel = when (val result = getTransactFlowPluginUseCase.runAsync(
            GetTransactFlowPluginUseCase.Params(
                plugin,
                flowKey,
                params
            ),
            scope,
            ioDispatcher
        ).await()) {
            is UseCaseResult.Failure -> {
                // Any failure maps to `Error`, and the failure's contents are dropped.
                return Error
            }
            is UseCaseResult.Success -> result.value
        }
        // Only a successful lookup reaches here, so `PluginsLoaded` always carries a non-null
        // model.
        return PluginsLoaded(pluginToRun)
    }
}
