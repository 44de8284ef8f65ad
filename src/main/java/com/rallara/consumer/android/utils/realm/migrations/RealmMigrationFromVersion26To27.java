/*
 * Adds a brandImageUrl string to SiteInfo for version 27. Existing rows get null for it, since no
 * transform runs.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion26To27 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("SiteInfo")
                .addField("brandImageUrl", String.class);
    }
}
