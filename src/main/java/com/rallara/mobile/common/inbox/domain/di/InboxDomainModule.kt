package com.rallara.mobile.common.inbox.domain.di

import com.rallara.mobile.common.inbox.domain.usecases.InboxDeleteMessageUseCaseImpl
import com.rallara.mobile.common.inbox.domain.usecases.InboxOpenMessageUseCaseImpl
import com.rallara.mobile.common.inbox.domain.usecases.InboxShowMessageUseCaseImpl
import com.rallara.mobile.common.inbox.domain.repository.InboxRepository
import inboxrepository.InboxStore
import com.rallara.mobile.common.inbox.domain.usecases.InboxDeleteMessageUseCase
import inboxusecases.InboxLoadUseCase
import inboxusecases.InboxLoadUseCaseImpl
import inboxusecases.InboxOpenMessageUseCase
import com.rallara.mobile.common.inbox.domain.usecases.InboxShowMessageUseCase
import inboxusecases.InboxSyncUseCase
import inboxusecases.InboxSyncUseCaseImpl
import org.koin.dsl.module

val inboxDomainModule = module {

    // Load reads from the store while the other use cases go through the repository; neither is
    // created here.
    factory<InboxLoadUseCase> { InboxLoadUseCaseImpl(get<InboxStore>()) }
    factory<InboxSyncUseCase> { InboxSyncUseCaseImpl(get<InboxRepository>()) }
    // Each factory builds a new use case per request, but all share the single repository
    // instance.
    factory<InboxShowMessageUseCase> {
        InboxShowMessageUseCaseImpl(get<InboxRepository>())
    }
    factory<InboxDeleteMessageUseCase> {
        InboxDeleteMessageUseCaseImpl(get<InboxRepository>())
    }

    factory<InboxOpenMessageUseCase> {
        InboxOpenMessageUseCaseImpl(get<InboxRepository>())
    }
}
