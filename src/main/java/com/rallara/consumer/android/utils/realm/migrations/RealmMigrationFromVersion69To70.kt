/*
 * Removes the creditCards field from User and then the CreditCard class with all its stored data.
 * The field goes first so User no longer carries it once the class is gone, and a missing User is
 * skipped.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion69To70 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {

        schema.get(userClassName)?.removeField(creditCardsFieldName)
        schema.remove(creditCardClassName)
    }

    private companion object {

        private const val creditCardClassName = "CreditCard"

        private const val userClassName = "User"

        private const val creditCardsFieldName = "creditCards"
    }
}
