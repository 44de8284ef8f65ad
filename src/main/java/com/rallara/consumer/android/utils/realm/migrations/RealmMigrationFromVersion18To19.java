/*
 * For version 19, creates StreetViewProperties, keyed by a required siteUuid. It holds a reviewed
 * flag, a latitude and longitude, and a pitch, zoom and heading, and Site links to it through a
 * single object field.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion18To19 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // Existing sites get a null streetViewProperties link, since no transform fills it.
        RealmObjectSchema streetViewPropertiesSchema = schema.create("StreetViewProperties")
                .addField("siteUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("reviewed", boolean.class)
                .addField("latitude", double.class)
                .addField("longitude", double.class)
                .addField("pitch", double.class)
                .addField("zoom", double.class)
                .addField("heading", double.class);

        schema.get("Site")
                .addRealmObjectField("streetViewProperties", streetViewPropertiesSchema);
    }
}
