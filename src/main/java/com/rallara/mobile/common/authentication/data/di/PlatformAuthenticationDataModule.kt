/*
 * Registers with Koin the Android authentication graph: one AuthenticationDataSource that combines
 * the email, Google, Facebook and Apple sources with the shared AuthenticationStorage. The
 * Facebook and Google sources are built from an Activity passed as a parameter, while Apple and
 * email take a context from the graph. Storage is a single instance over a named key-value store,
 * and ClearStorageUseCase is rebuilt on each request.
 */
package com.rallara.mobile.common.authentication.data.di

import android.app.Activity
import com.rallara.mobile.common.authentication.data.cognito.email.EmailDataSource
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource
import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource
import com.rallara.mobile.common.authentication.data.datasource.AndroidAuthenticationDataSource
import com.rallara.mobile.common.authentication.data.cognito.apple.AppleDataSource
import com.rallara.mobile.common.authentication.data.cognito.facebook.DefaultTokenProvider
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookTokenProvider
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import com.rallara.mobile.common.authentication.data.storage.AuthenticationStorage
import com.rallara.mobile.common.authentication.data.storage.AuthenticationStorageImpl
import com.rallara.mobile.common.authentication.data.storage.ClearStorageUseCase
import com.rallara.mobile.common.storage.KeyValueStore
import org.koin.core.qualifier.named
import org.koin.dsl.module

val platformAuthenticationDataModule = module {

    // Its get() calls pass no parameters, so the Facebook and Google singletons must already
    // exist, created with an Activity, before this is first resolved; otherwise their
    // params.get<Activity>() has nothing to read.
    single<AuthenticationDataSource> {
        AndroidAuthenticationDataSource(
            emailDataSource = get(),
            googleDataSource = get(),
            facebookDataSource = get(),
            appleDataSource = get(),
            authenticationStorage = get(),
        )
    }

    // Bound to the interface so the Facebook source's tokenProvider = get() finds this one
    // instance.
    single<FacebookTokenProvider>() {
        DefaultTokenProvider()
    }

    // A single runs this block once, so the Activity from the first resolution is kept and
    // Activities passed later are ignored.
    single { params ->
        val activity = params.get<Activity>()
        FacebookDataSource(
            activity = activity,
            secretsParser = get(),
            storageRepository = get(),
            socialAuthenticationEventWatcher = get(),
            authenticationEventWatcher = get(),
            tokenProvider = get()
        )
    }

    // Created once from the first Activity parameter, like the Facebook source.
    single { params ->
        val activity = params.get<Activity>()
        GoogleDataSource(
            activity = activity,
            secretsParser = get(),
            storageRepository = get(),
            authenticationEventWatcher = get(),
            socialAuthenticationEventWatcher = get()
        )
    }

    // Apple's authorization page; its redirect comes back to the activity's new intent.
    single {
        AppleDataSource(
            context = get(),
            storageRepository = get(),
            socialAuthenticationEventWatcher = get(),
            authorizeUrl = "https://appleid.apple.com/auth/authorize"
        )
    }

    single {
        // Takes a context rather than an Activity, so it resolves without parameters.
        EmailDataSource(
            context = get(),
            secretsParser = get(),
            eventWatcher = get(),
            api = get(),
            clearStorageUseCase = get(),
            authenticationStorage = get()
        )
    }

    // AndroidAuthenticationHelper exists nowhere in the tree and nothing resolves it; the email
    // source takes the API, the storage and the clear-storage use case instead.
    // single() {
    //     AndroidAuthenticationHelper(
    //         context = get(),
    //         secretsParser = get(),
    //         dataStorage = get(),
    //         authenticationConfig = get(),
    //         emailAuthenticationHelper = get(),
    //         socialAuthenticationEventWatcher = get()
    //     )
    // }

    single<AuthenticationStorage> {
        // Resolves the KeyValueStore registered under this qualifier; with no matching named
        // definition Koin fails on first use.
        AuthenticationStorageImpl(get<KeyValueStore>(named("encryptedPlatformKVStore")))
    }
    // A factory builds a fresh use case on every get(), with both arguments resolved by type.
    factory { ClearStorageUseCase(get(), get()) }
}
