/*
 * Adds a boolean isRequired field to ReceiptMetadata and a string title field to
 * ReceiptsUploadConfiguration, and drops circleKSiteUUIDs from Constants; each !! throws if its
 * class is missing.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema

/**
 * Version 43 adds receipt fields and removes circleKSiteUUIDs from constants
 *
 */
class RealmMigrationFromVersion42To43 : RealmMigratableFromVersionTo {
    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // javaPrimitiveType gives the primitive boolean, which makes a required field, so existing
        // receipts get false.
        schema.
            get(receiptMetadataClassName)!!.
            addField(isRequired, Boolean::class.javaPrimitiveType)
        schema.get(receiptsUploadConfigurationClassName)!!.addField(title, String::class.java)
        // Removing the field discards its stored values.
        schema.get("Constants")!!.removeField(circleKSiteUUIDs)
    }

    private companion object {
        private const val receiptMetadataClassName = "ReceiptMetadata"
        private const val receiptsUploadConfigurationClassName = "ReceiptsUploadConfiguration"
        const val circleKSiteUUIDs = "circleKSiteUUIDs"
        const val isRequired = "isRequired"
        const val title = "title"
    }
}
