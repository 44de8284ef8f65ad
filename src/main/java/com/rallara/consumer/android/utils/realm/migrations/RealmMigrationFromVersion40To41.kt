package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema
import java.util.Date
import timber.log.Timber

/**
 * Version 41 introduces a locallyStoredAt field for sites
 * and a flag to know whether new offer category tab was not clicked yet
 */
class RealmMigrationFromVersion40To41 : RealmMigratableFromVersionTo {
    /**
     * Assumes the Site class exists; the !! throws if it does not.
     */
    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.
            get("Site")!!.
            addField(siteLocallyStoredAt, Date::class.java).
            addField(siteIsNewAndOfferCategoryTabNotClickedYet, Boolean::class.javaObjectType).
              transform { siteDynamicObj ->
                kotlin.runCatching {
                    // Reads lastTimeUpdated as epoch milliseconds and copies it into
                    // locallyStoredAt.
                    val siteLastTimeUpdatedDate =
                        Date(siteDynamicObj.getLong(siteLastTimeUpdated))
                    siteDynamicObj.setDate(siteLocallyStoredAt, siteLastTimeUpdatedDate)
                    // existing sites start with the flag cleared
                    siteDynamicObj.setBoolean(
                        siteIsNewAndOfferCategoryTabNotClickedYet,
                        false
                    )
                }.onFailure {
                    // Failures are only logged, so such a site keeps a null locallyStoredAt and a
                    // null flag, and the migration continues.
                    Timber.e(it)
                }
            }
    }
}
