package com.rallara.mobile.plugin.patp.presentation.root

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginComponent
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.PatpConfirmDetailsScreen

/** Pay at the pump as the core offer's transact step: the reserved pump completes it, a failure leaves it. */
internal class PatpPluginComponent(
    private val componentContext: ComponentContext,
    private val model: TransactFlowPluginModel.Patp,
    private val onComplete: () -> Unit,
    private val onCancel: (() -> Unit)?,
) : TransactFlowPluginComponent {
    @Composable
    override fun Content() {
        PatpConfirmDetailsScreen(componentContext, model.offerId, onComplete, onCancel ?: onComplete)
    }
}
