/*
 * Registers with Koin how the cashout flow's root component and each screen's view model are
 * built. The root component is a factory, while each screen view model is scoped to its screen's
 * Koin scope, so it is created on the first lookup in that scope and reused until the scope
 * closes. Callers pass screen-specific values, such as the component context, as parameters at
 * resolve time. Use cases and other services come from the container, and each view model gets
 * Dispatchers.IO directly for background work.
 */
package com.rallara.mobile.common.cashout.presentation.di

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponent
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentImpl
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.AchNameOnAccountScope
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountViewModel
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.AchSelectAccountScope
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountTracker
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountViewModel
import com.rallara.mobile.common.cashout.presentation.amount.CashoutAmountScope
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountTracker
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountViewModel
import com.rallara.mobile.common.cashout.presentation.cashoutlist.CashoutListScope
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListTracker
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListViewModel
import com.rallara.mobile.common.cashout.presentation.paypal.email.PaypalEmailCheckScope
import com.rallara.mobile.common.cashout.presentation.paypal.email.PaypalEmailCheckViewModel
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountEvent
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountScope
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.PaypalSelectAccountViewModel
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.ScreenTracker
import com.rallara.mobile.common.cashout.presentation.success.CashoutSuccessScope
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessViewModel
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.ClickToggleListener
import com.rallara.mobile.common.cashout.presentation.summary.CashoutSummaryScope
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryViewModel
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutTracker
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.WithdrawParamAdapter
import com.rallara.mobile.common.cashout.presentation.verifyaccount.VerifyAccountScope
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.Analytics
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountViewModel
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/**
 * Koin module for the cashout flow. Each screen's view model lives in the Koin scope of its
 * screen, so it is shared by every lookup inside it.
 */
val cashoutCommonModule = module {
    // As a factory, each resolve builds a fresh root component and nothing is cached between
    // calls, so each launch of the flow gets its own context and deep link.
    factory<CashoutRootComponent> { params ->
        val cmp = params.get<ComponentContext>()
        val deps = params.get<CashoutDependencies>()
        // getOrNull makes the deep link optional, so a plain launch passes none and gets null
        // here. A missing context or dependencies object instead makes params.get throw at resolve
        // time.
        val link = params.getOrNull<AppDeepLink>()
        CashoutRootComponentImpl(
            cmp, link, deps
        )
    }
    // The constructor arguments are positional, so their order must match the constructor's
    // parameter order; swapping two get() calls of different types would resolve the wrong
    // dependency or fail.
    scope<CashoutListScope> {
        // The component context must be passed at resolve time; the rest comes from the container.
        scoped { params ->
            CashoutListViewModel(
                params.get(), Dispatchers.IO, get(), CashoutListTracker(get()), get()
            )
        }
    }
    scope<CashoutAmountScope> {
        // The caller must supply the parameters object and the component context.
        // initialDestination uses getOrNull, so leaving it out gives null rather than a resolve
        // failure.
        scoped { params ->
            CashoutAmountViewModel(
                params = params.get(),
                getCashoutGiftCardUseCase = get(),
                verifyAccountUseCase = get(),
                initialDestination = params.getOrNull(),
                getAchAmountUseCase = get(),
                getPaypalAmountUseCase = get(),
                getDeepLinkDestinationUseCase = get(),
                tracker = CashoutAmountTracker(get()),
                componentContext = params.get(),
                ioContext = Dispatchers.IO,
            )
        }
    }
    scope<VerifyAccountScope> {
        // Only the component context comes from the caller; email lookup and re-verification come
        // from the container.
        scoped { params ->
            VerifyAccountViewModel(
                componentContext = params.get(),
                getUserEmailUseCase = get(),
                requestNewEmailVerificationUseCase = get(),
                ioContext = Dispatchers.IO,
                analytics = Analytics(get()),
            )
        }
    }
    // A new WithdrawParamAdapter is built for each view model instance rather than taken from the
    // container.
    scope<CashoutSummaryScope> {
        // The destination type, amount and context are all caller-supplied, so a missing one
        // fails at resolve time.
        scoped { params ->
            CashoutSummaryViewModel(
                destinationType = params.get(),
                amount = params.get(),
                getGiftCardSummaryUseCase = get(),
                ioContext = Dispatchers.IO,
                achCashoutSummaryUseCase = get(),
                getPaypalCashoutSummaryUseCase = get(),
                withdrawParamAdapter = WithdrawParamAdapter(),
                withdrawalUseCase = get(),
                tracker = CashoutTracker(get()),
                componentContext = params.get(),
            )
        }
    }
    // Analytics is written with its full package here because the short name Analytics is imported
    // from the verify-account package, and using it would refer to that class instead.
    scope<AchNameOnAccountScope> {
        // The bank account that Plaid linked comes with the screen.
        scoped { params ->
            AchNameOnAccountViewModel(
                componentContext = params.get(),
                achAccountData = params.get(),
                addAchAccountUseCase = get(),
                ioDispatcher = Dispatchers.IO,
                analytics = com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.Analytics(get()),
            )
        }
    }
    scope<CashoutSuccessScope> {
        // The destination and the navigator that leaves the flow come with the screen.
        scoped { params ->
            CashoutSuccessViewModel(
                componentContext = params.get(),
                destination = params.get(),
                navigator = params.get(),
                getReferralUseCase = get(),
                storeRatingPresenter = get(),
                ioContext = Dispatchers.IO,
                tracker = ClickToggleListener(get()),
            )
        }
    }
    scope<AchSelectAccountScope> {
        // The analytics tracker is resolved once, when the view model is built, and captured by
        // the tracker lambda, so events do not look it up in the scope each time.
        scoped { params ->
            val analyticsTracker = get<AnalyticsTracker>()
            AchSelectAccountViewModel(
                componentContext = params.get(),
                getAchSelectAccountUseCase = get(),
                getAchCashoutDestinationsUseCase = get(),
                deleteAchAccountUseCase = get(),
                getAchMaxBankAccountsUseCase = get(),
                ioContext = Dispatchers.IO,
                tracker = AchSelectAccountTracker { _, event ->
                    analyticsTracker.track(object : AnalyticsEvent {
                        // The event name is the prefix plus the event's class name, so an event of
                        // class Close gives ach_select_account_Close. An anonymous event has a
                        // null simpleName, which orEmpty turns into the bare prefix. The lambda
                        // ignores its first argument.
                        override val name = "ach_select_account_" + event::class.simpleName.orEmpty()
                    })
                },
                browserLauncher = get(),
            )
        }
    }
    scope<PaypalEmailCheckScope> {
        // The arguments are positional: the first comes from the caller's parameters, the second
        // from the container and the third is the IO dispatcher.
        scoped { params -> PaypalEmailCheckViewModel(params.get(), get(), Dispatchers.IO) }
    }
    scope<PaypalSelectAccountScope> {
        // As on the ACH select-account screen, the tracker is resolved once and captured by the
        // event lambda.
        scoped { params ->
            val analyticsTracker = get<AnalyticsTracker>()
            PaypalSelectAccountViewModel(
                componentContext = params.get(),
                getPaypalCashoutDestinationsUseCase = get(),
                addPaypalAccountUseCase = get(),
                deletePaypalAccountUseCase = get(),
                ioContext = Dispatchers.IO,
                tracker = ScreenTracker { _, event: PaypalSelectAccountEvent ->
                    analyticsTracker.track(object : AnalyticsEvent {
                        // Same naming rule with the paypal_select_account_ prefix; for example, an
                        // event class Retry is tracked as paypal_select_account_Retry.
                        override val name = "paypal_select_account_" + event::class.simpleName.orEmpty()
                    })
                },
            )
        }
    }
}
