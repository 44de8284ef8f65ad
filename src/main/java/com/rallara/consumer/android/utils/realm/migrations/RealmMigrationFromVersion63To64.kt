/*
 * Creates the LocalRealmPaymentMethod class for the step from version 63 to 64. Apart from the two
 * required uuids, every field is nullable. payEnabled uses the boxed Boolean, so it can hold null
 * as well as true or false. Nothing that already exists is read or changed.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationFromVersion63To64: RealmMigratableFromVersionTo {
    private companion object {
        /**
         * This class name has to match the string that the step from version 65 to 66 looks up
         * when it adds upgradeable.
         */
        private const val localRealmPaymentMethodClassName = "LocalRealmPaymentMethod"
        private const val userUuid = "userUuid"
        private const val cardUuid = "cardUuid"
        private const val cardType = "cardType"
        private const val createdAt = "createdAt"
        private const val firstSix = "firstSix"
        private const val lastFour = "lastFour"
        private const val payEnabled = "payEnabled"
        private const val paymentMethodType = "paymentMethodType"
        private const val paymentMethodUuid = "paymentMethodUuid"
        private const val processorPaymentMethodId = "processorPaymentMethodId"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // The primary key is cardUuid, so each card has at most one stored row. Many rows can
        // share the same userUuid.
        schema.create(localRealmPaymentMethodClassName)
            .addField(userUuid, String::class.java, FieldAttribute.REQUIRED)
            .addField(cardUuid, String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField(cardType, String::class.java)
            .addField(createdAt, String::class.java)
            .addField(firstSix, String::class.java)
            .addField(lastFour, String::class.java)
            .addField(payEnabled, Boolean::class.javaObjectType)
            .addField(paymentMethodType, String::class.java)
            .addField(paymentMethodUuid, String::class.java)
            .addField(processorPaymentMethodId, String::class.java)
    }
}
