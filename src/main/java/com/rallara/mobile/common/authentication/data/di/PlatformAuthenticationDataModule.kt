package com.rallara.mobile.common.authentication.data.di

import android.app.Activity
import bx.AndroidAuthenticationHelper
import com.rallara.mobile.common.authentication.data.cognito.email.EmailDataSource
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource
import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource
import com.rallara.mobile.common.authentication.data.datasource.AndroidAuthenticationDataSource
import com.rallara.mobile.common.authentication.data.cognito.apple.AppleDataSource
import com.rallara.mobile.common.authentication.data.cognito.facebook.DefaultTokenProvider
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookTokenProvider
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import org.koin.dsl.module

val platformAuthenticationDataModule = module {

    // Its Google and Facebook sources are fetched without parameters, so those singletons must
    // already exist, created with an Activity, before this is first resolved.
    single<AuthenticationDataSource> {
        AndroidAuthenticationDataSource(
            authenticationDataStore = get(),
            googleDataSource = get(),
            facebookDataSource = get(),
            emailDataSource = get(),
            helper = get(),
        )
    }

    // One shared provider, also injected into the Facebook source.
    single<FacebookTokenProvider>() {
        DefaultTokenProvider()
    }

    // Built once with the Activity passed through Koin parameters on first resolution. Later calls
    // get that same instance, and any Activity they pass is ignored. The first resolution must
    // supply an Activity, or params.get fails.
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

    // Same rule as the Facebook source: the first caller must pass an Activity, and that one is
    // kept.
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
        EmailDataSource(
            context = get(),
            secretsParser = get(),
            dataStore = get(),
            authenticationHelper = get()
        )
    }

    single() {
        AndroidAuthenticationHelper(
            context = get(),
            secretsParser = get(),
            dataStorage = get(),
            authenticationConfig = get(),
            emailAuthenticationHelper = get(),
            socialAuthenticationEventWatcher = get()
        )
    }
}
