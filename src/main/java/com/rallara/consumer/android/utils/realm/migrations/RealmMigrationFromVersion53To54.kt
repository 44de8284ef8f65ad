/*
 * Moves a version 53 Realm schema to version 54 by reshaping OfferState. It adds a nullable
 * checkedInAt date and a receiptUploaded boolean, then drops completedWith and completedAt, whose
 * stored values are lost.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema
import java.util.Date

class RealmMigrationFromVersion53To54 : RealmMigratableFromVersionTo {
    companion object {
        /**
         * NOTE: All Realm object fields are public, so not to be removed!
         */
        //[OfferState] Model Fields
        const val checkedInAt = "checkedInAt"
        const val receiptUploaded = "receiptUploaded"
        const val completedWith = "completedWith"
        const val completedAt = "completedAt"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Existing rows get null for checkedInAt and false for receiptUploaded.
        schema.get("OfferState")!!
            .addField(checkedInAt, Date::class.java)
            .addField(receiptUploaded, Boolean::class.java)
            .removeField(completedWith)
            .removeField(completedAt)
    }
}
