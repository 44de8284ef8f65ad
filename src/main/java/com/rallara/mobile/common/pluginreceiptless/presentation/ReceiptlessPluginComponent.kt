/*
 * Runs the receiptless check-in as a transact flow step: it looks up the user's uuid, then shows
 * the loading screen with the flow key as the receipt id.
 */
package com.rallara.mobile.common.pluginreceiptless.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginComponent
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadArgs
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadScreen
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import org.koin.core.context.GlobalContext

/** The receiptless check-in as the core offer's transact step: a check-in completes it, a failure leaves it. */
internal class ReceiptlessPluginComponent(
    private val componentContext: ComponentContext,
    private val model: TransactFlowPluginModel.Receiptless,
    private val onComplete: () -> Unit,
    private val onCancel: (() -> Unit)?,
) : TransactFlowPluginComponent {
    @Composable
    override fun Content() {
        val userId by produceState<String?>(null) {
            // The use case is fetched from the global Koin context; any exception from the lookup
            // or the call becomes null.
            value = runCatching { GlobalContext.get().get<GetUserUuidUseCase>()() }.getOrNull()
            // Without a user, the step ends through onCancel, or through onComplete when no
            // onCancel was given.
            if (value == null) (onCancel ?: onComplete)()
        }
        // userId ?: return leaves Content while the uuid is null, so the screen is shown only once
        // the uuid is known and never gets a null userId.
        ReceiptlessLoadScreen(
            componentContext,
            ReceiptlessLoadArgs(receiptId = model.flowKey, offerId = model.offerId, userId = userId ?: return),
            { onComplete() },
            onCancel ?: onComplete,
        )
    }
}
