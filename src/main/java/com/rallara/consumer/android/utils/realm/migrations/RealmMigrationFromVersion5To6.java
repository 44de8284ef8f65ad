/*
 * Schema step that adds gameProgramId to MonitorLocation and distanceToUser to Offer, then builds
 * the text template and game classes. Classes are created from the leaves up, because each
 * addRealmObjectField or addRealmListField call needs its target schema object.
 * TextTemplateVariable comes before TextTemplate, TextTemplate and GameLevel come before
 * GameConfig, and GameConfig comes before GameState. MonitorLocation is read rather than created,
 * so the version 3 to 4 step must have run first.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationFromVersion5To6 implements RealmMigratableFromVersionTo {

  @Override
  public void migrate(DynamicRealm realm, RealmSchema schema) {
    // Append MonitorLocation table
    final RealmObjectSchema monitorLocationSchema = schema.get("MonitorLocation");
    // The field is added without REQUIRED, so it is a nullable string that existing
    // MonitorLocation rows leave unset.
    monitorLocationSchema.addField("gameProgramId", String.class);

    // Append Offer table
    final RealmObjectSchema offerSchema = schema.get("Offer");
    // distanceToUser is a primitive double, so it is non-nullable, unlike the string added above.
    offerSchema.addField("distanceToUser", double.class);

    // Add TextTemplateVariable table
    final RealmObjectSchema textTemplateVariableSchema = schema.create("TextTemplateVariable");
    textTemplateVariableSchema
        .addField("color", String.class)
        .addField("fontWeight", String.class)
        .addField("fontSize", double.class)
        .addField("key", String.class)
        .addField("value", String.class);
    // Add TextTemplate table for text templates
    final RealmObjectSchema textTemplateSchema = schema.create("TextTemplate");
    textTemplateSchema
        .addField("body", String.class)
        .addField("color", String.class)
        .addField("fontWeight", String.class)
        .addField("fontSize", double.class)
        .addRealmListField("variableItems", textTemplateVariableSchema);
    // Add game tables
    final RealmObjectSchema gameLevelSchema = schema.create("GameLevel");
    // GameLevel has no primary key, so rows with the same gameUuid and level can coexist.
    gameLevelSchema
        .addField("gameUuid", String.class, FieldAttribute.REQUIRED)
        .addField("level", int.class)
        .addField("value", double.class);
    final RealmObjectSchema gameConfigSchema = schema.create("GameConfig");
    // All six message fields point to the same TextTemplate class. Each is a single link, not a
    // list.
    gameConfigSchema
        .addField("gameUuid", String.class, FieldAttribute.REQUIRED)
        .addField("gameLengthSecs", long.class)
        .addRealmObjectField("startMessage1", textTemplateSchema)
        .addRealmObjectField("startMessage2", textTemplateSchema)
        .addRealmObjectField("endMessage", textTemplateSchema)
        .addRealmObjectField("referralMessage1", textTemplateSchema)
        .addRealmObjectField("referralMessage2", textTemplateSchema)
        .addRealmObjectField("rewardText", textTemplateSchema)
        .addRealmListField("levels", gameLevelSchema);
    final RealmObjectSchema gameStateSchema = schema.create("GameState");
    // GameState is keyed by userUuid, so at most one game state, with its linked config, is stored
    // per user.
    gameStateSchema
        .addField("userUuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
        .addField("locationUuid", String.class)
        .addField("gameUuid", String.class)
        .addField("promoProgramId", String.class)
        .addField("startTime", long.class)
        .addField("endTime", long.class)
        .addField("level", int.class)
        .addField("referees", int.class)
        .addField("status", String.class)
        .addRealmObjectField("config", gameConfigSchema);
  }

}
