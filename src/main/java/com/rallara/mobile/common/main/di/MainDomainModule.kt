/*
 * Registers domain-layer bindings in a Koin module. The coordinator and the reset use case are
 * singletons, while the cashout and Firebase authenticator use cases are factories. Each
 * definition pulls its repository with get() when it is first resolved, so the repository bindings
 * must come from another loaded module or resolution fails at runtime.
 */
package com.rallara.mobile.common.main.di

import com.rallara.mobile.common.main.usecase.FirebaseAuthenticatorUseCaseDefault
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import com.rallara.mobile.common.main.usecase.ResetToMainUseCaseImpl
import domain.CashoutDestinationUseCase
import domain.CashoutDestinationUseCaseImpl
import domain.CashoutEligibilityUseCase
import domain.CashoutEligibilityUseCaseImpl
import domain.CashoutFeeUseCase
import domain.CashoutFeeUseCaseImpl
import domain.CashoutHistoryUseCase
import domain.CashoutHistoryUseCaseImpl
import domain.CashoutLimitUseCase
import domain.CashoutLimitUseCaseImpl
import domain.CashoutStatusUseCase
import domain.CashoutStatusUseCaseImpl
import domain.FirebaseAuthenticatorUseCase
import domain.MainCoordinator
import domain.MainCoordinatorImpl
import org.koin.dsl.module
import repository.CashoutRepository
import repository.FirebaseAuthRepository
import repository.MainSessionRepository

@Suppress("LongMethod", "MaxLineLength")
val mainDomainModule = module {
    // Main session singletons, both backed by the main session repository.
    single<MainCoordinator> { MainCoordinatorImpl(mainSessionRepository = get<MainSessionRepository>()) }
    // Both singles get whatever Koin resolves for MainSessionRepository, so they share one
    // instance only if that binding is itself a single.
    single<ResetToMainUseCase> { ResetToMainUseCaseImpl(mainSessionRepository = get<MainSessionRepository>()) }

    // ── Cashout use cases ─────────────────────────────────────────────────────
    factory<CashoutLimitUseCase> { CashoutLimitUseCaseImpl(cashoutRepository = get<CashoutRepository>()) }
    // A factory builds a fresh use case on every injection, and each call to get() resolves the
    // repository again.
    factory<CashoutFeeUseCase> { CashoutFeeUseCaseImpl(cashoutRepository = get<CashoutRepository>()) }
    factory<CashoutHistoryUseCase> { CashoutHistoryUseCaseImpl(cashoutRepository = get<CashoutRepository>()) }
    // Each use case is bound under its interface type, so asking Koin for the Impl class finds no
    // definition.
    factory<CashoutStatusUseCase> { CashoutStatusUseCaseImpl(cashoutRepository = get<CashoutRepository>()) }
    factory<CashoutEligibilityUseCase> { CashoutEligibilityUseCaseImpl(cashoutRepository = get<CashoutRepository>()) }
    factory<CashoutDestinationUseCase> { CashoutDestinationUseCaseImpl(cashoutRepository = get<CashoutRepository>()) }

    // ── Firebase authenticator ────────────────────────────────────────────────
    factory<FirebaseAuthenticatorUseCase> {
        // The implementation comes from the main usecase package, but it is bound to the domain
        // interface.
        FirebaseAuthenticatorUseCaseDefault(firebaseAuthRepository = get<FirebaseAuthRepository>())
    }
}
