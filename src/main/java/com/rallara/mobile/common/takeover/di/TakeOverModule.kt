/*
 * Wires the take-over screen into Koin. A single REST client serves the constants call through a
 * RestApi built for the cash-out service. Each injection gets a new use case. A single navigator
 * turns OpenStore into an activity start. Each TakeOverScope gets its own view model.
 */
package com.rallara.mobile.common.takeover.di

import android.content.Intent
import android.net.Uri
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.takeover.data.api.TakeOverApi
import com.rallara.mobile.common.takeover.data.api.TakeOverRestApi
import com.rallara.mobile.common.takeover.domain.TakeOverTextsUseCase
import com.rallara.mobile.common.takeover.presentation.TakeOverScope
import com.rallara.mobile.common.takeover.presentation.navigation.Navigator
import com.rallara.mobile.common.takeover.presentation.viewmodel.TakeOverEvent
import com.rallara.mobile.common.takeover.presentation.viewmodel.TakeOverViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/** The take-over screen: the constants call (under the cash-out service), its use case, view model and navigator. */
val takeOverModule = module {
    // One TakeOverApi for the whole app. The RestApi is resolved with a client provider, and that
    // provider is itself resolved with ApiEnvironment.Service.Cashout.
    single<TakeOverApi> {
        TakeOverRestApi(
            get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Cashout) }) },
            get()
        )
    }
    // Each injection builds a new use case around the single TakeOverApi.
    factory { TakeOverTextsUseCase(get()) }
    // The store's page of the app, to upgrade it.
    single<Navigator> {
        val context = androidContext()
        // Navigator is a fun interface, so this lambda is its navigate.
        Navigator { event ->
            when (event) {
                // androidContext() is the context Koin was started with. When that context is not
                // an Activity, Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from
                // it.
                TakeOverEvent.OpenStore -> context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
    // The view model is created once per TakeOverScope instance and reused inside it. It is given
    // Dispatchers.IO as its ioContext.
    scope<TakeOverScope> {
        // The caller passes the component context, then the mode.
        scoped { params ->
            TakeOverViewModel(
                componentContext = params.get(),
                getTakeOverTextsUseCase = get(),
                ioContext = Dispatchers.IO,
                mode = params.get(),
            )
        }
    }
}
