/*
 * Adds a primitive boolean forceShowReceiptUpload field to Offer with no transform, so existing
 * offers get no explicit value here.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

/**
 * The class Realm migration from version 32 to 33.
 */
public class RealmMigrationFromVersion32To33 implements RealmMigratableFromVersionTo {

    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("Offer").addField("forceShowReceiptUpload", boolean.class);
    }

}
