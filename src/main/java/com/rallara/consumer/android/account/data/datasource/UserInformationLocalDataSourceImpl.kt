/*
 * Loads the User whose uuid matches the uuid saved in preferences. It opens a Realm only for this
 * query and closes it afterwards. The matching record is copied out with copyFromRealm before the
 * Realm closes, so the returned object is detached and stays usable.
 */
package com.rallara.consumer.android.account.data.datasource

import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.utils.realm.RealmHelper
import io.realm.Realm

internal class UserInformationLocalDataSourceImpl(
    private val realmHelper: RealmHelper,
    private val prefsManager: PrefsManager
) : UserInformationLocalDataSource {

    override fun getUser(): User? =
        prefsManager.userUuid?.let { uuid ->
            Realm.getInstance(realmHelper.configs).use { realm ->
                realmHelper.findFirstWithEqualTo(realm, User::class.java, "uuid", uuid)
                    ?.let(realm::copyFromRealm)
            }
        }
}
