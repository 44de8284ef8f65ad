/*
 * Gives SVItemInfo an additionalOffers list of plain strings for version 28. Existing items start
 * with an empty list, since no transform fills it.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion27To28 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("SVItemInfo")
                .addRealmListField("additionalOffers", String.class);
    }
}
