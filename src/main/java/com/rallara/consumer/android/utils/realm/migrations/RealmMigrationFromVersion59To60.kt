/*
 * For the step from version 59 to 60, removes linkedUuid from MonitorLocation and creates a new
 * LocationRedirect class keyed by linkedUuid. The removal uses ?., so an absent MonitorLocation is
 * skipped, but LocationRedirect is created unconditionally. Both constant groups hold the same
 * string, so the field name that leaves MonitorLocation comes back as the primary key of
 * LocationRedirect.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationFromVersion59To60 : RealmMigratableFromVersionTo {

    private companion object {
        // MonitorLocation fields
        const val monitorLocationLinkedUuid = "linkedUuid"

        // LocationRedirect fields
        const val linkedUuid = "linkedUuid"
        const val latitude = "latitude"
        const val longitude = "longitude"
        const val radiusInMeters = "radiusInMeters"
        const val name = "name"
        const val notificationText = "notificationText"
        const val address = "address"
        const val locality = "locality"
        const val region = "region"
        const val postalCode = "postalCode"
        const val offerCategory = "offerCategory"
        const val lastTimeUpdated = "lastTimeUpdated"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("MonitorLocation")?.removeField(monitorLocationLinkedUuid)
        // latitude, longitude and radiusInMeters are primitive doubles, and lastTimeUpdated is a
        // primitive long, so all of them are non-nullable. Only name, notificationText and the
        // address parts may be null.
        schema.create("LocationRedirect").apply {
            // REQUIRED on this String primary key means no LocationRedirect can be keyed by null.
            addField(linkedUuid, String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            addField(latitude, Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField(longitude, Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField(radiusInMeters, Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField(name, String::class.java)
            addField(notificationText, String::class.java)
            addField(address, String::class.java)
            addField(locality, String::class.java)
            addField(region, String::class.java)
            addField(postalCode, String::class.java)
            addField(offerCategory, String::class.java, FieldAttribute.REQUIRED)
            addField(lastTimeUpdated, Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        }
    }
}
