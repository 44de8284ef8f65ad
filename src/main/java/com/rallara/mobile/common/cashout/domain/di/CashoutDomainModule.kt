package com.rallara.mobile.common.cashout.domain.di

import achcashout.AchAccountUseCase
import achcashout.AchCashoutRepository
import achcashout.CashoutAmountRepository
import achcashout.CashoutAmountRepositoryImpl
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository
import achcashout.CashoutRepositoryImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.DeleteAchAccountUseCase
import achcashout.GetAchAmountUseCase
import achcashout.GetAchCashoutSummaryUseCase
import cashout.CashoutUseCase
import com.rallara.mobile.common.cashout.domain.usecase.RequestNewEmailVerificationUseCase
import com.rallara.mobile.common.cashout.domain.usecase.CashoutUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.GetDestinationByDeepLinkIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.GetDestinationByDeepLinkIdUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.RequestNewEmailVerificationUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.VerifyAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.VerifyAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.AchAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.AchCashoutRepositoryImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.AddAchAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.AddAchAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.DeleteAchAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchAmountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationByIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationByIdUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutSummaryUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.CashoutGiftCardUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardSummaryUseCase
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardSummaryUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.AddPaypalAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.AddPaypalAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.DeletePaypalAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationByIdUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutSummaryUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.PaypalCashoutUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.PaypalCashoutUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.PaypalDestinationRepositoryImpl
import com.rallara.mobile.common.cashout.domain.usecase.withdrawal.CashoutWithdrawUseCaseImpl
import config.CashoutConfig
import config.CashoutConfigImpl
import gateway.CashoutGateway
import giftcardcashout.CashoutGiftCardUseCase
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardUseCase
import org.koin.dsl.module
import paypalcashout.CashoutSource
import paypalcashout.CashoutSourceImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.DeletePaypalAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationByIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutSummaryUseCase
import paypalcashout.PaypalDestinationRepository
import withdraw.CashoutWithdrawUseCase

/**
 * Koin module for the cashout domain. Every binding is a factory, so each get() builds a new
 * instance and no use case or repository is shared between callers.
 */
val cashoutDomainModule = module {
    // Each get() infers its type from the constructor parameter. Adding or reordering parameters
    // needs no change here, but every parameter type must have a binding, or Koin fails when this
    // factory is first resolved.
    factory<CashoutUseCase> { CashoutUseCaseImpl(get(), get(), get(), get()) }
    factory<CashoutRepository> { CashoutRepositoryImpl(get()) }
    factory<VerifyAccountUseCase> { VerifyAccountUseCaseImpl(get()) }

    // paypal
    factory<CashoutSource> { CashoutSourceImpl(get()) }
    factory<PaypalDestinationRepository> { PaypalDestinationRepositoryImpl(get()) }

    // giftCard
    factory<GetCashoutGiftCardUseCase> { GetCashoutGiftCardUseCaseImpl(get()) }
    factory<CashoutGiftCardUseCase> { CashoutGiftCardUseCaseImpl(get(), get()) }
    factory<GetCashoutGiftCardSummaryUseCase> { GetCashoutGiftCardSummaryUseCaseImpl(get(), get()) }

    // ACH
    factory<AchCashoutRepository> { AchCashoutRepositoryImpl(get()) }
    factory<RequestNewEmailVerificationUseCase> { RequestNewEmailVerificationUseCaseImpl(get()) }
    // Because this is a factory, the gateway resolved here is a fresh CashoutGateway for each
    // AchAccountUseCase, unless CashoutGateway itself is bound as a single elsewhere.
    factory<AchAccountUseCase> {
        // the gateway is resolved before the repository
        val gateway: CashoutGateway = get()
        // The gateway is passed as the second argument. The first get() is resolved when the
        // constructor call runs, after the gateway is already in hand.
        AchAccountUseCaseImpl(get(), gateway)
    }
    factory<DeleteAchAccountUseCase> { DeleteAchAccountUseCaseImpl(get()) }
    factory<AddAchAccountUseCase> { AddAchAccountUseCaseImpl(get()) }
    factory<CashoutAmountRepository> { CashoutAmountRepositoryImpl(get()) }
    factory<GetAchAmountUseCase> { GetAchAmountUseCaseImpl(get(), get()) }
    factory<GetAchCashoutDestinationByIdUseCase> { GetAchCashoutDestinationByIdUseCaseImpl(get()) }
    factory<GetAchCashoutSummaryUseCase> { GetAchCashoutSummaryUseCaseImpl(get(), get()) }

    // paypal
    factory<PaypalCashoutUseCase> { PaypalCashoutUseCaseImpl(get(), get()) }

    // Withdraw
    factory<CashoutWithdrawUseCase> { CashoutWithdrawUseCaseImpl(get()) }

    // Config
    factory<CashoutConfig> { CashoutConfigImpl() }

    // paypal
    factory<AddPaypalAccountUseCase> { AddPaypalAccountUseCaseImpl(get()) }
    factory<GetPaypalCashoutDestinationByIdUseCase> { GetPaypalCashoutDestinationByIdUseCaseImpl(get()) }
    factory<GetPaypalCashoutSummaryUseCase> { GetPaypalCashoutSummaryUseCaseImpl(get(), get()) }
    factory<DeletePaypalAccountUseCase> { DeletePaypalAccountUseCaseImpl(get()) }

    // deeplink
    factory<GetDestinationByDeepLinkIdUseCase> {
        // the paypal repository is resolved before the ACH repository
        val paypalDestinationRepository: PaypalDestinationRepository = get()
        // The argument order must match the constructor. A second argument that does not match its
        // parameter type fails at compile time, not at runtime.
        GetDestinationByDeepLinkIdUseCaseImpl(get(), paypalDestinationRepository)
    }
}
