/*
 * Moves to version 26 by first deleting the rows of site, location, offer and earning classes. It
 * then replaces the RealmString wrapper lists on User, Constants, SiteInfo and Site with lists of
 * plain strings. Each conversion adds a temporary list with a _tmp suffix, copies each wrapper's
 * value into it in a transform, then removes the old list and renames the temporary one to the old
 * name. RealmString is removed only after all four conversions. Site and MonitorLocation get a
 * lastTimeUpdated stamp, Location drops two coordinate fields, and three classes gain a userUuid.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmSchema;

import timber.log.Timber;

public class RealmMigrationFromVersion25To26 implements RealmMigratableFromVersionTo {

    /**
     * Copies each wrapper's value from User's groups and groupOfferCategories into the matching
     * _tmp list, keeping order. An exception is logged and ends the copy for that user, so later
     * values, or the whole second list, stay empty.
     */
    private static void copyGroupsToTmp(DynamicRealmObject obj) {
        try {
            RealmList<DynamicRealmObject> list = obj.getList("groups");
            RealmList<String> gTmp = obj.getList("groups_tmp", String.class);

            for (DynamicRealmObject o : list) {
                gTmp.add(o.getString("value"));
            }

            list = obj.getList("groupOfferCategories");
            gTmp = obj.getList("groupOfferCategories_tmp", String.class);

            for (DynamicRealmObject o : list) {
                gTmp.add(o.getString("value"));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Same copy for SiteInfo's categories and photos lists.
     */
    private static void copyCategoriesAndPhotosToTmp(DynamicRealmObject obj) {
        try {
            RealmList<DynamicRealmObject> list = obj.getList("categories");
            RealmList<String> gTmp = obj.getList("categories_tmp", String.class);

            for (DynamicRealmObject o : list) {
                gTmp.add(o.getString("value"));
            }

            list = obj.getList("photos");
            gTmp = obj.getList("photos_tmp", String.class);

            for (DynamicRealmObject o : list) {
                gTmp.add(o.getString("value"));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Same copy for the upsideAreaCodes list on Constants.
     */
    private static void copyUpsideAreaCodesToTmp(DynamicRealmObject obj) {
        try {
            RealmList<DynamicRealmObject> list = obj.getList("upsideAreaCodes");
            RealmList<String> gTmp = obj.getList("upsideAreaCodes_tmp", String.class);

            for (DynamicRealmObject o : list) {
                gTmp.add(o.getString("value"));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Each Invitation gets the uuid held in the preferences manager. If reading or setting it
     * throws, the error is logged and that row's userUuid stays unset.
     */
    private static void setUserUuidFromPrefs(DynamicRealmObject obj) {
        try {
            obj.setString("userUuid", App.getPrefsManager().getUserUuid());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // Deletes all rows of these classes and leaves their schemas in place for the changes
        // below.
        realm.delete("Site");
        realm.delete("Location");
        realm.delete("SiteInfo");
        realm.delete("StreetViewProperties");
        realm.delete("Hours");
        realm.delete("MonitorLocation");
        realm.delete("Offer");
        realm.delete("OfferState");
        realm.delete("Discount");
        realm.delete("SVTemplate");
        realm.delete("Earning");
        realm.delete("SVRedemption");
        realm.delete("BonusEarning");

        // Order matters here. The transform must run while both the old and the _tmp lists exist,
        // and each old field must be removed before its _tmp twin can take its name. User also
        // drops its offers field.
        schema
                .get("User")
                .addRealmListField("groups_tmp", String.class)
                .addRealmListField("groupOfferCategories_tmp", String.class)
                .transform(RealmMigrationFromVersion25To26::copyGroupsToTmp)
                .removeField("groups")
                .renameField("groups_tmp", "groups")
                .removeField("groupOfferCategories")
                .renameField("groupOfferCategories_tmp", "groupOfferCategories")
                .removeField("offers");

        schema.get("Constants")
                .addField("sitesMonitorLocationsTimeToLiveDays", int.class)
                .addRealmListField("upsideAreaCodes_tmp", String.class)
                .transform(RealmMigrationFromVersion25To26::copyUpsideAreaCodesToTmp)
                .removeField("upsideAreaCodes")
                .renameField("upsideAreaCodes_tmp", "upsideAreaCodes");

        schema.get("SiteInfo")
                .addRealmListField("categories_tmp", String.class)
                .addRealmListField("photos_tmp", String.class)
                .transform(RealmMigrationFromVersion25To26::copyCategoriesAndPhotosToTmp)
                .removeField("categories")
                .renameField("categories_tmp", "categories")
                .removeField("photos")
                .renameField("photos_tmp", "photos");


        // Captured once, so every Site and MonitorLocation stamped in this step gets the same
        // millisecond value.
        final long currentTm = System.currentTimeMillis();
        schema.get("Site")
                .addField("lastTimeUpdated", long.class)
                .addRealmListField("redemptionMethods_tmp", String.class)
                .transform(obj -> {
                    try {
                        obj.setLong("lastTimeUpdated", currentTm);

                        // Same wrapper-to-string copy as the helpers above, done inline together
                        // with the time stamp.
                        RealmList<DynamicRealmObject> list = obj.getList("redemptionMethods");
                        RealmList<String> gTmp = obj.getList("redemptionMethods_tmp", String.class);

                        for (DynamicRealmObject o : list) {
                            gTmp.add(o.getString("value"));
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                })
                .removeField("redemptionMethods")
                .renameField("redemptionMethods_tmp", "redemptionMethods");

        // Removed only after the four conversions above, since until then the old list fields
        // still referred to it.
        schema.remove("RealmString");


        // Uses the same currentTm as Site.
        schema.get("MonitorLocation")
                .addField("lastTimeUpdated", long.class)
                .transform(obj -> {
                    try {
                        obj.setLong("lastTimeUpdated", currentTm);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                });

        schema.get("Location")
                .removeField("latitude1e6")
                .removeField("longitude1e6");

        // CashOutForm and CreditCard gain a userUuid with no value set, unlike Invitation below,
        // which is filled from preferences.
        schema.get("CashOutForm")
                .addField("userUuid", String.class);

        schema.get("CreditCard")
                .addField("userUuid", String.class);

        schema.get("Invitation")
                .addField("userUuid", String.class)
                .transform(RealmMigrationFromVersion25To26::setUserUuidFromPrefs);
    }
}
