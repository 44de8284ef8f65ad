/*
 * Moves a version 45 Realm schema to version 46. migrate adds an offerLimitReached flag to
 * OfferState and creates a SiteOfferLimitSettings table keyed by siteUuid, whose two text links
 * point at TextTemplate. It then links each Site to that table, so the creation has to come first.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

/**
 * Migration to encapsulate additions from the 46th changeset to the Realm Database
 *
 * Changes contained:
 *  - Add [SiteOfferLimitSettings] realm object
 */
class RealmMigrationFromVersion45To46 : RealmMigratableFromVersionTo {
    companion object {
        /**
         * [SiteOfferLimitSettings] Model Fields
         */
        const val siteUuid = "siteUuid"
        const val offerLimitEnabled = "offerLimitEnabled"
        const val offerLimitPeriod = "offerLimitPeriod"
        const val numOffersRemaining = "numOffersRemaining"
        const val noOffersRemainingCardText = "noOffersRemainingCardText"
        const val noOffersRemainingDetailsText = "noOffersRemainingDetailsText"

        /**
         * [OfferState] Model Fields
         */
        const val offerLimitReached = "offerLimitReached"

        /**
         * [Site] Model Fields
         */
        const val siteOfferLimitSettings = "siteOfferLimitSettings"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("OfferState")!!
                .addField(offerLimitReached, Boolean::class.java)

        // The !! throws if TextTemplate is missing. The schema object is fetched once and reused
        // for both text links.
        val textTemplateSchema = schema.get("TextTemplate")!!
        // Boolean::class.java and Int::class.java are JVM primitives, which Realm treats as
        // required. Each setNullable(…, true) call is what lets these three columns hold null.
        val siteOfferLimitSettingsSchema = schema.create("SiteOfferLimitSettings")
                .addField(siteUuid, String::class.java, REQUIRED, PRIMARY_KEY)
                .addField(offerLimitEnabled, Boolean::class.java).setNullable(offerLimitEnabled, true)
                .addField(offerLimitPeriod, Boolean::class.java).setNullable(offerLimitPeriod, true)
                .addField(numOffersRemaining, Int::class.java).setNullable(numOffersRemaining, true)
                .addRealmObjectField(noOffersRemainingCardText, textTemplateSchema)
                .addRealmObjectField(noOffersRemainingDetailsText, textTemplateSchema)

        // addRealmObjectField needs the schema object created above. Existing Site rows start with
        // a null link.
        schema.get("Site")!!
                .addRealmObjectField(siteOfferLimitSettings, siteOfferLimitSettingsSchema)
    }
}
