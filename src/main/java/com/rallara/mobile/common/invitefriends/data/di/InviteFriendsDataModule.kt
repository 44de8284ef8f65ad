/*
 * Binds ContactsRepository to InviteFriendsRepositoryImpl built on an injected ContentResolver; as
 * a factory, every request creates a new repository.
 */
package com.rallara.mobile.common.invitefriends.data.di

import com.rallara.mobile.common.invitefriends.data.repository.InviteFriendsRepositoryImpl
import com.rallara.mobile.common.invitefriends.domain.repository.ContactsRepository
import org.koin.dsl.module

val inviteFriendsDataModule = module {
    factory<ContactsRepository> {
        InviteFriendsRepositoryImpl(
            contentResolver = get()
        )
    }
}
