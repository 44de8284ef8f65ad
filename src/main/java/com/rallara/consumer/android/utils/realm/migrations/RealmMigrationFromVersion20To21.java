package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Migration step named for versions 20 to 21. It builds the referral program and network
 * configuration schemas and joins them under ReferralExperience.
 */
public class RealmMigrationFromVersion20To21 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema textVariableSchema = schema.c("ReferralDetailTextVariable");

        RealmObjectSchema referralProgramDetailsSchema = schema.b("ReferralProgramDetails")
                .a("textTemplate", String.class)
                .e("textVariables", textVariableSchema)
                .a("imageLink", String.class);

        // The names "detailTextTemplate", "lastSyncedAt" and "detailTextVariables" appear after
        // the two new details links are named. The two details links share one schema.
        RealmObjectSchema referralProgramSchema = schema.c("ReferralProgram")
                .f("detailsSharePage", referralProgramDetailsSchema)
                .f("detailsPostUpload", referralProgramDetailsSchema)
                .j("detailTextTemplate")
                .j("lastSyncedAt")
                .j("detailTextVariables");

        RealmObjectSchema referralProgramConfigurationReferralSchema = schema.b("ReferralProgramConfigurationReferral")
                .a("type", String.class)
                .a("amount", double.class)
                .a("currency", String.class);

        // "referree" and "referrer" share one schema of type, amount and currency.
        RealmObjectSchema referralProgramConfigurationSchema = schema.b("ReferralProgramConfiguration")
                .a("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .f("referree", referralProgramConfigurationReferralSchema)
                .f("referrer", referralProgramConfigurationReferralSchema);

        RealmObjectSchema referralNetWorkConfigurationSchema = schema.b("ReferralNetworkConfiguration")
                .a("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .a("directReferralsAmount", double.class)
                .a("directReferralsCurrency", String.class)
                .a("indirectReferralsAmount", double.class)
                .a("indirectReferralsCurrency", String.class);


        // This reuses the ReferralNetwork schema declared in the step named 12 to 13.
        RealmObjectSchema referralNetworkSchema = schema.c("ReferralNetwork");

        // ReferralExperience is keyed by a required "userUuid", and "lastSyncedAt" appears here as
        // a long.
        schema.b("ReferralExperience")
                .a("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .a("name", String.class)
                .f("referralProgram", referralProgramSchema)
                .f("referralNetwork", referralNetworkSchema)
                .a("lastSyncedAt", long.class)
                .f("referralProgramConfiguration", referralProgramConfigurationSchema)
                .f("referralNetworkConfiguration", referralNetWorkConfigurationSchema);
    }
}
