package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealmObject;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import timber.log.Timber;

/**
 * The class Realm migration from version 28 to 29.
 */
public class RealmMigrationFromVersion28To29 implements RealmMigratableFromVersionTo {

    /**
     * Sets a `false` `isInMemory` flag default value for invitations saved before db version 29.
     *
     * @param dynamicInvitation the {@link DynamicRealmObject} corresponding to persisted invitation
     */
    public static void setInMemoryDefault(DynamicRealmObject dynamicInvitation) {
        // Realm invokes this once per existing Invitation row during the schema transform, so it
        // must work with only the dynamic API.
        applyInMemoryDefault(dynamicInvitation);
    }

    private static void applyInMemoryDefault(DynamicRealmObject dynamicInvitation) {
        try {
            // A failure here is logged and swallowed, leaving that row with Realm's own default
            // for the new boolean.
            dynamicInvitation.setBoolean("isInMemory", false);
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }

    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // The field has to be added before the transform, or setting it on each row would fail.
        schema.get("Invitation")
                .addField("isInMemory", boolean.class)
                .transform(RealmMigrationFromVersion28To29::setInMemoryDefault);
    }

}
