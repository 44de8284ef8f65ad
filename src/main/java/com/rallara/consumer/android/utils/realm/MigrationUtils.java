package com.rallara.consumer.android.utils.realm;

import io.realm.DynamicRealmObject;

import java.util.List;

/**
 * Utility methods to be used during Realm migrations.
 */

public class MigrationUtils {

    /**
     * Deletes each offer's list items and its state object before the offer itself, so no orphaned
     * child rows remain once the offer row is removed.
     */
    public void deleteAllOffersFromDynamicRealm(List<DynamicRealmObject> offersList){
        for (DynamicRealmObject dynamicRealmObject : offersList) {
            // delete all offer's list items
            dynamicRealmObject.f("discounts").m();
            dynamicRealmObject.f("svTemplates").m();
            // delete state associated with the offer
            DynamicRealmObject statusObject = dynamicRealmObject.i("state");
            // The state link may be unset, so its list items and the state itself are only deleted
            // when present.
            if (statusObject != null) {
                // delete status' list items
                statusObject.f("earnings").m();
                statusObject.f("bonusEarnings").m();
                statusObject.f("svRedemptions").m();
                // delete status
                statusObject.deleteFromRealm();
            }
            // delete offer
            dynamicRealmObject.deleteFromRealm();
        }
    }
}
