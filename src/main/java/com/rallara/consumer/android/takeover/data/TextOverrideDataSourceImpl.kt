/*
 * Reads text overrides from Realm by a fixed id, and reads the constants flag from the API client.
 * Both text getters go through getTextOverride, which opens a Realm instance, finds the first
 * TextOverride whose id matches, and returns an unmanaged copy or null.
 */
package com.rallara.consumer.android.takeover.data

import androidx.annotation.WorkerThread
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.model.realm.TextOverride
import com.rallara.consumer.android.utils.realm.RealmHelper
import io.realm.Realm
import kotlinx.coroutines.rx2.awaitFirstOrNull

class TextOverrideDataSourceImpl(
    private val realmHelper: RealmHelper,
    private val clientApi: MobileUIApiClient,
) : TextOverrideDataSource {

    @WorkerThread
    private fun getTextOverride(realmKey: String): TextOverride? {
        var result: TextOverride? = null
        // use closes the Realm after the block. That is why the match is copied out, since a
        // managed object cannot be read after its Realm closes.
        Realm.getInstance(realmHelper.configs).use { realm ->
            val forceUpgradeText: TextOverride? = realmHelper
                .findFirstWithEqualTo(realm, TextOverride::class.java, "id", realmKey)
            if (forceUpgradeText != null) {
                result = realm.copyFromRealm(forceUpgradeText)
            }
        }
        return result
    }

    override fun getFullOutageText(): TextOverride? {
        return getTextOverride("TEXT_OVERRIDES_REALM_OBJECT_FULL_OUTAGE_ID")
    }

    override fun getForceUpgradeText(): TextOverride? {
        return getTextOverride("TEXT_OVERRIDES_REALM_OBJECT_FORCE_UPGRADE_ID")
    }

    override suspend fun getConstants(): Boolean {
        // Suspends until the first emission; if the source completes without one, the result is
        // false.
        return clientApi.constants.awaitFirstOrNull() ?: false
    }

}
