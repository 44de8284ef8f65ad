/*
 * Moves a version 48 Realm schema to version 49 by moving part of Site into a new
 * SiteAdditionalProperties table. migrate creates that table keyed by siteUuid and adds
 * maxDiscount plus a link to the new table on Site. A transform then copies each Site's
 * street-view link and displayName into a new row and links that row back. The two old Site
 * columns are removed only afterwards, so the copy must stay ahead of the removals or the data
 * would be gone.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

/**
 * Migration to encapsulate additions from the 49th changeset to the Realm Database
 *
 * Changes contained:
 * - Add new fields to [Site] Realm object
 * - Add [SiteAdditionalProperties] Realm object
 * - Remove [streetViewProperties] field from and [displayName] from [Site] Realm object
 */
class RealmMigrationFromVersion48To49 : RealmMigratableFromVersionTo {

    @Deprecated("Not used.")
    private companion object {
        /**
         * [Site] Model Fields
         */
        @Deprecated("Not used.")
        const val uuid = "uuid"

        @Deprecated("Not used.")
        const val streetViewProperties = "streetViewProperties"

        @Deprecated("Not used.")
        const val displayName = "displayName"

        // Add new fields to the [Site] realm object
        @Deprecated("Not used.")
        const val shareSiteText = "shareSiteText"

        @Deprecated("Not used.")
        const val maxDiscount = "maxDiscount"

        @Deprecated("Not used.")
        const val siteAdditionalProperties = "siteAdditionalProperties"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // This is fetched first because the new table's streetViewProperties link needs it. The !!
        // throws if StreetViewProperties is absent.
        val streetViewPropertiesRealmObjectSchema = schema.get("StreetViewProperties")!!

        val siteAdditionalPropertiesRealmObjectSchema = schema.create("SiteAdditionalProperties")
            .addField("siteUuid", String::class.java, REQUIRED, PRIMARY_KEY)
            .addField("displayName", String::class.java)
            .addField("shareSiteText", String::class.java)
            .addRealmObjectField("streetViewProperties", streetViewPropertiesRealmObjectSchema)

        // maxDiscount is a primitive float made nullable, so existing Sites get null for it.
        schema.get("Site")!!
            .addField(maxDiscount, Float::class.java).setNullable(maxDiscount, true)
            .addRealmObjectField(siteAdditionalProperties, siteAdditionalPropertiesRealmObjectSchema)
            .transform { site ->
                val sitePrimaryKey = site.getString(uuid)
                // getObject returns the linked row, or null when the Site had no street-view link;
                // either value is copied as is.
                val streetViewPropertiesObject = site.getObject(streetViewProperties)
                val displayNameValue = site.getString(displayName)

                // The new row reuses the Site's uuid as its primary key, giving one
                // SiteAdditionalProperties row per Site. For example, a Site with uuid A and
                // displayName B yields a row keyed A that holds B, and the Site's
                // siteAdditionalProperties link then points at that row.
                realm.createObject("SiteAdditionalProperties", sitePrimaryKey).apply {
                    set(streetViewProperties, streetViewPropertiesObject)
                    set(displayName, displayNameValue)
                }.also { siteAdditional ->
                    site.set(siteAdditionalProperties, siteAdditional)
                }
            }
            // Remove [streetViewProperties] field
            .removeField(streetViewProperties)
            // Remove [displayName] field
            .removeField(displayName)
    }
}
