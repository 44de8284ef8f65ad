/*
 * Schema step that adds UserAttributes and LifetimeEarnings, each keyed by userUuid, and gives
 * User a showAppealScreen flag and a link to UserAttributes. UserAttributes is created before User
 * is changed, because addRealmObjectField needs its schema object. LifetimeEarningsHistogram is
 * likewise created before LifetimeEarnings, which lists it. TextTemplate is read rather than
 * created, so the version 5 to 6 step must have run first.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion6To7 implements RealmMigratableFromVersionTo {

  @Override
  public void migrate(DynamicRealm realm, RealmSchema schema) {
    // Add user attributes object.
    final RealmObjectSchema userAttributesSchema = schema.create("UserAttributes");
    userAttributesSchema
        .addField("userUuid", String.class, FieldAttribute.REQUIRED,
            FieldAttribute.PRIMARY_KEY)
        .addField("amountEarningsLifetime", double.class)
        .addField("numReconciledLast30Days", int.class)
        .addField("numReferrees", int.class)
        .addField("numReferreesConverted", int.class)
        .addField("numReferreesConvertedActive", int.class)
        .addField("isActive", boolean.class);

    // Append user object.
    schema.get("User")
        .addField("showAppealScreen", boolean.class)
        .addRealmObjectField("attributes", userAttributesSchema);

    // Add lifetime earnings.
    final RealmObjectSchema lifetimeEarningsHistogramSchema = schema
        .create("LifetimeEarningsHistogram");
    // Histogram entries have no primary key. Each maps a double key to a string value, and
    // duplicate entries are allowed.
    lifetimeEarningsHistogramSchema
        .addField("key", double.class)
        .addField("value", String.class);
    final RealmObjectSchema textTemplateSchema = schema.get("TextTemplate");
    final RealmObjectSchema lifetimeEarningsSchema = schema.create("LifetimeEarnings");
    // The lifetimeEarnings link reuses TextTemplate, so the displayed text carries its own color,
    // weight, size and variable items.
    lifetimeEarningsSchema
        .addField("userUuid", String.class, FieldAttribute.REQUIRED,
            FieldAttribute.PRIMARY_KEY)
        .addField("showFeature", boolean.class)
        .addRealmObjectField("lifetimeEarnings", textTemplateSchema)
        .addField("rangeLow", double.class)
        .addField("rangeHigh", double.class)
        .addField("tankEquivalent", double.class)
        .addRealmListField("histograms", lifetimeEarningsHistogramSchema);
  }

}
