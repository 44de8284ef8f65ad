/*
 * Schema step that creates DetailStatusCode and BonusEarning, then extends OfferState, Earning and
 * SVRedemption with links to them and adds a string field to SVItemInfo. DetailStatusCode is
 * created first because BonusEarning, Earning and SVRedemption all list it through
 * addRealmListField, which needs its schema object. The schema.get calls expect those four classes
 * to exist already.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion4To5 implements RealmMigratableFromVersionTo {

  @Override
  public void migrate(DynamicRealm realm, RealmSchema schema) {
    // Create DetailStatusCode table
    final RealmObjectSchema detailStatusCodeschema = schema.create("DetailStatusCode");
    // DetailStatusCode holds only its primary key, so each distinct status string is one row that
    // many lists can share.
    detailStatusCodeschema
        .addField("value", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY);
    // Create BonusEarning table
    final RealmObjectSchema bonusEarningSchema = schema.create("BonusEarning");
    // The componentState_ prefix pairs a state string with a list of status codes. The same pair
    // is added to Earning and SVRedemption below.
    bonusEarningSchema
        .addField("uuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
        .addField("offerUuid", String.class)
        .addField("cashBonusPerGallon", double.class)
        .addField("upsideCreditBonusPerGallon", double.class)
        .addField("flatCashBonus", double.class)
        .addField("flatUpsideCreditBonus", double.class)
        .addField("gallonsBought", double.class)
        .addField("componentState_state", String.class)
        .addRealmListField("componentState_detailStatusCodes", detailStatusCodeschema);

    // Append OfferState table
    schema.get("OfferState")
        .addRealmListField("bonusEarnings", bonusEarningSchema);

    // Append ComponentState fields
    schema.get("Earning")
        .addField("componentState_state", String.class)
        .addRealmListField("componentState_detailStatusCodes", detailStatusCodeschema);

    // Append ComponentState fields
    schema.get("SVRedemption")
        .addField("componentState_state", String.class)
        .addRealmListField("componentState_detailStatusCodes", detailStatusCodeschema);

    // Append SVItemInfo table
    schema.get("SVItemInfo")
        .addField("transactionUuid", String.class);
  }

}
