/*
 * Reads an invitation from Realm by its id field and returns a detached copy.
 */
package com.rallara.consumer.android.data.source.invitation

import com.rallara.consumer.android.model.realm.Invitation
import io.realm.Realm
import io.realm.RealmConfiguration

class InvitationLocalDataSourceImpl(
    private val realmConfig: RealmConfiguration
) : InvitationLocalDataSource {
    override suspend fun getInvitation(id: String): Invitation? {
        // use closes the Realm instance on exit, so the managed result is copied with
        // copyFromRealm to stay readable afterwards.
        Realm.getInstance(realmConfig).use { realm ->
            val invitation = realm.where(Invitation::class.java)
                .equalTo("id", id)
                .findFirst()
            return if (invitation != null) {
                realm.copyFromRealm(invitation)
            } else {
                null
            }
        }
    }
}
