/*
 * Moves to version 16 by adding durationToUploadReceipt to Offer and giving SiteInfo a description
 * string and a photos list of RealmString wrappers.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion15To16 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("Offer")
                .addField("durationToUploadReceipt", long.class);
        // Reuses the RealmString class created in the 11-to-12 step rather than creating it again.
        RealmObjectSchema stringObjectSchema = schema.get("RealmString");

        schema.get("SiteInfo")
                .addField("description", String.class)
                .addRealmListField("photos", stringObjectSchema);
    }
}
