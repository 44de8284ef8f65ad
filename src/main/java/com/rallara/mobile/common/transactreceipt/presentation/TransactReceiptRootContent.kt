package com.rallara.mobile.common.transactreceipt.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.main.navigation.args.TransactReceiptArgs
import com.rallara.mobile.common.pluginreceiptful.presentation.ReceiptfulPluginComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The receipt upload for an offer as the main root shows it: the receiptful plugin's screens
 * (launch, camera, receipts), whose upload or exit leaves the screen.
 */
@Composable
fun TransactReceiptRoot(
    componentContext: ComponentContext,
    args: TransactReceiptArgs,
    onExit: () -> Unit,
) {
    // Built once, from Koin; the receipt and its screens live as long as this screen.
    val component = remember {
        GlobalContext.get().get<ReceiptfulPluginComponent> {
            parametersOf(componentContext, TransactFlowPluginModel.Receiptful(args.offerId, args.offerId), onExit, onExit)
        }
    }
    component.Content()
}
