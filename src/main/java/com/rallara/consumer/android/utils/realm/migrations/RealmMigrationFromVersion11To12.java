package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Migration step named for versions 11 to 12. It builds the RealmString, Hours and SiteInfo
 * schemas and links SiteInfo from Site under "info".
 */
public class RealmMigrationFromVersion11To12 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema categoryItemSchema = schema.b("RealmString")
                .a("value", String.class);

        RealmObjectSchema hourSchema = schema.b("Hours")
                .a("startHour", int.class)
                .a("startMin", int.class)
                .a("endHour", int.class)
                .a("endMin", int.class)
                .a("day", int.class);

        // "siteUuid" is both required and the primary key, so no two SiteInfo objects may share it
        // and it may not be null.
        RealmObjectSchema siteInfoSchema = schema.b("SiteInfo")
                .a("siteUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .a("url", String.class)
                .a("businessId", String.class)
                .a("reviewCount", int.class)
                .a("price", String.class)
                .a("rating", double.class)
                .e("categories", categoryItemSchema)
                .e("hours", hourSchema);

        schema.c("Site")
                .f("info", siteInfoSchema)
                .a("offerCategory", String.class);
    }
}
