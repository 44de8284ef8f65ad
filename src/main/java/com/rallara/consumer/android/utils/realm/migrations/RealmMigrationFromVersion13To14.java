package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Migration step named for versions 13 to 14. It declares CreditCard and links credit cards and
 * RealmString lists from User and Site.
 */
public class RealmMigrationFromVersion13To14 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema creditCardSchema = schema.b("CreditCard")
                .a("uuid", String.class)
                .a("localUuid", String.class)
                .a("type", String.class)
                .a("firstSix", String.class)
                .a("lastFour", String.class)
                .a("createdAt", Date.class);

        // This reuses the RealmString schema built in the step named 11 to 12, so that step must
        // have run first.
        RealmObjectSchema stringObjectSchema = schema.c("RealmString");

        schema.c("User")
                .e("creditCards", creditCardSchema)
                .e("groups", stringObjectSchema)
                .e("groupOfferCategories", stringObjectSchema);

        schema.c("Site")
                .e("redemptionMethods", stringObjectSchema);
    }
}
