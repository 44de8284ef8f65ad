/*
 * Schema step that creates a CashOutForm class of contact and address strings and gives User a
 * list of them.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion9To10 implements RealmMigratableFromVersionTo {

  @Override
  public void migrate(DynamicRealm realm, RealmSchema schema) {
    final RealmObjectSchema cashOutFormSchema = schema.create("CashOutForm");
    cashOutFormSchema
        .addField("type", String.class)
        .addField("email", String.class)
        .addField("name", String.class)
        .addField("street", String.class)
        .addField("city", String.class)
        .addField("state", String.class)
        .addField("zipCode", String.class);

    // CashOutForm has no primary key, so identical forms can be stored as separate rows in this
    // list.
    schema.get("User")
        .addRealmListField("cashOutForms", cashOutFormSchema);

  }
  
}
