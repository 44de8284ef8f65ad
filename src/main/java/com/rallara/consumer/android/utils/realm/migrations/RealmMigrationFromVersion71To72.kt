package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.b1_2
import io.realm.p_2

class RealmMigrationFromVersion71To72 : RealmMigratableFromVersionTo {

    override fun migrate(realm: p_2, schema: b1_2) {

        // Both local feature classes are dropped, along with any rows stored in them.
        schema.j(optimizelyFeatureLocal)
        schema.j(optimizelyFeatureVariableLocal)
    }

    private companion object {

        private const val optimizelyFeatureLocal = "OptimizelyFeatureLocal"
        private const val optimizelyFeatureVariableLocal = "OptimizelyFeatureVariableLocal"
    }
}
