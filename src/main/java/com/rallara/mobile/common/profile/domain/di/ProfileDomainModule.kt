/*
 * Registers a Koin module that binds each profile use-case interface to one implementation, with
 * constructor arguments filled by type from the same graph. Each binding is a factory, so every
 * injection builds a new instance, and a missing dependency surfaces when that binding is
 * resolved, not when the module loads.
 */
package com.rallara.mobile.common.profile.domain.di

import org.koin.core.module.Module
import com.rallara.mobile.common.profile.domain.usecase.CcpaMapiAddCommentUseCase
import com.rallara.mobile.common.profile.domain.usecase.CcpaMapiAddCommentUseCaseDefault
import ls.KoinModuleDsl
import p30.ProfileAggregate
import p30.ProfileDataReader
import p30.ProfileDataUseCase
import p30.ProfileLocalReader
import p30.ProfileLocalUseCase
import p30.ProfileMainUseCase
import p30.ProfileRemoteUseCase
import p30.ProfileSettingsReader
import p30.ProfileSettingsUseCase
import p30.ProfileSettingsWriter
import p30.ProfileStateUseCase
import p30.ProfileSyncUseCase

val profileDomainModule: Module = KoinModuleDsl.module {

    factory<ProfileMainUseCase> {
        // get() takes its type from the constructor parameter, so changing that parameter's type
        // changes which binding is looked up.
        ProfileRemoteUseCase(profileRemoteSource = get())
    }

    factory<ProfileLocalUseCase> {
        ProfileLocalReader(localSource = get())
    }

    factory<ProfileDataUseCase> {
        // This and the next three bindings each resolve store by type; whether they share one
        // instance depends on how that type is registered.
        ProfileDataReader(store = get())
    }

    factory<ProfileAggregate> {
        ProfileSettingsUseCase(store = get())
    }

    factory<ProfileSyncUseCase> {
        ProfileSettingsWriter(store = get())
    }

    factory<ProfileStateUseCase> {
        ProfileSettingsReader(store = get())
    }

    // Resolving this needs a CcpaMapiRepository binding registered in another module.
    factory<CcpaMapiAddCommentUseCase> {
        CcpaMapiAddCommentUseCaseDefault(repository = get())
    }
}
