/*
 * Removes two locally stored feature classes, a feature class and its variable class, from the
 * schema, deleting every stored object of each, and touches no other class.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion71To72 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {

        schema.remove(optimizelyFeatureLocal)
        schema.remove(optimizelyFeatureVariableLocal)
    }

    private companion object {

        private const val optimizelyFeatureLocal = "OptimizelyFeatureLocal"
        private const val optimizelyFeatureVariableLocal = "OptimizelyFeatureVariableLocal"
    }
}
