/*
 * Drives the outage or force-upgrade takeover screen through an MVI loop: processIntent turns
 * intents into actions or one-off events, and reduce folds each action into TakeOverState, which
 * starts with isLoading true. On Init it marks loading, runs the texts use case with ioContext,
 * picks the text item that matches the state's mode, and emits the loaded texts. A failed result,
 * or an error while picking the texts, only clears loading. ActionClicked changes no state and
 * just fires OpenStore.
 */
package com.rallara.mobile.common.takeover.presentation.viewmodel

import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.takeover.domain.TakeOverTextsUseCase
import kotlin.coroutines.CoroutineContext

class TakeOverViewModel(
    componentContext: ComponentContext,
    private val getTakeOverTextsUseCase: TakeOverTextsUseCase,
    ioContext: CoroutineDispatcher,
    mode: TakeOverMode,
) : MviViewModel<TakeOverState, TakeOverIntent, TakeOverAction, TakeOverEvent>(
    TakeOverState(mode = mode, isLoading = true),
    componentContext,
) {

    /**
     * Kept as a property so loadTexts can hand it to UseCaseRunner.run together with the view
     * model's scope.
     */
    private val ioContext: CoroutineContext = ioContext

    override suspend fun processIntent(
        actionHandler: MviViewModel.ActionHandler<TakeOverAction>,
        intent: TakeOverIntent,
    ) {
        when (intent) {
            is TakeOverIntent.Init -> {
                // Loading is set again before each fetch, so a repeated Init shows the
                // spinner while texts reload.
                actionHandler.handle(TakeOverAction.LoadingStartedAction)
                actionHandler.handle(loadTexts())
            }
            TakeOverIntent.ActionClicked -> fireEvent(TakeOverEvent.OpenStore)
        }
    }

    /**
     * Each action returns a copy of the state. TextsLoadedAction overwrites title and subtitle,
     * possibly with null, and ends loading.
     */
    override fun reduce(state: TakeOverState, reduceAction: TakeOverAction): TakeOverState =
        when (reduceAction) {
            is TakeOverAction.TextsLoadedAction ->
                state.copy(
                    title = reduceAction.title,
                    subtitle = reduceAction.subtitle,
                    isLoading = false,
                )
            TakeOverAction.LoadingFinishedAction -> state.copy(isLoading = false)
            TakeOverAction.LoadingStartedAction -> state.copy(isLoading = true)
        }

    private suspend fun loadTexts(): TakeOverAction =
        when (val result = UseCaseRunner.run(getTakeOverTextsUseCase, scope, ioContext).await()) {
            is UseCaseResult.Failure -> TakeOverAction.LoadingFinishedAction
            is UseCaseResult.Success -> try {
                // The mode read here is always the constructor's, because no action in reduce
                // changes it.
                val mode = stateFlow.value.mode
                val textItem = when (mode) {
                    TakeOverMode.Outage -> result.value.outage
                    TakeOverMode.ForceUpgrade -> result.value.forceUpgrade
                }
                // Blank texts are treated as missing
                TakeOverAction.TextsLoadedAction(
                    title = textItem.title.ifBlank { null },
                    subtitle = textItem.subtitle.ifBlank { null },
                )
            }
            catch (e: Throwable) {
                // An exception while reading the text item ends loading without new texts, so
                // title and subtitle keep their previous values.
                TakeOverAction.LoadingFinishedAction
            }
        }
}
