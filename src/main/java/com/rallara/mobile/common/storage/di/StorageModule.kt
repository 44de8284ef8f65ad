/*
 * Exposes storage through StorageFacade, including platformStorageModule so that the facade's
 * dependency resolves from the same container.
 */
package com.rallara.mobile.common.storage.di

import org.koin.dsl.module
import com.rallara.mobile.common.storage.StorageFacade
import com.rallara.mobile.common.storage.StorageFacadeImpl

val storageModule = module {
    includes(platformStorageModule)
    single<StorageFacade> {
        StorageFacadeImpl(get())
    }
}
