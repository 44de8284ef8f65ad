/*
 * Gathers referral data for version 21 into a ReferralExperience class keyed by userUuid.
 * ReferralProgram swaps its flat detail text fields and lastSyncedAt for two
 * ReferralProgramDetails links, one for the share page and one for after upload. New configuration
 * classes hold referree and referrer reward amounts and direct and indirect network amounts, each
 * with a currency. ReferralExperience then ties together the program, the network, both
 * configurations and a lastSyncedAt of its own.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion20To21 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        // ReferralDetailTextVariable must already exist, because its schema types the
        // textVariables list of the new details class.
        RealmObjectSchema textVariableSchema = schema.get("ReferralDetailTextVariable");

        RealmObjectSchema referralProgramDetailsSchema = schema.create("ReferralProgramDetails")
                .addField("textTemplate", String.class)
                .addRealmListField("textVariables", textVariableSchema)
                .addField("imageLink", String.class);

        // The old detail text values are dropped rather than copied into the new details objects,
        // so existing programs end with both detail links null.
        RealmObjectSchema referralProgramSchema = schema.get("ReferralProgram")
                .addRealmObjectField("detailsSharePage", referralProgramDetailsSchema)
                .addRealmObjectField("detailsPostUpload", referralProgramDetailsSchema)
                .removeField("detailTextTemplate")
                .removeField("lastSyncedAt")
                .removeField("detailTextVariables");

        // Defined once and used for both the referree and referrer fields of the configuration
        // below.
        RealmObjectSchema referralProgramConfigurationReferralSchema = schema.create("ReferralProgramConfigurationReferral")
                .addField("type", String.class)
                .addField("amount", double.class)
                .addField("currency", String.class);

        RealmObjectSchema referralProgramConfigurationSchema = schema.create("ReferralProgramConfiguration")
                .addField("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addRealmObjectField("referree", referralProgramConfigurationReferralSchema)
                .addRealmObjectField("referrer", referralProgramConfigurationReferralSchema);

        RealmObjectSchema referralNetWorkConfigurationSchema = schema.create("ReferralNetworkConfiguration")
                .addField("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("directReferralsAmount", double.class)
                .addField("directReferralsCurrency", String.class)
                .addField("indirectReferralsAmount", double.class)
                .addField("indirectReferralsCurrency", String.class);


        // Fetched rather than created, because ReferralNetwork was added in the 12-to-13 step.
        RealmObjectSchema referralNetworkSchema = schema.get("ReferralNetwork");

        // Built last because every schema it links to must exist first. lastSyncedAt now lives
        // here as a long, after being removed from ReferralProgram above.
        schema.create("ReferralExperience")
                .addField("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class)
                .addRealmObjectField("referralProgram", referralProgramSchema)
                .addRealmObjectField("referralNetwork", referralNetworkSchema)
                .addField("lastSyncedAt", long.class)
                .addRealmObjectField("referralProgramConfiguration", referralProgramConfigurationSchema)
                .addRealmObjectField("referralNetworkConfiguration", referralNetWorkConfigurationSchema);
    }
}
