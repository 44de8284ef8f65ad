/*
 * Moves the schema from version 62 to 63. It creates HoursByDay with a link to the existing Hours
 * class, then gives SiteInfo two required flags and a list of HoursByDay. It also gives User a
 * required isPWGCEnabled flag. HoursByDay must exist before the list field can point at it.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationFromVersion62To63 : RealmMigratableFromVersionTo {

    private companion object {
        // HoursByDay fields
        const val dayLabel = "dayLabel"
        const val day = "day"
        const val isOpen24Hours = "isOpen24Hours"
        const val isHoursAvailable = "isHoursAvailable"
        const val hours = "hours"

        // SiteInfo fields
        const val isAnyHoursInfoAvailable = "isAnyHoursInfoAvailable"
        const val isOpen24HoursAllWeek = "isOpen24HoursAllWeek"
        const val hoursByDays = "hoursByDays"

        // User fields
        const val isPWGCEnabled = "isPWGCEnabled"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        val hoursByDaySchema = schema.create("HoursByDay").apply {
            addField(dayLabel, String::class.java)
            addField(day, Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField(isOpen24Hours, Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField(isHoursAvailable, Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            // The !! throws NullPointerException if the Hours class is missing.
            addRealmObjectField(hours, schema["Hours"]!!)
        }

        schema["SiteInfo"]?.run {
            // addField returns the same SiteInfo schema, so the nested run blocks all act on
            // SiteInfo. Existing rows get false for both flags and an empty hoursByDays list.
            addField(isAnyHoursInfoAvailable, Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)?.run {
                addField(isOpen24HoursAllWeek, Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)?.run {
                    addRealmListField(hoursByDays, hoursByDaySchema)
                }
            }
        }

        schema["User"]?.run {
            addField(isPWGCEnabled, Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        }
    }
}
