/*
 * Creates two classes for version 24, each tied to a user through a required userUuid. That field
 * is not a primary key, so one user can own many rows. GiftCard describes a card offer with ids,
 * texts, an image URL, and minimum and maximum values with their currencies. CashOut records a
 * type, an amount and currency, a date and extra info.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmSchema;

import java.util.Date;

public class RealmMigrationFromVersion23To24 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {

        // GiftCard's id is a plain optional string, so the schema does not reject duplicate ids.
        schema.create("GiftCard")
                .addField("userUuid", String.class, FieldAttribute.REQUIRED)
                .addField("id", String.class)
                .addField("programId", String.class)
                .addField("title", String.class)
                .addField("description", String.class)
                .addField("termsAndConditions", String.class)
                .addField("legalDisclaimer", String.class)
                .addField("imageUrl", String.class)
                .addField("minimumValue", double.class)
                .addField("minimumValueCurrency", String.class)
                .addField("maximumValue", double.class)
                .addField("maximumValueCurrency", String.class);

        schema.create("CashOut")
                .addField("userUuid", String.class, FieldAttribute.REQUIRED)
                .addField("type", String.class)
                .addField("amount", double.class)
                .addField("amountCurrency", String.class)
                .addField("datetime", Date.class)
                .addField("additionalInfo", String.class);

    }
}
