/*
 * Maps each transact-flow plugin model to the component that runs its screens. It hands that
 * component the decompose context, the model itself, and the completion and cancel callbacks.
 */
package com.rallara.mobile.common.coreoffer.plugin.registry.presentation

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginComponent
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginFactory
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.pluginreceiptful.presentation.ReceiptfulPluginComponent
import com.rallara.mobile.common.pluginreceiptless.presentation.ReceiptlessPluginComponent
import com.rallara.mobile.plugin.patp.presentation.root.PatpPluginComponent
import com.rallara.mobile.plugin.pwgc.root.PwgcPluginComponent

/** The plugins that run here. */
internal class TransactFlowPluginFactoryImpl : TransactFlowPluginFactory {
    /**
     * The when is used as an expression over a sealed class, so a new model subclass will not
     * compile until it gets a branch here. Every branch constructs a component, so this never
     * returns null even though the interface allows it. onCancel may be null and is passed on as
     * it is.
     */
    override fun create(
        model: TransactFlowPluginModel,
        componentContext: ComponentContext,
        onComplete: () -> Unit,
        onCancel: (() -> Unit)?,
    ): TransactFlowPluginComponent? = when (model) {
        is TransactFlowPluginModel.Patp -> PatpPluginComponent(componentContext, model, onComplete, onCancel)
        is TransactFlowPluginModel.Pwgc -> PwgcPluginComponent(componentContext, model, onComplete, onCancel)
        is TransactFlowPluginModel.Receiptless -> ReceiptlessPluginComponent(componentContext, model, onComplete, onCancel)
        is TransactFlowPluginModel.Receiptful -> ReceiptfulPluginComponent(componentContext, model, onComplete, onCancel)
    }
}
