package com.rallara.mobile.common.authentication.data.di

import com.rallara.mobile.common.authentication.data.api.AuthApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.authentication.data.api.EmailAuthenticationRestApi
import com.rallara.mobile.common.authentication.data.repository.AuthenticationRepositoryImpl
import com.rallara.mobile.common.authentication.data.util.Qualifiers
import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import org.koin.dsl.module
import com.rallara.mobile.common.util.appsflyer.di.appsFlyerPlatformModule
import com.rallara.mobile.common.api.config.ApiEnvironment
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Registers the authentication data bindings; every entry is a single, so each type resolves to
 * one shared instance.
 */
val authenticationDataModule = module {
    single<AuthenticationRepository> { AuthenticationRepositoryImpl(get(), get()) }
    // AuthenticationApiService and its Impl exist nowhere in the tree and nothing resolves them.
    // single<AuthenticationApiService> { AuthenticationApiServiceImpl(get()) }
    // The three null arguments leave those RestApi slots unset; only the client provider is tied
    // to a specific environment.
    single<AuthApi> {
        EmailAuthenticationRestApi(
            RestApi(
                get(),
                // The client provider is resolved for the authentication service environment.
                get<ApiClientProviderImpl>(parameters = { parametersOf(ApiEnvironment.Service.Authentication) }),
                null,
                null,
                null,
                get(),
                get()
            ),
            get()
        )
    }
    // These strings are looked up by qualifier, so each must keep its own Qualifiers key or
    // injection resolves the wrong value.
    single<String>(named(Qualifiers.CLIENT_ID)) { "MUpUWjk4NW5NTklnQU5tQXlJOWhGRlFzZnpzOEdZTWs=" }
    single<String>(named(Qualifiers.CLIENT_DOMAIN)) { "auth.example" }
    single<String>(named(Qualifiers.AUDIENCE)) { "MAPI" }
    single<String>(named(Qualifiers.SCHEME)) { "appauth" }
    // Scopes are space-separated in one string, as OAuth expects.
    single<String>(named(Qualifiers.SCOPE)) { "openid profile email offline_access" }

    // The platform module adds its bindings to this one; the email API sends the AppsFlyer id.
    includes(platformAuthenticationDataModule, appsFlyerPlatformModule)
}
