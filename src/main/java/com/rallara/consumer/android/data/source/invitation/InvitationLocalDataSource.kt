/*
 * Contract for finding a stored invitation by id, with null returned when there is none.
 */
package com.rallara.consumer.android.data.source.invitation

import com.rallara.consumer.android.model.realm.Invitation

interface InvitationLocalDataSource {
    suspend fun getInvitation(id: String): Invitation?
}
