/*
 * Registers the contact use cases as Koin factories, so each resolution builds fresh instances.
 * Getting and searching contacts both take a repository plus a GroupContactsUseCase, and grouping
 * itself needs no dependencies.
 */
package com.rallara.mobile.common.invitefriends.domain.di

import com.rallara.mobile.common.invitefriends.domain.usecase.GetContactsUseCase
import com.rallara.mobile.common.invitefriends.domain.usecase.GetContactsUseCaseImpl
import com.rallara.mobile.common.invitefriends.domain.usecase.GroupContactsUseCase
import com.rallara.mobile.common.invitefriends.domain.usecase.GroupContactsUseCaseImpl
import com.rallara.mobile.common.invitefriends.domain.usecase.SearchContactsUseCaseImpl
import com.rallara.mobile.common.invitefriends.domain.usecase.SearchContactsUseCase
import org.koin.dsl.module

val inviteFriendsDomainModule = module {
    // Each resolution also builds its own repository and GroupContactsUseCase, so none of them are
    // shared with the search use case.
    factory<GetContactsUseCase> {
        GetContactsUseCaseImpl(
            repository = get(),
            groupContactsUseCase = get()
        )
    }

    // Search depends on the GroupContactsUseCase binding below; Koin resolves it lazily, so declaration
    // order does not matter.
    factory<SearchContactsUseCase> {
        SearchContactsUseCaseImpl(
            groupContactsUseCase = get(),
            repository = get()
        )
    }

    // This binding has no constructor arguments, so it cannot introduce a dependency cycle with
    // the two use cases that consume it.
    factory<GroupContactsUseCase> {
        GroupContactsUseCaseImpl()
    }
}
