@file:JvmName("ClaimedOffersPresentationModuleKt")

package com.rallara.mobile.common.claimed.offers.presentation.di

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersScope
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the claimed offers presentation layer.
 *
 * The view model lives in the claimed offers component scope and receives the
 * component context as a definition parameter.
 */
public val claimedOffersPresentationModule: Module =
    module {
        // One view model instance exists per ClaimedOffersScope scope and is dropped when that
        // scope closes.
        scope<ClaimedOffersScope> {
            // The caller must pass the ComponentContext when resolving, or params.get fails at
            // resolution time.
            scoped { params ->
                ClaimedOffersViewModel(
                    params.get<ComponentContext>(),
                    Dispatchers.IO,
                    get(),
                )
            }
        }
    }
