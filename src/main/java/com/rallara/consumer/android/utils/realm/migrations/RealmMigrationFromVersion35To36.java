package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

/**
 * A real migration from the 35 version of Realm base to the 36 version
 */

public class RealmMigrationFromVersion35To36 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema realmSchema) {
        updateCreditCardSchema(realmSchema);
    }

    private void updateCreditCardSchema(RealmSchema realmSchema) {
        // Any values stored in localUuid are lost; nothing copies them elsewhere first.
        realmSchema.get("CreditCard")
                .removeField("localUuid");
    }
}
