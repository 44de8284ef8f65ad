/*
 * Schema step that reshapes User and UserAttributes and adds donation and referral network
 * classes. Besides schema changes, it edits row data: it copies the access code saved in
 * preferences onto the logged-in user's row. The referral classes are built leaf first:
 * ReferralNetworkReferree, then ReferralNetworkReferrees, then ReferralNetworkReferreeGroup. This
 * order is needed because each list or object field needs its target schema. The step reads the
 * App preferences manager, so that manager must be usable when the migration runs.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import android.text.TextUtils;

import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion7To8 implements RealmMigratableFromVersionTo {

  @Override
  public void migrate(DynamicRealm realm, RealmSchema schema) {
    final RealmObjectSchema userSchema = schema.get("User");
    userSchema.addField("showDonationFeature", boolean.class);
    //set the stored access code on the logged-in user.
    String loggedInUuid = App.getPrefsManager().getUserUuid();
    // A null or empty uuid skips the transform. This also keeps a null uuid away from the equals
    // call in setAccessCodeForUuid.
    if (!TextUtils.isEmpty(loggedInUuid)) {
      // transform runs the lambda on every User row, but only the row whose uuid matches gets the
      // access code.
      userSchema.transform(obj -> setAccessCodeForUuid(loggedInUuid, obj));
    }

    RealmObjectSchema userAttributeSchema = schema.get("UserAttributes");
    // Of the seven fields created for UserAttributes in the version 6 to 7 step, only userUuid,
    // amountEarningsLifetime and numReferreesConvertedActive remain.
    userAttributeSchema
        .removeField("numReconciledLast30Days")
        .removeField("numReferrees")
        .removeField("numReferreesConverted")
        .removeField("isActive");

    //add donation fields.
    final RealmObjectSchema donationOrganizationSchema = schema.create("DonationOrganization");
    // An int primary key cannot be null by its type, so REQUIRED is not needed here. Ids must
    // still be distinct.
    donationOrganizationSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY)
        .addField("name", String.class)
        .addField("category", String.class)
        .addField("location", String.class)
        .addField("displayUrl", String.class)
        .addField("linkUrl", String.class)
        .addField("description", String.class)
        .addField("bannerImageResourceId", int.class);

    //add referral fields.
    final RealmObjectSchema referreeSchema = schema.create("ReferralNetworkReferree");
    referreeSchema
        .addField("email", String.class)
        .addField("numReferrees", int.class)
        .addField("lastUsed", String.class);

    final RealmObjectSchema referreesSchema = schema.create("ReferralNetworkReferrees");
    referreesSchema
        .addField("userUuid", String.class, FieldAttribute.REQUIRED,
            FieldAttribute.PRIMARY_KEY)
        .addRealmListField("active", referreeSchema)
        .addRealmListField("inactive", referreeSchema)
        .addRealmListField("installed", referreeSchema);

    final RealmObjectSchema textTemplateSchema = schema.get("TextTemplate");
    final RealmObjectSchema referralNetworkSchema = schema.create("ReferralNetworkReferreeGroup");
    referralNetworkSchema
        .addField("userUuid", String.class, FieldAttribute.REQUIRED,
            FieldAttribute.PRIMARY_KEY)
        .addRealmObjectField("description", textTemplateSchema)
        .addRealmObjectField("referrees", referreesSchema)
        .addField("showFeature", boolean.class);

  }

  /**
   * The captured uuid is the receiver of equals, so a row whose uuid is null simply fails the
   * match.
   */
  private static void setAccessCodeForUuid(String uuid, DynamicRealmObject obj) {
    if (uuid.equals(obj.getString("uuid"))) {
      obj.setString("accessCode", App.getPrefsManager().getUserAccessCode());
    }
  }

}
