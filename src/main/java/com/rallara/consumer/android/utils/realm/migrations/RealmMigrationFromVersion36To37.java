package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.MigrationUtils;
import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;

/**
 * Migration of the 36 version of Realm database to the 37 version.
 */

public class RealmMigrationFromVersion36To37 implements RealmMigratableFromVersionTo {

    @Override
    public void migrate(DynamicRealm realm, RealmSchema realmSchema) {
        // Only deletes data; the schema is unchanged at this step.
        deleteAllOffersInCreatedState(realm);
    }

    /**
     * remove all offers in the `CREATED` state
     *
     * @param realm live realm instance
     */
    private void deleteAllOffersInCreatedState(DynamicRealm realm) {
        RealmQuery<DynamicRealmObject> query = realm.where("Offer");
        // Matches through the state link, so offers without a state are kept; removal goes through
        // MigrationUtils rather than a plain delete.
        query.equalTo("state.status", "CREATED");
        RealmResults<DynamicRealmObject> createdOfferList = query.findAll();
        new MigrationUtils().deleteAllOffersFromDynamicRealm(createdOfferList);
    }

}
