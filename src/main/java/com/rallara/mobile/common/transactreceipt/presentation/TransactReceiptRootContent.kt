package com.rallara.mobile.common.transactreceipt.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.addSelectedOffers
import com.rallara.mobile.common.transactreceipt.presentation.camera.CameraScreen
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.ReceiptChecklistScreen
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.ReceiptPreviewScreen
import com.rallara.mobile.common.transactreceipt.presentation.receipts.ReceiptsScreen

import cashout.CashoutDependencies

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

import receiptdata.ReceiptData

import receiptargs.TransactReceiptArgs

import receiptnavigation.TransactReceiptNavigator

@Composable
fun TransactReceiptRoot(
    componentContext: bc.b_2,
    parentNavigator: CashoutDependencies,
    args: TransactReceiptArgs
) {
    // Remembered so every screen shares and mutates the same ReceiptData across recompositions.
    val receiptData = remember { ReceiptData(args.offerId) }

    // A single gas offer skips the checklist and starts on the camera
    val initialConfiguration: TransactReceiptRootComponentImpl.Configuration =
        if (args.uploadConfig.attributes.size == 1 &&
            args.uploadConfig.attributes.first().category == OfferCategory.GAS
        ) {
            // The gas offer is preselected here because the checklist, where selection normally
            // happens, is skipped.
            receiptData.addSelectedOffers(
                args.uploadConfig, args.uploadConfig.attributes
            )
            TransactReceiptRootComponentImpl.Configuration.Camera
        } else {
            TransactReceiptRootComponentImpl.Configuration.ReceiptChecklist
        }

    // Built once; later changes to initialConfiguration do not affect the component after the
    // first composition.
    val component =
        remember {
            // The component comes from the global Koin container, with the context, parent
            // navigator and start screen passed as parameters.
            GlobalContext.get().get<TransactReceiptRootComponent> {
                parametersOf(
                    componentContext,
                    parentNavigator,
                    initialConfiguration
                )
            }
        }

    // Cached so screens receive the same navigator instance on every recomposition.
    val navigator: TransactReceiptNavigator = remember {
        component.navigator
    }

    // Each screen gets the shared receiptData and navigator; the checklist, preview and receipts
    // screens also get the upload config.
    Children(
        stack = component.stack,
    ) { child ->
        when (val instance = child.b) {
            is TransactReceiptRootComponent.Child.ReceiptChecklist -> {
                ReceiptChecklistScreen(
                    component = instance.component,
                    navigator = navigator,
                    receiptData = receiptData,
                    uploadConfig = args.uploadConfig
                )
            }

            is TransactReceiptRootComponent.Child.Camera -> {
                CameraScreen(
                    component = instance.component,
                    navigator = navigator,
                    receiptData = receiptData
                )
            }

            is TransactReceiptRootComponent.Child.ReceiptPreview -> {
                ReceiptPreviewScreen(
                    component = instance.component,
                    navigator = navigator,
                    receiptData = receiptData,
                    uploadConfig = args.uploadConfig
                )
            }

            is TransactReceiptRootComponent.Child.Receipts -> {
                ReceiptsScreen(
                    component = instance.component,
                    navigator = navigator,
                    receiptData = receiptData,
                    uploadConfig = args.uploadConfig
                )
            }

            else -> {}
        }
    }
}
