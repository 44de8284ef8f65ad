/*
 * Schema step that creates two Realm classes, MonitorLocation and ReferralBonus. Each is keyed by
 * a required string primary key, and no existing class or row is changed.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion3To4 implements RealmMigratableFromVersionTo {

  @Override
  public void migrate(DynamicRealm realm, RealmSchema schema) {
    // Add MonitorLocation table
    final RealmObjectSchema MonitorLocationSchema = schema.create("MonitorLocation");
    // linkedUuid is the primary key, so each MonitorLocation row needs a distinct, non-null value.
    // The coordinate and radius fields are primitive doubles and cannot hold null.
    MonitorLocationSchema
        .addField("linkedUuid", String.class, FieldAttribute.REQUIRED,
            FieldAttribute.PRIMARY_KEY)
        .addField("monitorType", String.class)
        .addField("notificationText", String.class)
        .addField("name", String.class)
        .addField("latitude", double.class)
        .addField("longitude", double.class)
        .addField("radiusInMeters", double.class);
    // Add ReferralBonus table
    final RealmObjectSchema ReferralBonusSchema = schema.create("ReferralBonus");
    // ReferralBonus is keyed by userUuid, so at most one bonus row can exist per user.
    ReferralBonusSchema
        .addField("userUuid", String.class, FieldAttribute.REQUIRED,
            FieldAttribute.PRIMARY_KEY)
        .addField("currency", String.class)
        .addField("amount", double.class);
  }

}
