package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

/**
 * Migration to encapsulate additions from the 52nd changeset to the Realm Database
 *
 * Changes contained:
 * - Add [CobrandLocal] Realm object
 */
class RealmMigrationFromVersion51To52 : RealmMigratableFromVersionTo {
    /**
     * Primary key uuid; userUuid ties each cobrand to a user.
     */
    companion object {
        /**
         * [CobrandLocal] Model Fields
         */
        const val uuid = "uuid"
        const val userUuid = "userUuid"
        const val name = "name"

        /**
         * [User] Model Fields
         */
        const val cobrands = "cobrands"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        val cobrandFieldsSchema = schema
            .create("CobrandLocal")
            .addField(uuid, String::class.java, REQUIRED, PRIMARY_KEY)
            .addField(userUuid, String::class.java, REQUIRED)
            .addField(name, String::class.java)

        // Unlike other migrations, a missing "User" class is skipped here rather than failing.
        schema.get("User")?.addRealmListField(cobrands, cobrandFieldsSchema)
    }
}
