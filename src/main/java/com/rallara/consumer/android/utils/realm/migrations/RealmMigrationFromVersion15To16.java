package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Migration step named for versions 15 to 16. It touches Offer and SiteInfo, and SiteInfo's
 * "photos" reuses the RealmString schema.
 */
public class RealmMigrationFromVersion15To16 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.c("Offer")
                .a("durationToUploadReceipt", long.class);
        RealmObjectSchema stringObjectSchema = schema.c("RealmString");

        schema.c("SiteInfo")
                .a("description", String.class)
                .e("photos", stringObjectSchema);
    }
}
