/*
 * Builds the model a transact-flow plugin runs with, taking from the offer only the pieces that
 * plugin needs; the offer id and flow key go into every model unchanged.
 */
package com.rallara.mobile.common.coreoffer.plugin.registry.domain.usecase

import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.discovery.domain.model.GiftCardPercentDiscount
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.PumpTransactFlow
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The model a plugin runs with for the offer, from the offer's transact flow of the plugin's type. */
interface GetTransactFlowPluginUseCase : SuspendAction<GetTransactFlowPluginUseCase.Params, TransactFlowPluginModel> {
    data class Params(val plugin: TransactFlowPlugin, val flowKey: String, val offer: CoreOffer)
}

internal class GetTransactFlowPluginUseCaseImpl : GetTransactFlowPluginUseCase {
    override suspend fun invoke(param: GetTransactFlowPluginUseCase.Params): TransactFlowPluginModel = with(param) {
        // Takes the first transact flow whose type equals the plugin's. PWGC and AUTH_HOLD_PWGC
        // map to different flow types, so each finds only its own kind of flow.
        val flow = offer.transactFlows.firstOrNull { it.type == plugin.flowType }
        when (plugin) {
            // If no flow matches, or the match is not a PumpTransactFlow, requireNotNull throws
            // IllegalArgumentException.
            TransactFlowPlugin.PATP -> TransactFlowPluginModel.Patp(offer.offerId, flowKey, requireNotNull(flow as? PumpTransactFlow))
            // Both gift-card plugins need a GiftCardTransactFlow of their type and the offer's
            // first GiftCardPercentDiscount. Whichever is missing throws its own exception, and
            // the flow is checked first.
            TransactFlowPlugin.PWGC, TransactFlowPlugin.AUTH_HOLD_PWGC -> TransactFlowPluginModel.Pwgc(
                offer.offerId,
                flowKey,
                flow as? GiftCardTransactFlow ?: throw GetTransactFlowPluginUseCaseMissingPwgcTransactFlowException(),
                offer.discounts.filterIsInstance<GiftCardPercentDiscount>().firstOrNull()
                    ?: throw GetTransactFlowPluginUseCaseMissingPwgcDiscountException(),
            )
            // The receipt plugins use only the offer id and flow key, so a missing flow of their
            // type does not fail here.
            TransactFlowPlugin.RECEIPTFUL -> TransactFlowPluginModel.Receiptful(offer.offerId, flowKey)
            TransactFlowPlugin.RECEIPTLESS -> TransactFlowPluginModel.Receiptless(offer.offerId, flowKey)
        }
    }
}
