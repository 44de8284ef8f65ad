package com.rallara.mobile.common.invitefriends.domain.di

import com.rallara.mobile.common.invitefriends.domain.usecase.InviteFriendsUseCaseImpl
import com.rallara.mobile.common.invitefriends.domain.usecase.SearchContactsUseCaseImpl
import invitefriendsdomain.ContactsFilter
import invitefriendsdomain.ContactsFilterImpl
import invitefriendsdomain.InviteFriendsUseCase
import com.rallara.mobile.common.invitefriends.domain.usecase.SearchContactsUseCase
import org.koin.dsl.module

val inviteFriendsDomainModule = module {
    // Factory bindings: each request builds a fresh use case, so none hold state between
    // injections.
    factory<InviteFriendsUseCase> {
        InviteFriendsUseCaseImpl(
            repository = get(),
            mapper = get()
        )
    }

    // Search depends on the ContactsFilter binding below; Koin resolves it lazily, so declaration
    // order does not matter.
    factory<SearchContactsUseCase> {
        SearchContactsUseCaseImpl(
            filter = get(),
            repository = get()
        )
    }

    factory<ContactsFilter> {
        ContactsFilterImpl()
    }
}
