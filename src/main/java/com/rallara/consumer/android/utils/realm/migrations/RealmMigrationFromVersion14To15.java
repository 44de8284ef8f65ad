/*
 * Adds a canResubmit flag to Offer for version 15. Existing offers read false for it, since no
 * transform sets it.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion14To15 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("Offer")
                .addField("canResubmit", boolean.class);
    }
}
