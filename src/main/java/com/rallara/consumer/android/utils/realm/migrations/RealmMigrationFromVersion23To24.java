package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Migration step named for versions 23 to 24. GiftCard and CashOut require "userUuid", but neither
 * has a primary key, so duplicate rows are allowed.
 */
public class RealmMigrationFromVersion23To24 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {

        schema.b("GiftCard")
                .a("userUuid", String.class, FieldAttribute.REQUIRED)
                .a("id", String.class)
                .a("programId", String.class)
                .a("title", String.class)
                .a("description", String.class)
                .a("termsAndConditions", String.class)
                .a("legalDisclaimer", String.class)
                .a("imageUrl", String.class)
                .a("minimumValue", double.class)
                .a("minimumValueCurrency", String.class)
                .a("maximumValue", double.class)
                .a("maximumValueCurrency", String.class);

        schema.b("CashOut")
                .a("userUuid", String.class, FieldAttribute.REQUIRED)
                .a("type", String.class)
                .a("amount", double.class)
                .a("amountCurrency", String.class)
                .a("datetime", Date.class)
                .a("additionalInfo", String.class);

    }
}
