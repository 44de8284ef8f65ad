/*
 * Registers the receiptful plugin's Koin definitions. These are a use case that fetches an offer's
 * receipt upload config from the offers service, a launcher that opens this app's system settings
 * page, the plugin component built from four positional parameters, and one view model per screen
 * scope. Each view model takes some arguments from the parameters the caller passes when resolving
 * it, read by type, and the rest from Koin through get(). Factories give a new instance on every
 * lookup, while scoped entries live as long as their scope.
 */
package com.rallara.mobile.common.pluginreceiptful.di

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.pluginreceiptful.domain.usecase.GetReceiptUploadConfigUseCase
import com.rallara.mobile.common.pluginreceiptful.domain.usecase.GetReceiptUploadConfigUseCaseImpl
import com.rallara.mobile.common.pluginreceiptful.presentation.ReceiptfulPluginComponent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.CameraScope
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraViewModel
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.SettingsLauncher
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.LaunchScope
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchViewModel
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistScope
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistViewModel
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.ReceiptsScope
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptsViewModel
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The receiptful plugin: the offer's receipt upload settings, and the launch, checklist, camera and receipts
 * screens' view models, each scoped to its screen (the receipt and the settings are the screens'
 * parameters after the component context).
 */
val pluginReceiptfulModule = module {
    // The RestApi is resolved with a client provider that is itself resolved for
    // ApiEnvironment.Service.Offers, so its requests go to the offers service; the second get()
    // supplies the user uuid use case.
    factory<GetReceiptUploadConfigUseCase> {
        GetReceiptUploadConfigUseCaseImpl(
            get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Offers) }) },
            get(),
        )
    }
    factory<SettingsLauncher> {
        // androidContext() is read once, when the factory runs; the returned launcher keeps that
        // context.
        val context = androidContext()
        SettingsLauncher {
            // The settings Intent targets this app through a "package" URI built from packageName;
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when androidContext() is not an
            // Activity.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
    // The receipt upload's screens for an offer (the main root's transact receipt screen): context, model, on complete, on cancel.
    factory<ReceiptfulPluginComponent> { params -> ReceiptfulPluginComponent(params[0], params[1], params[2], params[3]) }
    scope<LaunchScope> {
        // params.get is by type, so the caller must pass a ComponentContext; the launch view model
        // is given Dispatchers.IO, and its last argument comes from Koin.
        scoped { params -> LaunchViewModel(params.get<ComponentContext>(), Dispatchers.IO, get()) }
    }
    scope<ReceiptChecklistScope> {
        // Three parameters are read by type: a ComponentContext, the ReceiptData and the
        // ReceiptUploadConfig; if any is missing, the lookup fails.
        scoped { params ->
            ReceiptChecklistViewModel(params.get<ComponentContext>(), params.get<ReceiptData>(), params.get<ReceiptUploadConfig>(), get())
        }
    }
    scope<CameraScope> {
        // Unlike the checklist, the camera takes no upload config: only the context and the
        // ReceiptData come from parameters, and the other three arguments come from Koin.
        scoped { params ->
            CameraViewModel(params.get<ComponentContext>(), get(), get(), params.get<ReceiptData>(), get())
        }
    }
    scope<ReceiptsScope> {
        // Each of the three parameters is fetched by its type, so the order the caller passes them
        // in does not matter; the view model is given Dispatchers.IO, and two more arguments come
        // from Koin.
        scoped { params ->
            ReceiptsViewModel(
                params.get<ComponentContext>(),
                params.get<ReceiptUploadConfig>(),
                params.get<ReceiptData>(),
                Dispatchers.IO,
                get(),
                get(),
            )
        }
    }
}
