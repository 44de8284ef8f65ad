/*
 * Moves a version 49 Realm schema to version 50 by creating two empty feature tables. One table
 * holds a row per feature with an enabled flag. The other holds a row per feature variable with
 * typed value columns. Both tables are keyed by uuid and carry userUuid and featureKey as required
 * strings. Column names are public constants in the companion, while the two table names stay
 * private to it.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

/**
 * Migration to encapsulate additions from the 50th changeset to the Realm Database
 *
 * Changes contained:
 *  * Add [OptimizelyFeatureLocal] realm object
 *  * Add [OptimizelyFeatureVariableLocal] realm object
 */
class RealmMigrationFromVersion49To50 : RealmMigratableFromVersionTo {
    companion object {
        /**
         * [OptimizelyFeatureLocal] && [OptimizelyFeatureVariableLocal] Model Fields
         */
        const val featureKey = "featureKey"
        const val featureEnabled = "featureEnabled"
        const val userUuid = "userUuid"
        const val uuid = "uuid"

        /**
         * [OptimizelyFeatureVariableLocal] Model Fields
         */
        const val variableKey = "variableKey"
        const val variableDouble = "variableDouble"
        const val variableInteger = "variableInteger"
        const val variableString = "variableString"
        const val variableBoolean = "variableBoolean"

        /**
         * Private Realm Object Names
         */
        private const val optimizelyFeatureLocal = "OptimizelyFeatureLocal"
        private const val optimizelyFeatureVariableLocal = "OptimizelyFeatureVariableLocal"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // featureEnabled is a required primitive boolean, so every feature row has a definite on
        // or off value.
        schema
                .create(optimizelyFeatureLocal)
                .addField(uuid, String::class.java, REQUIRED, PRIMARY_KEY)
                .addField(userUuid, String::class.java, REQUIRED)
                .addField(featureKey, String::class.java, REQUIRED)
                .addField(featureEnabled, Boolean::class.java, REQUIRED)

        // javaObjectType yields boxed Double, Integer and Boolean, which Realm stores as nullable.
        // Along with the plain String, each of the four value columns may be null in any variable
        // row.
        schema
                .create(optimizelyFeatureVariableLocal)
                .addField(uuid, String::class.java, REQUIRED, PRIMARY_KEY)
                .addField(userUuid, String::class.java, REQUIRED)
                .addField(featureKey, String::class.java, REQUIRED)
                .addField(variableKey, String::class.java, REQUIRED)
                .addField(variableDouble, Double::class.javaObjectType)
                .addField(variableInteger, Int::class.javaObjectType)
                .addField(variableString, String::class.java)
                .addField(variableBoolean, Boolean::class.javaObjectType)
    }
}
