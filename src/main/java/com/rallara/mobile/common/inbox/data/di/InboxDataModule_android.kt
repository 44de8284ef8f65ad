package com.rallara.mobile.common.inbox.data.di

import com.iterable.iterableapi.IterableApi
import inboxrepository.InboxStore
import inboxsource.InboxDataSource
import inboxsource.InboxDataSourceAndroid
import inboxstore.InboxStoreImpl
import org.koin.dsl.module

val platformInboxDataModule = module {
    // Koin creates this lazily on first request, so the Iterable SDK must already be initialized
    // by then.
    single<InboxDataSource> { InboxDataSourceAndroid(IterableApi.getInstance()) }
    single<InboxStore> { InboxStoreImpl() }
}
