/*
 * Builds MomentsViewModel in Koin, taking MomentsArgs and ComponentContext from the caller's
 * parameters and resolving its use cases, analytics tracker and background-location check from the
 * graph, with IO work on Dispatchers.IO.
 */
package com.rallara.mobile.common.moments.presentation.di

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.main.navigation.args.MomentsArgs
import com.rallara.mobile.common.moments.presentation.MomentsViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module
import com.rallara.mobile.common.moments.presentation.MomentsScope

/**
 * Registrations are tied to MomentsScope, so each view model lives only as long as that
 * scope instance.
 */
val momentsPresentationModule = module {
    scope<MomentsScope> {
        // Parameters are read by type, so the first resolution in a scope must pass a MomentsArgs
        // and a ComponentContext; later lookups reuse the cached instance.
        scoped { params ->
            MomentsViewModel(
                args = params.get<MomentsArgs>(),
                momentsUseCase = get(),
                analyticsTracker = get(),
                invalidateOfferListUseCase = get(),
                postMomentsScreenOfferActionUseCase = get(),
                incrementAmountOfTransactionsUseCase = get(),
                shouldShowBackgroundLocationBs = get(),
                ioContext = Dispatchers.IO,
                componentContext = params.get<ComponentContext>(),
            )
        }
    }
}
