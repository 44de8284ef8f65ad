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
            dynamicRealmObject.getList("discounts").deleteAllFromRealm();
            dynamicRealmObject.getList("svTemplates").deleteAllFromRealm();
            // delete state associated with the offer
            DynamicRealmObject statusObject = dynamicRealmObject.getObject("state");
            // The state link may be unset, so its list items and the state itself are only deleted
            // when present.
            if (statusObject != null) {
                // delete status' list items
                statusObject.getList("earnings").deleteAllFromRealm();
                statusObject.getList("bonusEarnings").deleteAllFromRealm();
                statusObject.getList("svRedemptions").deleteAllFromRealm();
                // delete status
                statusObject.deleteFromRealm();
            }
            // delete offer
            dynamicRealmObject.deleteFromRealm();
        }
    }
}
