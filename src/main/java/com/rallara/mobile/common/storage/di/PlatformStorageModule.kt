/*
 * Binds key-value stores over separate private SharedPreferences files, told apart by Koin
 * qualifiers, plus a decision store on its own preferences file. A storage repository and a
 * composite store are built on top of them. Every binding is a single, so each object is created
 * once per Koin container.
 */
package com.rallara.mobile.common.storage.di

import android.content.Context
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.rallara.mobile.common.storage.CompositeStoreImpl
import com.rallara.mobile.common.storage.DecisionStoreImpl
import com.rallara.mobile.common.storage.SharedPrefsKeyValueStore
import com.rallara.mobile.common.storage.CompositeStore
import com.rallara.mobile.common.storage.DecisionStore
import com.rallara.mobile.common.storage.KeyValueStore
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.storage.StorageRepositoryImpl

val platformStorageModule = module {
    // Both KeyValueStore bindings carry qualifiers, so consumers must name one; an unqualified
    // KeyValueStore lookup matches neither.
    single<KeyValueStore>(named("platformKVStore")) {
        SharedPrefsKeyValueStore(get<Context>().getSharedPreferences("upsidePrefs", Context.MODE_PRIVATE))
    }
    // Built the same way as the store above, only on a different preferences file.
    single<KeyValueStore>(named("encryptedPlatformKVStore")) {
        SharedPrefsKeyValueStore(get<Context>().getSharedPreferences("upsidePrefsEncrypted", Context.MODE_PRIVATE))
    }
    single<DecisionStore> {
        DecisionStoreImpl(get<Context>().getSharedPreferences("DecisionHelper", Context.MODE_PRIVATE))
    }
    // Only the key-value store needs its qualifier; the other two arguments are resolved by type.
    single<StorageRepository> {
        StorageRepositoryImpl(
            get<KeyValueStore>(named("platformKVStore")),
            get(),
            get()
        )
    }
    single<CompositeStore> {
        CompositeStoreImpl(
            platformStore = get<KeyValueStore>(named("platformKVStore")),
            encryptedPlatformStore = get<KeyValueStore>(named("encryptedPlatformKVStore"))
        )
    }
}
