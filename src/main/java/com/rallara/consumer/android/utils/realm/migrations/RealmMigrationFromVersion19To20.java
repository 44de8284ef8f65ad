/*
 * Adds a reconciledAt date to OfferState and an isPictureAutoTaken flag to SVItemInfo for version
 * 20. Existing rows keep the new fields' defaults of null and false.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import java.util.Date;

public class RealmMigrationFromVersion19To20 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("OfferState")
                .addField("reconciledAt", Date.class);

        schema.get("SVItemInfo")
                .addField("isPictureAutoTaken", boolean.class);
    }
}
