package com.rallara.mobile.common.pwgc.presentation.di

import com.rallara.mobile.common.main.navigation.args.GiftCardArgs
import com.rallara.mobile.common.main.navigation.args.VerifyTotalArgs
import com.rallara.mobile.common.pwgc.presentation.explainer.viewmodel.ExplainerViewModel
import com.rallara.mobile.common.pwgc.presentation.giftcard.GiftCardScope
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardViewModel
import com.rallara.mobile.common.pwgc.presentation.verifytotal.VerifyTotalScope
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalViewModel
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module that builds the pwgc screen view models, each scoped to its screen so every screen
 * gets its own view model.
 */
val pwgcPresentationModule: Module = module {
    scope<VerifyTotalScope> {
        // The component context and the screen's args come from the caller's parameters; the use
        // cases come from the graph.
        scoped { params ->
            VerifyTotalViewModel(params.get<ComponentContext>(), get(), get(), Dispatchers.IO, params.get<VerifyTotalArgs>(), get())
        }
    }
    scope<GiftCardScope> {
        // The navigation args and component context must be passed as parameters when the scope
        // resolves this; a missing one fails the lookup.
        scoped { params ->
            GiftCardViewModel(
                params.get<GiftCardArgs>(),
                get(),
                get(),
                get(),
                get(),
                Dispatchers.IO,
                get(),
                params.get<ComponentContext>(),
            )
        }
    }
    // The explainers log through it; they navigate through their callbacks.
    factory { ExplainerViewModel(get()) }
}
