/*
 * Loads the receipt upload configuration for an overlay and chooses the first screen to open. A
 * LoadOffer intent emits Loading, runs the use case on the IO dispatcher, then emits ShowCamera,
 * ShowReceiptsChecklist or Failed. The reducer folds each action into a new LaunchState. Both
 * success actions carry the loaded config and a ReceiptData created by that same load into state,
 * so later screens read them from there.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel

import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.pluginreceiptful.domain.usecase.GetReceiptUploadConfigUseCase
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptMapper
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ioContext is only used as the dispatcher for the config use case, and state starts from a
 * default LaunchState().
 */
class LaunchViewModel(
    componentContext: ComponentContext,
    private val ioContext: CoroutineDispatcher,
    private val getReceiptUploadConfigUseCase: GetReceiptUploadConfigUseCase
) : MviViewModel<LaunchState, LaunchIntent, LaunchAction, Nothing>(LaunchState(), componentContext) {

    /**
     * Each success action stops loading and stores the config, the receipt data and the screen
     * type in one copy, so those three values always change together.
     */
    override fun reduce(state: LaunchState, reduceAction: LaunchAction): LaunchState = when (reduceAction) {
        is LaunchAction.ShowReceiptsChecklist -> state.copy(
            isLoading = false,
            receiptData = reduceAction.receiptData,
            receiptUploadConfig = reduceAction.receiptUploadConfig,
            firstScreenType = FirstScreenType.ReceiptsChecklist
        )
        is LaunchAction.ShowCamera -> state.copy(
            isLoading = false,
            receiptData = reduceAction.receiptData,
            receiptUploadConfig = reduceAction.receiptUploadConfig,
            firstScreenType = FirstScreenType.Camera
        )
        // Keeps the earlier receipt data, config and screen type, clearing an earlier error.
        LaunchAction.Loading -> state.copy(isLoading = true, error = null)
        // A failed load ends the loading and shows its error.
        is LaunchAction.Failed -> state.copy(
            isLoading = false,
            error = if (reduceAction.error is NetworkUnavailableException) ErrorInfo.NETWORK_UNAVAILABLE else ErrorInfo.SOMETHING_WENT_WRONG
        )
    }

    /**
     * LoadOffer is the only intent handled here and can be sent again, for example as a retry;
     * each send starts over from Loading.
     */
    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<LaunchAction>, intent: LaunchIntent) {
        when (intent) {
            is LaunchIntent.LoadOffer -> {
                // The overlay id from the intent is passed to the use case unchanged.
                val params = GetReceiptUploadConfigUseCase.Params(intent.overlayId)
                // Loading is emitted before the await so the screen shows progress while the use
                // case runs.
                emitter.handle(LaunchAction.Loading)
                // runAsync starts the use case in the view model's scope on ioContext, and await
                // suspends this intent until the use case finishes.
                val result = UseCaseRunner.runAsync(getReceiptUploadConfigUseCase, params, scope, ioContext).await()
                when (result) {
                    is UseCaseResult.Success -> {
                        // Each load creates a new, empty ReceiptData built from null; only the gas
                        // path fills it before it reaches state.
                        val receiptData = ReceiptData(null)
                        val receiptUploadConfig = result.data

                        // A single gas offer skips the checklist and opens the camera directly
                        if (receiptUploadConfig.offers.size == 1 && receiptUploadConfig.offers.last().category == OfferCategory.GAS) {
                            // mapInto writes into receiptData and its return value is not used, so
                            // ShowCamera carries the mutated object. For example, a config with
                            // exactly one GAS offer takes this path, while one GAS offer plus one
                            // other offer goes to the checklist with receiptData still empty.
                            ReceiptMapper.mapInto(
                                receiptData,
                                receiptUploadConfig,
                                receiptUploadConfig.offers
                            )
                            emitter.handle(
                                LaunchAction.ShowCamera(
                                    receiptUploadConfig,
                                    receiptData
                                )
                            )
                        } else emitter.handle(LaunchAction.ShowReceiptsChecklist(receiptUploadConfig, receiptData))
                    }
                    is UseCaseResult.Failure -> {
                        // No first screen is chosen after a failed load: the screen shows the
                        // error, whose retry loads the offer again.
                        emitter.handle(LaunchAction.Failed(result.error))
                    }
                }
            }
        }
    }
}
