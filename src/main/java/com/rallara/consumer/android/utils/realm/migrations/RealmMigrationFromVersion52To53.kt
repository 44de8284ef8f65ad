/*
 * Moves a version 52 Realm schema to version 53. It adds a showHubViewFeature flag to User and a
 * hubViewHeaderImage string to SiteInfo, and creates an empty PositionConfig table keyed by uuid.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

class RealmMigrationFromVersion52To53 : RealmMigratableFromVersionTo {
    companion object {
        /**
         * NOTE: All Realm object fields are public, so not to be removed!
         */
        // [User] Model fields
        const val showHubViewFeature = "showHubViewFeature"

        // [SiteInfo] Model fields
        const val hubViewHeaderImage = "hubViewHeaderImage"

        // [PositionConfig] Model fields
        const val userUuid = "userUuid"
        const val uuid = "uuid"
        const val type = "type"
        const val position = "position"
        const val shouldDisplay = "shouldDisplay"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Adding a boxed Boolean and then calling setNullable(false) leaves a required boolean
        // column. Realm fills existing User rows with false.
        schema.get("User")!!
            .addField(showHubViewFeature, Boolean::class.javaObjectType)
            .setNullable(showHubViewFeature, false)

        schema.get("SiteInfo")!!
            .addField(hubViewHeaderImage, String::class.java)

        // type is marked required, while position and shouldDisplay are primitives and so non-null
        // as well. Only uuid and userUuid are strings.
        schema
            .create("PositionConfig")
            .addField(uuid, String::class.java, REQUIRED, PRIMARY_KEY)
            .addField(userUuid, String::class.java, REQUIRED)
            .addField(type, Int::class.java, REQUIRED)
            .addField(position, Int::class.java)
            .addField(shouldDisplay, Boolean::class.java)
    }
}
