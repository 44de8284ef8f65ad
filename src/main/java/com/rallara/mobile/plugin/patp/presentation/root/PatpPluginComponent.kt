package com.rallara.mobile.plugin.patp.presentation.root

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.replaceCurrent
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginComponent
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.plugin.patp.domain.model.PatpPump
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.PatpConfirmDetailsScreen
import com.rallara.mobile.plugin.patp.presentation.screens.fueling.FuelingInProgressScreen
import com.rallara.mobile.plugin.patp.presentation.screens.processing.ProcessingTransactionScreen
import com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock.PumpUnlockScreen
import com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock.ReservedPumpTransaction
import kotlinx.serialization.Serializable

/**
 * Pay at the pump as the core offer's transact step: the picked pump is reserved, its transaction
 * processed, the pump unlocks and the user fuels; the delivered fuel completes the step, a failed
 * reservation or a canceled transaction leaves it.
 */
internal class PatpPluginComponent(
    componentContext: ComponentContext,
    private val model: TransactFlowPluginModel.Patp,
    private val onComplete: () -> Unit,
    private val onCancel: (() -> Unit)?,
) : TransactFlowPluginComponent, ComponentContext by componentContext {

    @Serializable
    sealed class Configuration {
        @Serializable
        data object ConfirmDetails : Configuration()

        @Serializable
        data class Processing(val pump: PatpPump) : Configuration()

        @Serializable
        data class PumpUnlock(val pump: PatpPump) : Configuration()

        @Serializable
        data object Fueling : Configuration()
    }

    private val navigation = StackNavigation<Configuration>()

    /** Each screen runs in a component context of its own; a step replaces the one before it. */
    val stack: Value<ChildStack<Configuration, ComponentContext>> = childStack(
        source = navigation,
        serializer = Configuration.serializer(),
        initialConfiguration = Configuration.ConfirmDetails,
        key = "PatpPluginStack",
        handleBackButton = false,
        childFactory = { _: Configuration, context: ComponentContext -> context },
    )

    private val exit: () -> Unit get() = onCancel ?: onComplete

    @Composable
    override fun Content() {
        Children(stack = stack) { child ->
            // The service keeps one transaction per offer: the offer's uuid names it.
            when (val configuration = child.configuration) {
                Configuration.ConfirmDetails -> PatpConfirmDetailsScreen(child.instance, model.offerId, { pump -> navigation.replaceCurrent(Configuration.Processing(pump)) }, exit)
                is Configuration.Processing -> ProcessingTransactionScreen(child.instance, model.offerId, { navigation.replaceCurrent(Configuration.PumpUnlock(configuration.pump)) })
                is Configuration.PumpUnlock -> PumpUnlockScreen(
                    child.instance, ReservedPumpTransaction(model.offerId, configuration.pump), { navigation.replaceCurrent(Configuration.Fueling) }, exit,
                )
                Configuration.Fueling -> FuelingInProgressScreen(child.instance, model.offerId, onComplete)
            }
        }
    }
}
