/*
 * Adds a nullable upgradeable Boolean to LocalRealmPaymentMethod for the step from version 65 to
 * 66.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationFromVersion65to66: RealmMigratableFromVersionTo {
    private companion object {
        private const val localRealmPaymentMethodClassName = "LocalRealmPaymentMethod"
        private const val UPGRADEABLE = "upgradeable"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // The step is skipped when the class is absent. Existing payment methods start with null,
        // which the boxed type allows.
        schema.get(localRealmPaymentMethodClassName)
            ?.addField(UPGRADEABLE, Boolean::class.javaObjectType)
    }
}
