/*
 * Adds a gallonsBought number to Earning for version 2. No transform runs, so existing earnings
 * read 0 for it.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion1To2 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("Earning")
                .addField("gallonsBought", double.class);
    }
}
