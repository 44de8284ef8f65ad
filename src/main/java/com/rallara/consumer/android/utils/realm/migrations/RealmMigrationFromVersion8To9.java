package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

// The field may already exist in the schema, so it is only added when missing.
public class RealmMigrationFromVersion8To9 implements RealmMigratableFromVersionTo {

  /**
   * Adding a field that already exists throws, so the check keeps this step safe to run twice.
   */
  @Override
  public void migrate(DynamicRealm realm, RealmSchema schema) {
    final RealmObjectSchema userSchema = schema.get("User");
    if (!userSchema.hasField("showDonationFeature")) {
      userSchema.addField("showDonationFeature", boolean.class);
    }
  }
  
}
