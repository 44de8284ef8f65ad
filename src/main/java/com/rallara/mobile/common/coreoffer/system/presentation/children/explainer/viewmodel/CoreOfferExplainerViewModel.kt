/*
 * Loads the explainer for one ExplainerKey as soon as the view model is created and exposes it
 * through CoreOfferExplainerState. A Load intent emits Loading, awaits the use case, then emits
 * Loaded, and reduce turns each action into a copy of the current state.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.explainer.viewmodel

import com.rallara.mobile.common.coreoffer.plugin.definition.explainer.ExplainerKey
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import state.CoreOfferExplainerState
import usecase.GetExplainerPluginUseCase

class CoreOfferExplainerViewModel(
  componentContext: ComponentContext,
  private val explainerKey: ExplainerKey,
  private val getExplainerPluginUseCase: GetExplainerPluginUseCase,
) : MviViewModel<ExplainerIntent, ExplainerAction, CoreOfferExplainerState>(
  initialState = CoreOfferExplainerState(),
  componentContext = componentContext,
) {
  init {
    // The load starts from init, so no caller has to send Load, and the key stays fixed for the
    // view model's lifetime.
    scope.launch { onIntent(ExplainerIntent.Load(explainerKey)) }
  }

  override suspend fun handleIntent(
    emitter: MviEmitter<ExplainerAction>,
    intent: ExplainerIntent,
  ) {
    when (intent) {
      is ExplainerIntent.Load -> {
        // Loading is emitted before the suspending call so isLoading is set while execute runs; if
        // execute throws, no Loaded action follows.
        emitter.handle(ExplainerAction.Loading)
        val explainer = getExplainerPluginUseCase.execute(intent.key)
        emitter.handle(ExplainerAction.Loaded(explainer))
      }
    }
  }

  override fun reduce(
    state: CoreOfferExplainerState,
    reduceAction: ExplainerAction,
  ): CoreOfferExplainerState {
    return when (reduceAction) {
      is ExplainerAction.Loaded -> state.copy(explainer = reduceAction.explainer, isLoading = false)
      // Loaded sets explainer and clears isLoading, so isLoading is true only while a load is
      // running.
      ExplainerAction.Loading -> state.copy(isLoading = true)
    }
  }
}
