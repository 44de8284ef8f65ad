/*
 * Moves the Realm schema from version 10 to 11 through the dynamic schema API. It sets a type of
 * GAS on existing Offer rows and replaces Earning's earningBreakdowns with a single amountSpent
 * number, then drops the EarningBreakdown class. Each SVItemInfo's single receipt image path and
 * camera flag become a one-element list of new SVItemReceipt objects.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.List;

public class RealmMigrationFromVersion10To11 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // Each existing Offer is given GAS. Any exception while setting it is swallowed so the
        // migration carries on, and that row's type stays unset.
        schema.get("Offer")
                .addField("type", String.class)
                .transform(obj -> {
                    try {
                        obj.setString("type", "GAS");
                    } catch (Exception e) {
                        /*NOP*/
                    }
                });

        schema.get("Earning")
                .addField("amountSpent", double.class)
                .removeField("earningBreakdowns");

        // Runs after the Earning change, so no field edited in this step still refers to
        // EarningBreakdown.
        schema.remove("EarningBreakdown");

        RealmObjectSchema receiptSchema = schema.create("SVItemReceipt")
                .addField("receiptImagePath", String.class)
                .addField("position", int.class)
                .addField("isFromCamera", boolean.class);

        // The old receiptImagePath and isFromCamera fields are read inside transform and removed
        // only afterwards. Removing them first would lose the data before it is copied.
        schema.get("SVItemInfo")
                .addRealmListField("receipts", receiptSchema)
                .transform(obj -> {
                    try {
                        // One new SVItemReceipt per item, at position 0, carries the old receipt.
                        // For example, an item with path p and isFromCamera true ends with
                        // receipts = [{p, 0, true}].
                        DynamicRealmObject r = realm.createObject("SVItemReceipt");
                        r.set("receiptImagePath", obj.getString("receiptImagePath"));
                        r.set("position", 0);
                        r.set("isFromCamera", obj.getBoolean("isFromCamera"));

                        List<DynamicRealmObject> l = new ArrayList<>();
                        l.add(r);

                        // If any step above throws, the item's receipts list stays empty.
                        obj.setList("receipts", Utils.copyListToRealmList(l));
                    } catch (Exception ignored) { /*NOP*/ }
                })
                .removeField("receiptImagePath")
                .removeField("isFromCamera");
    }
}
