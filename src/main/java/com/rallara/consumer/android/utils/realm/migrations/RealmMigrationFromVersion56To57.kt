/*
 * Adds a nullable Date field called checkInExpiresAt to the existing OfferState class for the step
 * from version 56 to 57.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema
import java.util.Date

class RealmMigrationFromVersion56To57 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // The !! throws NullPointerException if OfferState is missing.
        schema.get("OfferState")!!.addField("checkInExpiresAt", Date::class.java)
    }
}
