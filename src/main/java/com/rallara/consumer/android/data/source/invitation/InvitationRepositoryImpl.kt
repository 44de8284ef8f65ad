/*
 * Passes invitation lookups unchanged to the local data source, with no caching or mapping.
 */
package com.rallara.consumer.android.data.source.invitation

import com.rallara.consumer.android.model.realm.Invitation

class InvitationRepositoryImpl(private val dataSource: InvitationLocalDataSource) :
    InvitationRepository {

    override suspend fun getInvitation(id: String): Invitation? {
        return dataSource.getInvitation(id)
    }
}
