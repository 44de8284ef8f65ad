package com.rallara.mobile.common.app.di

import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import com.rallara.mobile.common.util.dispatchers.DispatchersProviderImpl
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.rallara.mobile.common.di.PlatformDeviceInfo
import org.koin.dsl.module

val appPlatformModule = module {
    // The same DefaultStoreFactory singleton serves every StoreFactory request.
    single<StoreFactory> { DefaultStoreFactory() }
    // Singleton, so every DispatchersProvider request shares one instance.
    single<DispatchersProvider> { DispatchersProviderImpl() }
    single<PlatformDeviceInfo> { PlatformDeviceInfo() }
}
