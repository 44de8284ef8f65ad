/*
 * Reshapes referral network data for version 13. Referral entries gain a displayName, and userUuid
 * is removed from ReferralNetworkReferrees and ReferralNetworkReferreeGroup. A new ReferralNetwork
 * class keyed by userUuid holds a total earned, two referree groups and a showFeature flag.
 * MonitorLocation also gains a triggerTimeDelay.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion12To13 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.get("ReferralNetworkReferree")
                .addField("displayName", String.class);
        schema.get("ReferralNetworkReferrees")
                .removeField("userUuid");
        // TextTemplate must already exist in the schema, because it becomes the type of each
        // group's header link.
        RealmObjectSchema textTemplateSchema = schema.get("TextTemplate");
        RealmObjectSchema referreeGroupSchema = schema.get("ReferralNetworkReferreeGroup")
                .addRealmObjectField("header", textTemplateSchema)
                .removeField("userUuid");
        // directReferrals and indirectReferrals both point at the ReferralNetworkReferreeGroup
        // class, so one schema object serves both fields.
        schema.create("ReferralNetwork")
                .addField("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("totalEarned", double.class)
                .addRealmObjectField("directReferrals", referreeGroupSchema)
                .addRealmObjectField("indirectReferrals", referreeGroupSchema)
                .addField("showFeature", boolean.class);

        schema.get("MonitorLocation")
                .addField("triggerTimeDelay", long.class);
    }
}
