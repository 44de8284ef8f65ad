/*
 * Fetches the phone contacts from the repository and drops entries that repeat an id.
 */
package com.rallara.consumer.android.invite.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase

class GetPhoneListUseCase(
    private val repository: PhoneContactsRepository
) : UseCase<Unit, List<PhoneContact>> {
    override suspend fun invoke(param: Unit): List<PhoneContact> {
        // For ids a, b, a the result has two entries, the first a and b, in their original order.
        val list = repository.getPhoneContactList()
        // Keep only the first contact for each id
        return list.distinctBy { it.id }
    }
}
