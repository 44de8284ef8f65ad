/*
 * For version 18, creates ConstantDistanceMarkerPinUrl, which pairs a distance with a url and a
 * system string, and gives Constants a list of them.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion17To18 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // Created first because the Constants list field below needs its schema.
        RealmObjectSchema distanceMarkerPinUrlSchema = schema.create("ConstantDistanceMarkerPinUrl")
                .addField("distance", double.class)
                .addField("url", String.class)
                .addField("system", String.class);

        schema.get("Constants")
                .addRealmListField("distanceMarkerPinUrls", distanceMarkerPinUrlSchema);
    }
}
