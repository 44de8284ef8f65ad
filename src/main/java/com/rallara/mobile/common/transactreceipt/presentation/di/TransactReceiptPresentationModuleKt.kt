/*
 * Registers in Koin how the receipt-capture screens are built: a root component, analytics
 * wrappers, and one view model per screen scope. Per-screen inputs such as the context, upload
 * config and error handler come from the parameters passed when resolving, read through it.get or
 * params.get. Shared services come from the container through plain get. Each view model is
 * scoped, so the first resolution inside a scope instance creates it and later lookups there reuse
 * it.
 */
package com.rallara.mobile.common.transactreceipt.presentation.di

import bc.b_2
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCase
import com.rallara.mobile.common.transactreceipt.presentation.TransactReceiptRootComponent
import com.rallara.mobile.common.transactreceipt.presentation.TransactReceiptRootComponentImpl
import com.rallara.mobile.common.transactreceipt.presentation.camera.viewmodel.CameraViewModel
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistViewModel
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.analytics.ReceiptPreviewAnalyticsTracker
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewItemMapper
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewViewModel
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsViewModel
import e70.CashoutDependencies
import f30.ReceiptImageProcessor
import f60.TransactReceiptAnalytics
import f80.AnalyticsService
import h60.ReceiptChecklistScope
import k60.ReceiptPreviewScope
import l60.ReceiptsAnalytics
import n60.ReceiptsScope
import qw.CameraPermissionChecker
import com.rallara.mobile.common.error.presentation.ErrorHandler
import w60.ReceiptStoreProvider
import a60.CameraAnalytics
import e60.CameraScope
import org.koin.dsl.module
import yd0.ReceiptLocalStore

val transactReceiptPresentationModule = module {
    // Parameters are matched by type, so the caller must pass a b_2, CashoutDependencies and
    // Configuration when resolving, or resolution fails.
    factory<TransactReceiptRootComponent> { params ->
        TransactReceiptRootComponentImpl(
            componentContext = params.get<b_2>(),
            receiptDependencies = params.get<CashoutDependencies>(),
            configuration = params.get<TransactReceiptRootComponentImpl.Configuration>(),
        )
    }
    // Each get builds a new wrapper around the shared AnalyticsService; the view models below pull
    // these by type.
    factory {
        TransactReceiptAnalytics(get<AnalyticsService>())
    }
    factory {
        CameraAnalytics(get<AnalyticsService>())
    }
    factory {
        ReceiptPreviewAnalyticsTracker(get<AnalyticsService>())
    }
    scope<ReceiptChecklistScope> {
        // Because this is scoped, the parameters matter only on the first resolution within a
        // ReceiptChecklistScope; later gets return the cached view model.
        scoped<ReceiptChecklistViewModel> {
            ReceiptChecklistViewModel(
                viewModelContext = it.get<b_2>(),
                receiptUploadConfig = it.get<ReceiptUploadConfig>(),
                errorHandler = it.get<ErrorHandler>(),
                analytics = get<TransactReceiptAnalytics>(),
            )
        }
    }
    scope<CameraScope> {
        scoped<CameraViewModel> {
            // The image processor and permission checker come from the container rather than the
            // passed parameters.
            CameraViewModel(
                viewModelContext = it.get<b_2>(),
                imageProcessor = get<ReceiptImageProcessor>(),
                errorHandler = it.get<ErrorHandler>(),
                cameraPermissionChecker = get<CameraPermissionChecker>(),
                analytics = get<CameraAnalytics>(),
            )
        }
    }
    scope<ReceiptPreviewScope> {
        scoped<ReceiptPreviewViewModel> {
            // provide() is called each time this view model is built, and the mapper gets the same
            // ReceiptUploadConfig parameter as the view model, so both work from one config.
            ReceiptPreviewViewModel(
                viewModelContext = it.get<b_2>(),
                receiptUploadConfig = it.get<ReceiptUploadConfig>(),
                errorHandler = it.get<ErrorHandler>(),
                receiptLocalStore = get<ReceiptStoreProvider>().provide(),
                receiptPreviewItemMapper = ReceiptPreviewItemMapper(it.get<ReceiptUploadConfig>()),
                uploadReceiptUseCase = get<UploadReceiptUseCase>(),
                analyticsTracker = get<ReceiptPreviewAnalyticsTracker>(),
            )
        }
    }
    scope<ReceiptsScope> {
        // Declared inside ReceiptsScope, so it resolves only within that scope, with a fresh
        // instance per request.
        factory {
            ReceiptsAnalytics(get<AnalyticsService>())
        }
    }
    scope<ReceiptsScope> {
        scoped<ReceiptsViewModel> {
            ReceiptsViewModel(
                viewModelContext = it.get<b_2>(),
                receiptUploadConfig = it.get<ReceiptUploadConfig>(),
                errorHandler = it.get<ErrorHandler>(),
                receiptLocalStore = get<ReceiptStoreProvider>().provide(),
                uploadReceiptUseCase = get<UploadReceiptUseCase>(),
                analytics = get<ReceiptsAnalytics>(),
            )
        }
    }
}
