package com.rallara.mobile.common.pluginreceiptful.presentation

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginComponent
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.CameraNavigator
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.CameraScreen
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraEvent
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.LaunchNavigator
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.LaunchScreen
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptchecklist.ReceiptChecklistNavigator
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptchecklist.ReceiptChecklistScreen
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.ReceiptsNavigator
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.ReceiptsScreen
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.domain.model.findEditingOffer
import kotlinx.serialization.Serializable

/**
 * The receipt upload as the core offer's transact step: the launch loads the offer's upload
 * settings and starts the receipt, the checklist (but for a single gas offer) picks the offers it
 * covers, the camera takes its images, the receipts screen uploads them;
 * the upload completes the step, leaving the flow cancels it.
 */
internal class ReceiptfulPluginComponent(
    componentContext: ComponentContext,
    private val model: TransactFlowPluginModel.Receiptful,
    private val onComplete: () -> Unit,
    private val onCancel: (() -> Unit)?,
) : TransactFlowPluginComponent, ComponentContext by componentContext {

    @Serializable
    sealed class Configuration {
        @Serializable
        data object Launch : Configuration()

        @Serializable
        data object ReceiptChecklist : Configuration()

        @Serializable
        data object Camera : Configuration()

        @Serializable
        data object Receipts : Configuration()
    }

    /** Each screen of the stack runs in a component context of its own. */
    sealed class Child(val componentContext: ComponentContext) {
        class Launch(componentContext: ComponentContext) : Child(componentContext)
        class ReceiptChecklist(componentContext: ComponentContext) : Child(componentContext)
        class Camera(componentContext: ComponentContext) : Child(componentContext)
        class Receipts(componentContext: ComponentContext) : Child(componentContext)
    }

    /** The receipt the screens fill and the offer's upload settings, from the launch on. */
    private var receiptData: ReceiptData? = null
    private var uploadConfig: ReceiptUploadConfig? = null

    private val navigation = StackNavigation<Configuration>()

    val stack: Value<ChildStack<Configuration, Child>> = childStack(
        source = navigation,
        serializer = Configuration.serializer(),
        initialConfiguration = Configuration.Launch,
        key = "ReceiptfulPluginStack",
        handleBackButton = false,
        childFactory = { configuration: Configuration, context: ComponentContext ->
            when (configuration) {
                Configuration.Launch -> Child.Launch(context)
                Configuration.ReceiptChecklist -> Child.ReceiptChecklist(context)
                Configuration.Camera -> Child.Camera(context)
                Configuration.Receipts -> Child.Receipts(context)
            }
        },
    )

    // A restored stack starts at the launch again: the receipt and its settings are not kept.
    init {
        if (stack.value.active.configuration != Configuration.Launch) navigation.replaceAll(Configuration.Launch)
    }

    private val exit: () -> Unit get() = onCancel ?: onComplete

    private val launchNavigator = object : LaunchNavigator {
        override fun navigateToCamera(receiptData: ReceiptData, uploadConfig: ReceiptUploadConfig) {
            this@ReceiptfulPluginComponent.receiptData = receiptData
            this@ReceiptfulPluginComponent.uploadConfig = uploadConfig
            navigation.replaceAll(Configuration.Camera)
        }

        override fun navigateToReceiptsChecklist(receiptData: ReceiptData, uploadConfig: ReceiptUploadConfig) {
            this@ReceiptfulPluginComponent.receiptData = receiptData
            this@ReceiptfulPluginComponent.uploadConfig = uploadConfig
            navigation.replaceAll(Configuration.ReceiptChecklist)
        }
    }

    // The checklist leaves by its back press: on to the camera once it has put the picked offers
    // into the receipt (an offer is being edited), out of the flow otherwise.
    private val checklistNavigator = object : ReceiptChecklistNavigator {
        override fun onBackPress() =
            if (receiptData?.findEditingOffer() != null) navigation.replaceAll(Configuration.Camera) else exit()
    }

    private val cameraNavigator = object : CameraNavigator {
        override fun navigateBack() = if (stack.value.backStack.isEmpty()) exit() else navigation.pop()

        override fun onEvent(event: CameraEvent) = when (event) {
            CameraEvent.ImageSavedAction -> navigation.replaceAll(Configuration.Receipts)
            CameraEvent.CloseAction -> exit()
        }
    }

    private val receiptsNavigator = object : ReceiptsNavigator {
        // Back leaves the receipts screen only when no receipt is left: the receipt starts over.
        override fun back() = navigation.replaceAll(Configuration.Launch)
        override fun openCamera() = navigation.push(Configuration.Camera)
        override fun exit() = this@ReceiptfulPluginComponent.exit()
        override fun onUploaded(receiptId: String) = onComplete()
    }

    @Composable
    override fun Content() {
        Children(stack = stack) { child ->
            when (val instance = child.instance) {
                is Child.Launch -> LaunchScreen(instance.componentContext, model.offerId, launchNavigator)
                is Child.ReceiptChecklist ->
                    ReceiptChecklistScreen(instance.componentContext, checklistNavigator, receiptData!!, uploadConfig!!)
                is Child.Camera -> CameraScreen(instance.componentContext, cameraNavigator, receiptData!!)
                is Child.Receipts -> ReceiptsScreen(instance.componentContext, receiptsNavigator, uploadConfig!!, receiptData!!)
            }
        }
    }
}
