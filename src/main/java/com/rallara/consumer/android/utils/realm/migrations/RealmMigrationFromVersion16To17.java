/*
 * Adds two classes for version 17 without changing existing ones. Constants, keyed by a required
 * string id, holds area codes as a RealmString list, an expected lifetime referee value with its
 * currency, and a cap on referral prompts per invitee. Invitation, also keyed by a required id,
 * records the inviter and invited uuids, the invitee's contact details and names, status strings,
 * a hash, a link and a prompt count.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion16To17 implements RealmMigratableFromVersionTo {
    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema stringObjectSchema = schema.get("RealmString");

        // Constants is created with no rows, so nothing needs transforming.
        schema.create("Constants")
                .addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("upsideAreaCodes", stringObjectSchema)
                .addField("expectedLifetimeRefereeValue", double.class)
                .addField("expectedLifetimeRefereeValueCurrency", String.class)
                .addField("maxReferralPromptPerInvitee", int.class);

        // Both timestamp fields are plain strings rather than Date fields.
        schema.create("Invitation")
                .addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("inviterUuid", String.class)
                .addField("invitedUuid", String.class)
                .addField("inviteTimestamp", String.class)
                .addField("inviteAcceptedTimestamp", String.class)
                .addField("invitedContactInfo", String.class)
                .addField("invitedContactType", String.class)
                .addField("invitedFirstName", String.class)
                .addField("invitedLastName", String.class)
                .addField("inviteStatus", String.class)
                .addField("acceptStatus", String.class)
                .addField("invitationHash", String.class)
                .addField("invitationLink", String.class)
                .addField("promptCount", int.class);
    }
}
