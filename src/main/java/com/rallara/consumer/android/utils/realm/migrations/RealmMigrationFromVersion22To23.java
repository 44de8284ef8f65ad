/*
 * For version 23, creates MultiVerticalFeatureArea, a named circle given by latitude, longitude
 * and radius in meters. It adds a list of these areas to Constants and loosens MonitorLocation's
 * key rules.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion22To23 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema multiVerticalFeatureAreaSchema = schema.create("MultiVerticalFeatureArea")
                .addField("name", String.class)
                .addField("latitude", double.class)
                .addField("longitude", double.class)
                .addField("radiusInMeters", double.class);

        schema.get("Constants")
                .addRealmListField("multiVerticalFeatureAreas", multiVerticalFeatureAreaSchema);

        // MonitorLocation loses its primary key, so its rows are no longer forced to be unique on
        // it, and linkedUuid may now be null.
        schema.get("MonitorLocation").removePrimaryKey().setRequired("linkedUuid", false);
    }
}
