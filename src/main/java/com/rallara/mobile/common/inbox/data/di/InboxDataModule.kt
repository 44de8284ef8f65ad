package com.rallara.mobile.common.inbox.data.di

import inboxdata.InboxRepositoryImpl
import com.rallara.mobile.common.inbox.domain.repository.InboxRepository
import inboxsource.InboxDataSource
import org.koin.dsl.module

val inboxDataModule = module {
    single<InboxRepository> { InboxRepositoryImpl(get<InboxDataSource>()) }

    // The InboxDataSource the repository needs comes from this platform module, so dropping the
    // include breaks the repository's resolution.
    includes(platformInboxDataModule)
}
