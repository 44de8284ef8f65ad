package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Migration step named for versions 17 to 18. It relies on Constants, which is declared in the
 * step named 16 to 17.
 */
public class RealmMigrationFromVersion17To18 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // One ConstantDistanceMarkerPinUrl is kept per distance and "system" pair, each with its
        // own url.
        RealmObjectSchema distanceMarkerPinUrlSchema = schema.b("ConstantDistanceMarkerPinUrl")
                .a("distance", double.class)
                .a("url", String.class)
                .a("system", String.class);

        schema.c("Constants")
                .e("distanceMarkerPinUrls", distanceMarkerPinUrlSchema);
    }
}
