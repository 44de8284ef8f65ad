/*
 * Registers the cashout domain use cases with Koin, binding each use case interface to its
 * implementation so that callers inject by interface and never see the concrete class. Each get()
 * in a lambda is resolved by the constructor's parameter type from whatever modules are started
 * alongside this one, so this module only works when those providing modules are loaded with it.
 * Nothing is built until a use case is first requested, so a missing dependency shows up at that
 * request rather than at startup. The withdrawal binding is keyed by WithdrawUseCase, which this
 * file only calls CashoutWithdrawUseCase through an import alias.
 */
package com.rallara.mobile.common.cashout.domain.di

import com.rallara.mobile.common.cashout.domain.usecase.ach.DeleteAchAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.AchCashoutSummaryUseCase as GetAchCashoutSummaryUseCase
import com.rallara.mobile.common.cashout.domain.usecase.RequestNewEmailVerificationUseCase
import com.rallara.mobile.common.cashout.domain.usecase.GetDestinationByDeepLinkIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.GetDestinationByDeepLinkIdUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.RequestNewEmailVerificationUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.VerifyAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.VerifyAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.AddAchAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.AddAchAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.DeleteAchAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationByIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationByIdUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationsUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationsUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutSummaryUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchAmountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchAmountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetMinimumCashoutValueUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetMinimumCashoutValueUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.AddPaypalAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.AddPaypalAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.DeletePaypalAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalAmountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalAmountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationByIdUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationsUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationsUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutSummaryUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.withdrawal.CashoutWithdrawUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardUseCase
import org.koin.dsl.module
import com.rallara.mobile.common.cashout.domain.usecase.ach.AchSelectAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchSelectAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchMaxBankAccountsUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchMaxBankAccountsUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.GetCashoutListUseCase
import com.rallara.mobile.common.cashout.domain.usecase.GetCashoutListUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardSummaryUseCase
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardSummaryUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.DeletePaypalAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationByIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutSummaryUseCase
import com.rallara.mobile.common.cashout.domain.usecase.withdrawal.WithdrawUseCase as CashoutWithdrawUseCase

/**
 * Koin module for the cashout domain. Every binding is a factory, so each get() builds a new
 * instance and no use case or repository is shared between callers. The CashoutRepository comes
 * from the cashout data module.
 */
val cashoutDomainModule = module {
    // Resolves one dependency by the constructor's parameter type; if no loaded module defines
    // that type, Koin throws when this use case is requested, not when the module is loaded.
    factory<VerifyAccountUseCase> { VerifyAccountUseCaseImpl(get()) }

    // giftCard
    factory<GetCashoutGiftCardUseCase> { GetCashoutGiftCardUseCaseImpl(get()) }
    // The two get() calls are matched independently by type, and their count must equal the
    // implementation's constructor arity because the lambda calls the constructor directly.
    factory<GetCashoutListUseCase> { GetCashoutListUseCaseImpl(get(), get()) }
    // Takes two resolved dependencies like the list use case; adding or removing a constructor
    // parameter means adding or removing a get() here, or this line stops compiling.
    factory<GetCashoutGiftCardSummaryUseCase> { GetCashoutGiftCardSummaryUseCaseImpl(get(), get()) }

    // ACH
    factory<GetAchCashoutDestinationsUseCase> { GetAchCashoutDestinationsUseCaseImpl(get()) }
    // Sits among the ACH bindings although its interface is in the shared use case package;
    // grouping inside the module has no effect on how it is resolved.
    factory<RequestNewEmailVerificationUseCase> { RequestNewEmailVerificationUseCaseImpl(get()) }
    // Single-dependency binding; because it is a factory, a screen that deletes and then reloads
    // receives separate instances of this and the lookup use cases.
    factory<DeleteAchAccountUseCase> { DeleteAchAccountUseCaseImpl(get()) }
    factory<AddAchAccountUseCase> { AddAchAccountUseCaseImpl(get()) }
    factory<GetAchCashoutDestinationByIdUseCase> { GetAchCashoutDestinationByIdUseCaseImpl(get()) }
    // The key GetAchCashoutSummaryUseCase is an import alias of AchCashoutSummaryUseCase, so
    // consumers must request AchCashoutSummaryUseCase; the alias name exists only inside this
    // file.
    factory<GetAchCashoutSummaryUseCase> { GetAchCashoutSummaryUseCaseImpl(get(), get()) }
    factory<GetMinimumCashoutValueUseCase> { GetMinimumCashoutValueUseCaseImpl(get()) }
    factory<GetAchAmountUseCase> { GetAchAmountUseCaseImpl(get(), get()) }
    // Only the interface type AchSelectAccountUseCase is registered, so injecting
    // GetAchSelectAccountUseCaseImpl by its class finds no definition.
    factory<AchSelectAccountUseCase> { GetAchSelectAccountUseCaseImpl(get(), get()) }
    factory<GetAchMaxBankAccountsUseCase> { GetAchMaxBankAccountsUseCaseImpl(get()) }

    // Withdraw
    factory<CashoutWithdrawUseCase> { CashoutWithdrawUseCaseImpl(get()) }

    // paypal
    factory<GetPaypalCashoutDestinationsUseCase> { GetPaypalCashoutDestinationsUseCaseImpl(get()) }
    // Each PayPal binding mirrors an ACH one in shape, with the same one or two resolved
    // dependencies per constructor.
    factory<AddPaypalAccountUseCase> { AddPaypalAccountUseCaseImpl(get()) }
    factory<GetPaypalCashoutDestinationByIdUseCase> { GetPaypalCashoutDestinationByIdUseCaseImpl(get()) }
    // Two dependencies resolved by type, as in the ACH summary binding; each request builds the
    // summary use case and its dependencies fresh.
    factory<GetPaypalCashoutSummaryUseCase> { GetPaypalCashoutSummaryUseCaseImpl(get(), get()) }
    factory<DeletePaypalAccountUseCase> { DeletePaypalAccountUseCaseImpl(get()) }
    // Last PayPal binding; a second definition for the same interface anywhere in the loaded
    // modules would compete with this one for the same key.
    factory<GetPaypalAmountUseCase> { GetPaypalAmountUseCaseImpl(get(), get()) }

    // deeplink
    factory<GetDestinationByDeepLinkIdUseCase> {
        // The ACH destinations are searched before the PayPal ones.
        GetDestinationByDeepLinkIdUseCaseImpl(get(), get())
    }
}
