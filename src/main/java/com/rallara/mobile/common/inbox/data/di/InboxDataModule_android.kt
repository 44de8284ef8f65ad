package com.rallara.mobile.common.inbox.data.di

import com.iterable.iterableapi.IterableApi
import com.rallara.mobile.common.inbox.data.datasource.InboxDataSource
import com.rallara.mobile.common.inbox.data.datasource.InboxDataSourceAndroid
import org.koin.dsl.module

val platformInboxDataModule = module {
    // Koin creates this lazily on first request, so the Iterable SDK must already be initialized
    // by then.
    single<InboxDataSource> { InboxDataSourceAndroid(IterableApi.getInstance()) }
    // InboxStore and InboxStoreImpl exist nowhere in the tree and nothing resolves them.
    // single<InboxStore> { InboxStoreImpl() }
}
