/*
 * Adds gasType and finePrint strings to Discount for version 25. Existing discounts get null for
 * both, since no transform sets them.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion24To25 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("Discount")
                .addField("gasType", String.class)
                .addField("finePrint", String.class);
    }
}
