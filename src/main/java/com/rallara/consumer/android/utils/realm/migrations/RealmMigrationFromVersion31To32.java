/*
 * Upgrades the schema to version 32. It adds a TextOverride list to Constants and rebuilds
 * StreetViewProperties with nullable Boolean visible and reviewed fields. The old reviewed value
 * survives because the transform copies it into reviewed_tmp before the old field is removed and
 * the copy is renamed.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import timber.log.Timber;

/**
 * The class Realm migration from version 31 to 32.
 */
public class RealmMigrationFromVersion31To32 implements RealmMigratableFromVersionTo {

    /**
     * Sets values for the new booleans of street view properties saved before db version 32:
     *      visible <- true
     *      reviewed_tmp <- reviewed
     *
     * @param dynamicStreetViewProperties the {@link DynamicRealmObject} corresponding to persisted
     *                                    street view properties
     */
    public static void setVisibleAndReviewedDefaults(DynamicRealmObject dynamicStreetViewProperties) {
        applyVisibleAndReviewedDefaults(dynamicStreetViewProperties);
    }

    private static void applyVisibleAndReviewedDefaults(DynamicRealmObject dynamicStreetViewProperties) {
        try {
            dynamicStreetViewProperties.setBoolean("visible", true);
            // If reading reviewed throws, the catch only logs it. By then visible is already true,
            // and reviewed_tmp keeps whatever value addField gave it.
            dynamicStreetViewProperties.setBoolean("reviewed_tmp", dynamicStreetViewProperties.getBoolean("reviewed"));
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }

    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema textOverrideSchema = schema.create("TextOverride")
                .addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("title", String.class)
                .addField("body", String.class);

        schema.get("Constants").addRealmListField("textOverrides", textOverrideSchema);

        // The order of this chain is required: the transform must read reviewed before removeField
        // deletes it, and renameField can only reuse the name once the old field is gone.
        schema.get("StreetViewProperties")
                .addField("visible", Boolean.class)
                .addField("reviewed_tmp", Boolean.class)
                .transform(RealmMigrationFromVersion31To32::setVisibleAndReviewedDefaults)
                .removeField("reviewed")
                .renameField("reviewed_tmp", "reviewed");
    }

}
