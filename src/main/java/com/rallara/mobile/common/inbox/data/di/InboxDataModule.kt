/*
 * Koin module that binds the inbox repository and includes the platform module that supplies its
 * data source.
 */
package com.rallara.mobile.common.inbox.data.di

import com.rallara.mobile.common.inbox.data.repository.InboxRepositoryImpl
import com.rallara.mobile.common.inbox.domain.repository.InboxRepository
import com.rallara.mobile.common.inbox.data.datasource.InboxDataSource
import org.koin.dsl.module

val inboxDataModule = module {
    // single: one repository instance, shared by every resolver.
    single<InboxRepository> { InboxRepositoryImpl(get<InboxDataSource>()) }

    // Provides the InboxDataSource that the repository binding resolves.
    includes(platformInboxDataModule)
}
