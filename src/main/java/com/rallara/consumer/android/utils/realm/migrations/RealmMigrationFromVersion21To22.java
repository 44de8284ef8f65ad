/*
 * Adds resubmitCountTimes to Offer for version 22 and sets it to 0 on each existing offer,
 * ignoring any error while doing so.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion21To22 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // The explicit 0 equals the int field's default, so a swallowed failure leaves the same
        // value.
        schema.get("Offer")
                .addField("resubmitCountTimes", int.class)
                .transform(obj -> {
                    try {
                        obj.setInt("resubmitCountTimes", 0);
                    } catch (Exception ignored) { /*NOP*/ }
                });
    }
}
