package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Migration step named for versions 18 to 19. StreetViewProperties is keyed by "siteUuid" and
 * linked from Site.
 */
public class RealmMigrationFromVersion18To19 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema streetViewPropertiesSchema = schema.b("StreetViewProperties")
                .a("siteUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .a("reviewed", boolean.class)
                .a("latitude", double.class)
                .a("longitude", double.class)
                .a("pitch", double.class)
                .a("zoom", double.class)
                .a("heading", double.class);

        schema.c("Site")
                .f("streetViewProperties", streetViewPropertiesSchema);
    }
}
