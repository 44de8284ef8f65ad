/*
 * Adds version 12's site details. It creates RealmString, an object wrapping one string value, and
 * Hours, a start and end time with a day number. It then builds SiteInfo, keyed by a required
 * siteUuid, which holds lists of both. Each Site gains an info link to a SiteInfo and an
 * offerCategory string.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion11To12 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // RealmString lets lists of strings be stored as lists of objects, and later migrations
        // reuse it for other string lists.
        RealmObjectSchema categoryItemSchema = schema.create("RealmString")
                .addField("value", String.class);

        RealmObjectSchema hourSchema = schema.create("Hours")
                .addField("startHour", int.class)
                .addField("startMin", int.class)
                .addField("endHour", int.class)
                .addField("endMin", int.class)
                .addField("day", int.class);

        // Both classes above must exist first, because SiteInfo's list fields take their schemas
        // as arguments.
        RealmObjectSchema siteInfoSchema = schema.create("SiteInfo")
                .addField("siteUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("url", String.class)
                .addField("businessId", String.class)
                .addField("reviewCount", int.class)
                .addField("price", String.class)
                .addField("rating", double.class)
                .addRealmListField("categories", categoryItemSchema)
                .addRealmListField("hours", hourSchema);

        schema.get("Site")
                .addRealmObjectField("info", siteInfoSchema)
                .addField("offerCategory", String.class);
    }
}
