/*
 * Adds version 14's card and group data. It creates a CreditCard class with identifiers, a card
 * type, first six and last four digits and a creation date. User gets a list of cards plus two
 * RealmString lists for groups and group offer categories, and Site gains a redemptionMethods list
 * of RealmString.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class RealmMigrationFromVersion13To14 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema creditCardSchema = schema.create("CreditCard")
                .addField("uuid", String.class)
                .addField("localUuid", String.class)
                .addField("type", String.class)
                .addField("firstSix", String.class)
                .addField("lastFour", String.class)
                .addField("createdAt", Date.class);

        // RealmString comes from the 11-to-12 step, so this step relies on that one having run
        // first.
        RealmObjectSchema stringObjectSchema = schema.get("RealmString");

        schema.get("User")
                .addRealmListField("creditCards", creditCardSchema)
                .addRealmListField("groups", stringObjectSchema)
                .addRealmListField("groupOfferCategories", stringObjectSchema);

        schema.get("Site")
                .addRealmListField("redemptionMethods", stringObjectSchema);
    }
}
