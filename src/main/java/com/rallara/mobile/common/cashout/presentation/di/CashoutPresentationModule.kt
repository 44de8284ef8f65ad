package com.rallara.mobile.common.cashout.presentation.di

import achnameonaccount.AchNameItemProvider
import achnameonaccount.AchNameItemViewModel
import achnameonaccount.AchNameOnAccountComponent
import achselectaccount.AchSelectAccountComponent
import achselectaccount.AchSelectAccountItemProvider
import cashoutamount.CashoutAmountComponent
import cashoutlist.CashoutListComponent
import cashoutsuccess.CashoutSuccessComponent
import cashoutsummary.CashoutSummaryComponent
import com.rallara.mobile.common.cashout.domain.usecase.GetDestinationUseCase
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentImpl
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountViewModel
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountViewModel
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountItemViewModel
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountViewModel
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListItemViewModel
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListViewModel
import com.rallara.mobile.common.cashout.presentation.paypal.email.CashoutPaypalEmailViewModel
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.PaypalSelectAccountViewModel
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessViewModel
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryViewModel
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountViewModel
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponent
import com.arkivanov.decompose.ComponentContext
import deeplink.AppDeepLink
import dependencies.CashoutDependencies
import dispatchers.ScopedDispatchers
import org.koin.dsl.module
import paypalemail.Dependencies
import paypalemail.PaypalEmailComponent
import paypalselectaccount.PaypalSelectAccountComponent
import verifyaccount.VerifyAccountComponent

/**
 * Koin module for the cashout flow. Each screen component is a Koin scope, so its view models live
 * as long as that component's scope and are shared by every lookup inside it.
 */
val cashoutCommonModule = module {
    // A factory, so each request builds a new root component; nothing is cached between calls.
    factory<CashoutRootComponent> { params ->
        val cmp = params.get<ComponentContext>()
        val deps = params.get<CashoutDependencies>()
        // The deep link is optional. Callers may leave it out, and the root then receives null.
        val link = params.getOrNull<AppDeepLink>()
        CashoutRootComponentImpl(
            cmp, link, deps
        )
    }
    // Scoped means one view model per PaypalEmailComponent scope instance. A second resolve in the
    // same scope returns the same object.
    scope<PaypalEmailComponent> {
        scoped { params ->
            val cmp = params.get<ComponentContext>()
            CashoutPaypalEmailViewModel(
                Dependencies(0),
                cmp
            )
        }
    }
    // This block and the next both declare definitions for the CashoutListComponent scope. Each
    // registers a different type, so they do not override each other.
    scope<CashoutListComponent> {
        scoped { CashoutListItemViewModel(get()) }
    }
    scope<CashoutListComponent> {
        // The component context must be passed at resolve time. The other arguments come from the
        // container, and dispatchers are taken from the scoped provider rather than injected
        // directly.
        scoped { params ->
            CashoutListViewModel(
                params.get(), get<ScopedDispatchers>().dispatchers(), get(), get(), get()
            )
        }
    }
    scope<AchSelectAccountComponent> {
        scoped { params ->
            AchSelectAccountViewModel(
                componentContext = params.get(),
                ratingState = get(),
                achAccountUseCase = get(),
                router = get(),
                dispatchers = get<ScopedDispatchers>().dispatchers(),
                selectAccountUseCase = get(),
                cashoutCoordinator = get(),
            )
        }
    }
    scope<AchSelectAccountComponent> {
        // This is bound to the provider interface, so consumers must ask for
        // AchSelectAccountItemProvider, not the concrete view model.
        scoped<AchSelectAccountItemProvider> { AchSelectAccountItemViewModel(get()) }
    }
    scope<AchNameOnAccountComponent> {
        // Parameters are matched by type. The context and account data must therefore be passed
        // with distinct types, or one lookup would receive the other's value.
        scoped { params ->
            AchNameOnAccountViewModel(
                componentContext = params.get(),
                accountData = params.get(),
                achNameUseCase = get(),
                dispatchers = get<ScopedDispatchers>().dispatchers(),
                router = get()
            )
        }
    }
    scope<AchNameOnAccountComponent> {
        // This is bound to AchNameItemProvider, so it is resolved through the interface.
        scoped<AchNameItemProvider> { AchNameItemViewModel(get()) }
    }
    scope<CashoutSuccessComponent> {
        // The args, context and destination all come from the caller and must have distinct types
        // for the by-type lookup to work.
        scoped { params ->
            CashoutSuccessViewModel(
                args = params.get(),
                componentContext = params.get(),
                destination = params.get(),
                router = get(),
                ratingState = get(),
                dispatchers = get<ScopedDispatchers>().dispatchers()
            )
        }
    }
    scope<CashoutAmountComponent> {
        // Verification is optional and becomes null when it is not passed. The amount params and
        // context are required.
        scoped { params ->
            CashoutAmountViewModel(
                cashoutAmountParams = params.get(),
                componentContext = params.get(),
                verification = params.getOrNull(),
                navigator = get(),
                getDestinationUseCase = get<GetDestinationUseCase>(),
                dispatchers = get<ScopedDispatchers>().dispatchers(),
                cashoutAmountUseCase = get(),
                paypalAmountUseCase = get(),
                getDestinationByDeepLinkIdUseCase = get()
            )
        }
    }
    scope<VerifyAccountComponent> {
        scoped { params ->
            VerifyAccountViewModel(
                componentContext = params.get(),
                verifyAccountUseCase = get(),
                router = get(),
                dispatchers = get<ScopedDispatchers>().dispatchers()
            )
        }
    }
    scope<CashoutSummaryComponent> {
        // The destination type, balance and context are all caller-supplied, so a missing one
        // fails at resolve time. The item view model comes from the container.
        scoped { params ->
            CashoutSummaryViewModel(
                componentContext = params.get(),
                destinationType = params.get(),
                balance = params.get(),
                getCashoutGiftCardSummaryUseCase = get(),
                dispatchers = get<ScopedDispatchers>().dispatchers(),
                summaryRouter = get(),
                summaryNavigator = get(),
                summaryUseCase = get(),
                itemViewModel = get(),
            )
        }
    }
    scope<PaypalSelectAccountComponent> {
        scoped { params ->
            PaypalSelectAccountViewModel(
                componentContext = params.get(),
                paypalAccountUseCase = get(),
                selectUseCase = get(),
                router = get(),
                dispatchers = get<ScopedDispatchers>().dispatchers(),
            )
        }
    }
}
