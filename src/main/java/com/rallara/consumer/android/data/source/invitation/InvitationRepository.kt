/*
 * Repository contract for fetching an invitation by id, or null if none exists.
 */
package com.rallara.consumer.android.data.source.invitation

import com.rallara.consumer.android.model.realm.Invitation

interface InvitationRepository {
    suspend fun getInvitation(id: String): Invitation?
}
