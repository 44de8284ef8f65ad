/*
 * Upgrades the Realm schema to version 3 in a single migrate call. It adds a millis-since-epoch
 * sync timestamp to User and an in-memory flag to SVItemInfo, filling every existing object
 * through a transform, then creates three referral classes. The public static setters are the
 * method references handed to transform, and each only delegates to a private helper that writes
 * one field. None of these helpers catches exceptions, so a failing write propagates out of
 * migrate.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

/**
 * The class Realm migration from version 2 to 3.
 */
public class RealmMigrationFromVersion2To3 implements RealmMigratableFromVersionTo {

    /**
     * Sets an epoch zero date default value for millis since epoch
     * `svCreditPerStationLastSyncedAt` saved before db version 3.
     *
     * @param dynamicSVItemInfo the {@link DynamicRealmObject} corresponding to persisted User
     */
    public static void setSvCreditSyncedAtDefault(DynamicRealmObject dynamicSVItemInfo) {
        applySvCreditSyncedAtDefault(dynamicSVItemInfo);
    }

    /**
     * Sets a `false` `isInMemory` flag default value for SVItemInfo's saved before db version 3.
     *
     * @param dynamicSVItemInfo the {@link DynamicRealmObject} corresponding to persisted SVItemInfo
     */
    public static void setIsInMemoryDefault(DynamicRealmObject dynamicSVItemInfo) {
        applyIsInMemoryDefault(dynamicSVItemInfo);
    }

    private static void applySvCreditSyncedAtDefault(DynamicRealmObject dynamicSVItemInfo) {
      // Zero millis is the epoch itself, 1970-01-01T00:00:00Z, so existing users read as last
      // synced at the epoch.
      dynamicSVItemInfo.setLong("svCreditPerStationLastSyncedAt", 0L);
    }

    private static void applyIsInMemoryDefault(DynamicRealmObject dynamicSVItemInfo) {
      dynamicSVItemInfo.setBoolean("isInMemory", false);

    }

    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("User")
                .addField("svCreditPerStationLastSyncedAt", long.class)
                .transform(RealmMigrationFromVersion2To3::setSvCreditSyncedAtDefault);
        schema.get("SVItemInfo")
                .addField("isInMemory", boolean.class)
                .transform(RealmMigrationFromVersion2To3::setIsInMemoryDefault);

        // ReferralChannel and ReferralDetailTextVariable must exist before ReferralProgram,
        // because its addRealmListField calls take their schemas as the element types.
        RealmObjectSchema referralChannelSchema = schema.create("ReferralChannel")
                .addField("uuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("userUuid", String.class)
                .addField("type", String.class)
                .addField("body", String.class)
                .addField("subject", String.class);

        RealmObjectSchema detailTextVariableSchema = schema.create("ReferralDetailTextVariable")
                .addField("uuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("userUuid", String.class)
                .addField("key", String.class)
                .addField("value", String.class)
                .addField("colorString", String.class);

        // ReferralProgram is keyed by the required userUuid rather than a uuid, so a store holds
        // at most one program per user. No transform is needed because the class starts with no
        // objects.
        schema.create("ReferralProgram")
                .addField("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("promoCode", String.class)
                .addField("detailTextTemplate", String.class)
                .addField("lastSyncedAt", long.class)
                .addRealmListField("detailTextVariables", detailTextVariableSchema)
                .addRealmListField("referralChannels", referralChannelSchema);

    }

}
