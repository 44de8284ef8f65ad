package com.rallara.mobile.common.authentication.domain.di

import com.rallara.mobile.common.authentication.data.cognito.SocialAuthenticationEventWatcher
import com.rallara.mobile.common.authentication.data.cognito.SocialAuthenticationEventWatcherImpl
import com.rallara.mobile.common.authentication.domain.usecase.AddLoginReasonUseCase
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationStateUseCase
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.authentication.domain.usecase.ResetPasswordUseCase
import com.rallara.mobile.common.authentication.domain.usecase.BootstrapUseCase
import com.rallara.mobile.common.authentication.domain.usecase.CognitoIdentityUseCase
import com.rallara.mobile.common.authentication.domain.model.SocialAuthenticationEventFlow
import com.rallara.mobile.common.authentication.domain.usecase.ClearLoginReasonsUseCase
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcherImpl
import com.rallara.mobile.common.storage.KeyValueStore
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module for the cashout and authentication domain. Each get() is resolved by type from the
 * definitions loaded alongside this module, so a missing binding fails at resolution time, not at
 * startup.
 */
val authenticationDomainModule = module {

    // Factory definitions build a new instance on every injection, so these types should not hold
    // state that must be shared.
    // The cashout bindings below name types that exist nowhere in the tree (damaged names:
    // CashoutUseCase, PayoutLimitChecker, CashoutValidator, CashoutNotifier, CashoutMapper,
    // CashoutErrorMapper, CashoutRequestFactory, CashoutResponseParser, CashoutRemoteDataSource,
    // RestApiKey, CashoutApiServiceDefinition, CashoutAccountIdProvider, CashoutLocalDataSource)
    // and nothing resolves them; they stay here, commented out, until those types exist.
    // factory<CashoutUseCase> { CashoutUseCaseImpl(get()) }
    // factory<PayoutLimitChecker> { PayoutLimitCheckerImpl(get()) }
    // factory<CashoutValidator> { CashoutValidatorImpl(get()) }
    // factory<CashoutNotifier> { CashoutNotifierImpl(get()) }

    // factory<CashoutMapper> { CashoutMapperImpl(get()) }
    // factory<CashoutErrorMapper> { CashoutErrorMapperImpl(get()) }

    // The event watchers are single so every consumer observes the same instance; as factory, each
    // injection would get its own watcher and events would not reach other holders.
    single<AuthenticationEventWatcher> { AuthenticationEventWatcherImpl() }
    single<SocialAuthenticationEventWatcher> { SocialAuthenticationEventWatcherImpl() }

    // factory<CashoutRequestFactory> { CashoutRequestFactoryImpl(get()) }
    // factory<CashoutResponseParser> { CashoutResponseParserImpl(get()) }

    // factory<CashoutRemoteDataSource> { CashoutRemoteDataSourceImpl(get()) }

    // factory<RestApiKey> { RestApiKeyImpl(get()) }
    // factory<CashoutApiServiceDefinition> { CashoutApiServiceDefinitionImpl(get()) }
    // The String comes from the definition parameters passed by the caller
    // factory<CashoutAccountIdProvider> { CashoutAccountIdProviderImpl(it.get()) }

    // The explicit type argument pins resolution to the CashoutRepository binding.
    // factory<CashoutLocalDataSource> { CashoutLocalDataSourceImpl(get<CashoutRepository>()) }

    // The authentication use cases the splash and sign-in stores are given.
    factory { AuthenticationStateUseCase(get()) }
    // The login reasons are kept in the plain (not encrypted) key-value store.
    factory { AddLoginReasonUseCase(get<KeyValueStore>(named("platformKVStore"))) }
    factory { ClearLoginReasonsUseCase(get<KeyValueStore>(named("platformKVStore"))) }
    // Email sign-in and sign-up, and the password reset of the onboarding screens.
    factory { AuthenticationUseCase(get(), get()) }
    factory { ResetPasswordUseCase(get()) }
    factory { BootstrapUseCase(get()) }
    factory { CognitoIdentityUseCase(get()) }
    single { SocialAuthenticationEventFlow() }
}
