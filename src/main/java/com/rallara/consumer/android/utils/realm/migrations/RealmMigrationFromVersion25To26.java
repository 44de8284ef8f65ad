package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmSchema;

import timber.log.Timber;

/**
 * Migration step named for versions 25 to 26. Lists of RealmString objects become plain string
 * lists through a "_tmp" field, and the RealmString schema is dropped afterwards.
 */
public class RealmMigrationFromVersion25To26 implements RealmMigratableFromVersionTo {

    /**
     * This copies each RealmString "value" of User's "groups" and "groupOfferCategories" into the
     * matching "_tmp" list, in the same order.
     */
    private static void copyGroupsToTmp(DynamicRealmObject obj) {
        try {
            RealmList<DynamicRealmObject> list = obj.f("groups");
            RealmList<String> gTmp = obj.g("groups_tmp");

            for (DynamicRealmObject o : list) {
                gTmp.add(o.j("value"));
            }

            list = obj.f("groupOfferCategories");
            gTmp = obj.g("groupOfferCategories_tmp");

            for (DynamicRealmObject o : list) {
                gTmp.add(o.j("value"));
            }
        } catch (Exception e) {
            // On any exception the copy for this object stops. Lists not yet copied stay empty,
            // but the migration still goes on.
            Timber.e(e);
        }
    }

    /**
     * Same copy as for User, applied to SiteInfo's "categories" and "photos".
     */
    private static void copyCategoriesAndPhotosToTmp(DynamicRealmObject obj) {
        try {
            RealmList<DynamicRealmObject> list = obj.f("categories");
            RealmList<String> gTmp = obj.g("categories_tmp");

            for (DynamicRealmObject o : list) {
                gTmp.add(o.j("value"));
            }

            list = obj.f("photos");
            gTmp = obj.g("photos_tmp");

            for (DynamicRealmObject o : list) {
                gTmp.add(o.j("value"));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Same copy as for User, applied to Constants' "upsideAreaCodes".
     */
    private static void copyUpsideAreaCodesToTmp(DynamicRealmObject obj) {
        try {
            RealmList<DynamicRealmObject> list = obj.f("upsideAreaCodes");
            RealmList<String> gTmp = obj.g("upsideAreaCodes_tmp");

            for (DynamicRealmObject o : list) {
                gTmp.add(o.j("value"));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Every Invitation gets the same user uuid read from preferences, whatever user created it.
     */
    private static void setUserUuidFromPrefs(DynamicRealmObject obj) {
        try {
            obj.q("userUuid", App.getPrefsManager().getUserUuid());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // These thirteen classes are named first, before any schema change in this step.
        realm.t("Site");
        realm.t("Location");
        realm.t("SiteInfo");
        realm.t("StreetViewProperties");
        realm.t("Hours");
        realm.t("MonitorLocation");
        realm.t("Offer");
        realm.t("OfferState");
        realm.t("Discount");
        realm.t("SVTemplate");
        realm.t("Earning");
        realm.t("SVRedemption");
        realm.t("BonusEarning");

        // For each list, the copy into "_tmp" runs before the old list name appears and before the
        // "_tmp" field takes the old name. Reordering these calls would lose the values.
        schema
                .c("User")
                .d("groups_tmp")
                .d("groupOfferCategories_tmp")
                .o(RealmMigrationFromVersion25To26::copyGroupsToTmp)
                .j("groups")
                .l("groups_tmp", "groups")
                .j("groupOfferCategories")
                .l("groupOfferCategories_tmp", "groupOfferCategories")
                .j("offers");

        schema.c("Constants")
                .a("sitesMonitorLocationsTimeToLiveDays", int.class)
                .d("upsideAreaCodes_tmp")
                .o(RealmMigrationFromVersion25To26::copyUpsideAreaCodesToTmp)
                .j("upsideAreaCodes")
                .l("upsideAreaCodes_tmp", "upsideAreaCodes");

        schema.c("SiteInfo")
                .d("categories_tmp")
                .d("photos_tmp")
                .o(RealmMigrationFromVersion25To26::copyCategoriesAndPhotosToTmp)
                .j("categories")
                .l("categories_tmp", "categories")
                .j("photos")
                .l("photos_tmp", "photos");


        // One timestamp is taken once, so every Site and MonitorLocation here gets the same
        // "lastTimeUpdated".
        final long currentTm = System.currentTimeMillis();
        schema.c("Site")
                .a("lastTimeUpdated", long.class)
                .d("redemptionMethods_tmp")
                .o(obj -> {
                    try {
                        obj.o(currentTm, "lastTimeUpdated");

                        RealmList<DynamicRealmObject> list = obj.f("redemptionMethods");
                        RealmList<String> gTmp = obj.g("redemptionMethods_tmp");

                        for (DynamicRealmObject o : list) {
                            gTmp.add(o.j("value"));
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                })
                .j("redemptionMethods")
                .l("redemptionMethods_tmp", "redemptionMethods");

        // RealmString is named only after every list that held it has been copied out above.
        schema.j("RealmString");


        schema.c("MonitorLocation")
                .a("lastTimeUpdated", long.class)
                .o(obj -> {
                    try {
                        obj.o(currentTm, "lastTimeUpdated");
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                });

        schema.c("Location")
                .j("latitude1e6")
                .j("longitude1e6");

        schema.c("CashOutForm")
                .a("userUuid", String.class);

        schema.c("CreditCard")
                .a("userUuid", String.class);

        // Prefs must already be loaded, or each Invitation keeps no uuid and the error goes
        // through Timber.
        schema.c("Invitation")
                .a("userUuid", String.class)
                .o(RealmMigrationFromVersion25To26::setUserUuidFromPrefs);
    }
}
