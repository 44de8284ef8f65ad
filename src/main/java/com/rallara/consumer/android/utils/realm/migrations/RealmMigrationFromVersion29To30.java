package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealmObject;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import timber.log.Timber;

/**
 * The class Realm migration from version 29 to 30.
 */
public class RealmMigrationFromVersion29To30 implements RealmMigratableFromVersionTo {

    /**
     * Sets a `0` `sortOrder` default value for gift cards saved before db version 30.
     *
     * @param dynamicGiftCard the {@link DynamicRealmObject} corresponding to persisted GiftCard
     */
    public static void setSortOrderDefault(DynamicRealmObject dynamicGiftCard) {
        // Runs once for every GiftCard row that existed before version 30.
        applySortOrderDefault(dynamicGiftCard);
    }

    private static void applySortOrderDefault(DynamicRealmObject dynamicGiftCard) {
        try {
            // Exceptions are only logged, so one bad row cannot abort the whole migration.
            dynamicGiftCard.setInt("sortOrder", 0);
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }

    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // Adding the column precedes the transform, which writes the new field on every existing
        // row.
        schema.get("GiftCard")
                .addField("sortOrder", int.class)
                .transform(RealmMigrationFromVersion29To30::setSortOrderDefault);
    }

}
