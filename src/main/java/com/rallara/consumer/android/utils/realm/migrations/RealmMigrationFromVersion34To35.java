package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.MigrationUtils;
import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * A real migration from the 34 version of Realm base to the 35 version
 */

public class RealmMigrationFromVersion34To35 implements RealmMigratableFromVersionTo {

    @Override
    public void migrate(DynamicRealm realm, RealmSchema realmSchema) {
        // Declined offers are deleted before the OfferState schema change, so only the remaining
        // states gain the new fields.
        deleteAllOffersInDeclinedState(realmSchema, realm);
        updateOfferStateSchema(realmSchema);
    }

    /**
     * run a migration for the 'OfferState' entity by adding new fields
     */
    private void updateOfferStateSchema(RealmSchema realmSchema) {
        // Both new fields start as null on existing OfferState objects.
        realmSchema.get("OfferState")
                .addField("completedAt", Date.class)
                .addField("completedWith", String.class);
    }

    /**
     * remove all offers in the `DECLINED` state
     */
    private void deleteAllOffersInDeclinedState(RealmSchema schema, DynamicRealm realm) {
        RealmQuery<DynamicRealmObject> query = realm.where("Offer");
        // Filters through the state link, so offers with no state are not matched and are kept.
        query.equalTo("state.status", "DECLINED");
        RealmResults<DynamicRealmObject> declinedOfferList = query.findAll();
        new MigrationUtils().deleteAllOffersFromDynamicRealm(declinedOfferList);
    }
}
