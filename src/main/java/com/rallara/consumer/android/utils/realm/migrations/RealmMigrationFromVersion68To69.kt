/*
 * Deletes five receipt-related classes from the schema, and with them all of their stored objects.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion68To69 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {

        schema.remove(receiptsUploadConfigurationClassName)
        schema.remove(receiptClassName)
        schema.remove(receiptPartClassName)
        schema.remove(receiptMetadataClassName)
        // ReceiptUploadOfferAttributes is removed last, after ReceiptsUploadConfiguration, whose
        // offerAttributes field links to it, so no remaining class still points at it when it
        // goes.
        schema.remove(receiptUploadOfferAttributesClassName)
    }

    private companion object {

        private const val receiptsUploadConfigurationClassName = "ReceiptsUploadConfiguration"

        private const val receiptPartClassName = "ReceiptPart"

        private const val receiptClassName = "Receipt"

        private const val receiptMetadataClassName = "ReceiptMetadata"

        private const val receiptUploadOfferAttributesClassName = "ReceiptUploadOfferAttributes"
    }
}
