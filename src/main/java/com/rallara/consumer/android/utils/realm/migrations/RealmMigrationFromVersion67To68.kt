package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.FieldAttribute
import io.realm.b1_2
import io.realm.p_2

class RealmMigrationFromVersion67To68 : RealmMigratableFromVersionTo {

    override fun migrate(realm: p_2, schema: b1_2) {

        // Does nothing if "Offer" is absent; existing offers get the default value for the new
        // required boolean.
        schema.c("Offer")?.a(IS_DISCOVERY_2_GENERATED, Boolean::class.java, FieldAttribute.REQUIRED)
    }

    private companion object {

        private const val IS_DISCOVERY_2_GENERATED = "isDiscovery2Generated"
    }
}
