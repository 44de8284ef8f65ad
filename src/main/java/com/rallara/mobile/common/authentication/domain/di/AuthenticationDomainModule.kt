package com.rallara.mobile.common.authentication.domain.di

import hx.CashoutRepository
import ix.CashoutAccountIdProvider
import ix.CashoutAccountIdProviderImpl
import ix.CashoutApiServiceDefinition
import ix.CashoutApiServiceDefinitionImpl
import ix.CashoutErrorMapper
import ix.CashoutErrorMapperImpl
import ix.CashoutLocalDataSource
import ix.CashoutLocalDataSourceImpl
import ix.CashoutMapper
import ix.CashoutMapperImpl
import ix.CashoutNotifier
import ix.CashoutNotifierImpl
import ix.CashoutRemoteDataSource
import ix.CashoutRemoteDataSourceImpl
import ix.CashoutRequestFactory
import ix.CashoutRequestFactoryImpl
import ix.CashoutResponseParser
import ix.CashoutResponseParserImpl
import ix.CashoutUseCase
import ix.CashoutUseCaseImpl
import ix.CashoutValidator
import ix.CashoutValidatorImpl
import ix.PayoutLimitChecker
import ix.PayoutLimitCheckerImpl
import ix.RestApiKey
import ix.RestApiKeyImpl
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcherImpl
import jx.SocialAuthenticationEventWatcher
import jx.SocialAuthenticationEventWatcherImpl
import org.koin.dsl.module

/**
 * Koin module for the cashout and authentication domain. Each get() is resolved by type from the
 * definitions loaded alongside this module, so a missing binding fails at resolution time, not at
 * startup.
 */
val authenticationDomainModule = module {

    // Factory definitions build a new instance on every injection, so these types should not hold
    // state that must be shared.
    factory<CashoutUseCase> { CashoutUseCaseImpl(get()) }
    factory<PayoutLimitChecker> { PayoutLimitCheckerImpl(get()) }
    factory<CashoutValidator> { CashoutValidatorImpl(get()) }
    factory<CashoutNotifier> { CashoutNotifierImpl(get()) }

    factory<CashoutMapper> { CashoutMapperImpl(get()) }
    factory<CashoutErrorMapper> { CashoutErrorMapperImpl(get()) }

    // The event watchers are single so every consumer observes the same instance; as factory, each
    // injection would get its own watcher and events would not reach other holders.
    single<AuthenticationEventWatcher> { AuthenticationEventWatcherImpl() }
    single<SocialAuthenticationEventWatcher> { SocialAuthenticationEventWatcherImpl() }

    factory<CashoutRequestFactory> { CashoutRequestFactoryImpl(get()) }
    factory<CashoutResponseParser> { CashoutResponseParserImpl(get()) }

    factory<CashoutRemoteDataSource> { CashoutRemoteDataSourceImpl(get()) }

    factory<RestApiKey> { RestApiKeyImpl(get()) }
    factory<CashoutApiServiceDefinition> { CashoutApiServiceDefinitionImpl(get()) }
    // The String comes from the definition parameters passed by the caller
    factory<CashoutAccountIdProvider> { CashoutAccountIdProviderImpl(it.get()) }

    // The explicit type argument pins resolution to the CashoutRepository binding.
    factory<CashoutLocalDataSource> { CashoutLocalDataSourceImpl(get<CashoutRepository>()) }
}
