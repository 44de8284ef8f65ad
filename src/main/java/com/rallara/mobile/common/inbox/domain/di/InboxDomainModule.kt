package com.rallara.mobile.common.inbox.domain.di

import com.rallara.mobile.common.inbox.domain.usecases.InboxDeleteMessageUseCaseImpl
import com.rallara.mobile.common.inbox.domain.usecases.InboxShowMessageUseCaseImpl
import com.rallara.mobile.common.inbox.domain.repository.InboxRepository
import com.rallara.mobile.common.inbox.domain.usecases.InboxDeleteMessageUseCase
import com.rallara.mobile.common.inbox.domain.usecases.InboxGetMessagesUseCase
import com.rallara.mobile.common.inbox.domain.usecases.InboxGetMessagesUseCaseImpl
import com.rallara.mobile.common.inbox.domain.usecases.InboxShowMessageUseCase
import org.koin.dsl.module

val inboxDomainModule = module {

    // The messages the inbox screen loads (InboxLoadUseCase, the damaged name of the screen's
    // InboxGetMessagesUseCase), read through the repository. InboxStore, InboxSyncUseCase and
    // InboxOpenMessageUseCase (and their Impls) exist nowhere in the tree and nothing resolves
    // them; their bindings stay commented out.
    factory<InboxGetMessagesUseCase> { InboxGetMessagesUseCaseImpl(get<InboxRepository>()) }
    // factory<InboxSyncUseCase> { InboxSyncUseCaseImpl(get<InboxRepository>()) }
    // Each factory builds a new use case per request, but all share the single repository
    // instance.
    factory<InboxShowMessageUseCase> {
        InboxShowMessageUseCaseImpl(get<InboxRepository>())
    }
    factory<InboxDeleteMessageUseCase> {
        InboxDeleteMessageUseCaseImpl(get<InboxRepository>())
    }

    // factory<InboxOpenMessageUseCase> {
    //     InboxOpenMessageUseCaseImpl(get<InboxRepository>())
    // }
}
