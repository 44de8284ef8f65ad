package com.rallara.mobile.common.coreoffer.plugin.definition.transactflow

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.discovery.domain.model.GiftCardPercentDiscount
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.PumpTransactFlow
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import kotlinx.serialization.Serializable

/** The plugins that run an offer's transact step, each for the transact flow type it runs. */
@Serializable
enum class TransactFlowPlugin(val flowType: TransactFlow.Type) {
    PATP(TransactFlow.Type.AUTH_HOLD_PATP),
    PWGC(TransactFlow.Type.PWGC),
    AUTH_HOLD_PWGC(TransactFlow.Type.AUTH_HOLD_PWGC),
    RECEIPTFUL(TransactFlow.Type.RECEIPT),
    RECEIPTLESS(TransactFlow.Type.RECEIPTLESS),
}

/** What a plugin needs to run for one offer; flowKey names this run of the flow (e.g. the receipt's id). */
sealed class TransactFlowPluginModel {
    abstract val offerId: String
    abstract val flowKey: String

    data class Patp(override val offerId: String, override val flowKey: String, val flow: PumpTransactFlow) : TransactFlowPluginModel()
    data class Pwgc(
        override val offerId: String,
        override val flowKey: String,
        val flow: GiftCardTransactFlow,
        val discount: GiftCardPercentDiscount,
    ) : TransactFlowPluginModel()
    data class Receiptful(override val offerId: String, override val flowKey: String) : TransactFlowPluginModel()
    data class Receiptless(override val offerId: String, override val flowKey: String) : TransactFlowPluginModel()
}

/** A running plugin: its screens. */
interface TransactFlowPluginComponent {
    @Composable
    fun Content()
}

/** Builds the component that runs a plugin (none for a plugin with no screens here); onComplete ends the flow, onCancel leaves it. */
interface TransactFlowPluginFactory {
    fun create(
        model: TransactFlowPluginModel,
        componentContext: ComponentContext,
        onComplete: () -> Unit,
        onCancel: (() -> Unit)?,
    ): TransactFlowPluginComponent?
}
