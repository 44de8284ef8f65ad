package com.rallara.mobile.common.storage.di

import org.koin.dsl.module
import storagefacade.StorageFacade
import storagefacade.StorageFacadeImpl

val storageModule = module {
    // Including the platform module makes its storage bindings available wherever this module is
    // loaded.
    includes(platformStorageModule)
    single<StorageFacade> {
        StorageFacadeImpl(get())
    }
}
