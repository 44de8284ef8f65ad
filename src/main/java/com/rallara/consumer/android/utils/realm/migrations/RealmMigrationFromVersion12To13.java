package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Migration step named for versions 12 to 13. It declares ReferralNetwork, keyed by a required
 * "userUuid".
 */
public class RealmMigrationFromVersion12To13 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        schema.c("ReferralNetworkReferree")
                .a("displayName", String.class);
        schema.c("ReferralNetworkReferrees")
                .j("userUuid");
        RealmObjectSchema textTemplateSchema = schema.c("TextTemplate");
        // The same group schema serves both "directReferrals" and "indirectReferrals" below.
        RealmObjectSchema referreeGroupSchema = schema.c("ReferralNetworkReferreeGroup")
                .f("header", textTemplateSchema)
                .j("userUuid");
        schema.b("ReferralNetwork")
                .a("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .a("totalEarned", double.class)
                .f("directReferrals", referreeGroupSchema)
                .f("indirectReferrals", referreeGroupSchema)
                .a("showFeature", boolean.class);

        schema.c("MonitorLocation")
                .a("triggerTimeDelay", long.class);
    }
}
