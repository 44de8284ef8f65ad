package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Migration step named for versions 16 to 17. It declares Constants and Invitation, each keyed by
 * a required, unique text "id".
 */
public class RealmMigrationFromVersion16To17 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema stringObjectSchema = schema.c("RealmString");

        schema.b("Constants")
                .a("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .e("upsideAreaCodes", stringObjectSchema)
                .a("expectedLifetimeRefereeValue", double.class)
                .a("expectedLifetimeRefereeValueCurrency", String.class)
                .a("maxReferralPromptPerInvitee", int.class);

        // Both invitation timestamps are declared as String, not Date, so any code reading them
        // must parse the text itself.
        schema.b("Invitation")
                .a("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .a("inviterUuid", String.class)
                .a("invitedUuid", String.class)
                .a("inviteTimestamp", String.class)
                .a("inviteAcceptedTimestamp", String.class)
                .a("invitedContactInfo", String.class)
                .a("invitedContactType", String.class)
                .a("invitedFirstName", String.class)
                .a("invitedLastName", String.class)
                .a("inviteStatus", String.class)
                .a("acceptStatus", String.class)
                .a("invitationHash", String.class)
                .a("invitationLink", String.class)
                .a("promptCount", int.class);
    }
}
