package com.rallara.mobile.common.pwgc.presentation.di

import com.rallara.mobile.common.main.navigation.args.NavigationArgs
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardViewModel
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalViewModel
import com.arkivanov.decompose.ComponentContext
import domain.GiftCardRepository
import domain.TotalVerifier
import giftcard.GiftCardKey
import org.koin.core.module.Module
import org.koin.dsl.module
import providers.ProviderHolder
import vendor.Vendor
import verifytotal.VerifyTotalKey

/**
 * Koin module that builds the pwgc screen view models, each scoped to its screen key so every key
 * instance gets its own view model.
 */
val pwgcPresentationModule: Module = module {
    scope<VerifyTotalKey> {
        // The component context and vendor come from the caller's parameters; the verifier comes
        // from the graph.
        scoped { params ->
            val componentContext = params.get<ComponentContext>()
            val vendor = params.get<Vendor>()
            VerifyTotalViewModel(componentContext, get<TotalVerifier>(), vendor)
        }
    }
    scope<GiftCardKey> {
        // The navigation args and component context must be passed as parameters when the scope
        // resolves this; a missing one fails the lookup.
        scoped { params ->
            GiftCardViewModel(
                params.get<NavigationArgs>(),
                get<GiftCardRepository>(),
                get<ProviderHolder>().config(),
                params.get<ComponentContext>(),
            )
        }
    }
}
