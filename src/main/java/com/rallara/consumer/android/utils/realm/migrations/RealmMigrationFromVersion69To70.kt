package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.b1_2
import io.realm.p_2

class RealmMigrationFromVersion69To70 : RealmMigratableFromVersionTo {

    override fun migrate(realm: p_2, schema: b1_2) {

        // The link field is removed from User before the CreditCard class is dropped, so no
        // remaining field points at a removed class.
        schema.c(userClassName)?.j(creditCardsFieldName)
        schema.j(creditCardClassName)
    }

    private companion object {

        private const val creditCardClassName = "CreditCard"

        private const val userClassName = "User"

        private const val creditCardsFieldName = "creditCards"
    }
}
