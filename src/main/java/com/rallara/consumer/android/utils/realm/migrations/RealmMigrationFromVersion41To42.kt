/*
 * Builds the new classes in dependency order, each linking only to classes made before it and
 * reusing the existing TextTemplate class for text fields. It then extends Offer with a banners
 * list and a history earnings icon link and sets the banners of every existing offer.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema
import timber.log.Timber

/**
 * Version 42 bit refactoring of offer banner and history list icon
 *
 */
class RealmMigrationFromVersion41To42 : RealmMigratableFromVersionTo {
    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        val textTemplateSchema = schema.get("TextTemplate")

        // Created before BillboardLocal, whose button link targets it.
        val buttonSchema = schema.create("ComponentButtonLocal").
            addRealmObjectField("text", textTemplateSchema).
            addField(color, String::class.java).
            addField(action, String::class.java)

        // Billboards are keyed by uuid and belong to a required userUuid; headline and description
        // both link to TextTemplate.
        val billboardSchema = schema.create("BillboardLocal").
            addField(uuid, String::class.java, REQUIRED, PRIMARY_KEY).
            addField(userUuid, String::class.java, REQUIRED).
            addField(action, String::class.java).
            addField(color, String::class.java).
            addField(imageUrl, String::class.java).
            addRealmObjectField(headline, textTemplateSchema).
            addRealmObjectField(description, textTemplateSchema).
            addRealmObjectField(button, buttonSchema)

        // Created before OfferBannerLocal so that the banner's icon link can target it; type is
        // required, while resourceName and url are optional.
        val bannerIconSchema = schema.create("OfferBannerIconLocal").
            addField(type, String::class.java, REQUIRED).
            addField(resourceName, String::class.java).
            addField(url, String::class.java)

        // Banners are keyed by uuid and tied to a required offerUuid; this class must exist before
        // Offer gets its banners list.
        val bannerSchema = schema.create("OfferBannerLocal").
            addField(uuid, String::class.java, REQUIRED, PRIMARY_KEY).
            addField(offerUuid, String::class.java, REQUIRED).
            addRealmObjectField(title, textTemplateSchema).
            addRealmObjectField(body, textTemplateSchema).
            addField(action, String::class.java).
            addField(backgroundColor, String::class.java).
            addRealmObjectField(icon, bannerIconSchema)

        // Keyed by offerUuid, so at most one earnings icon is stored per offer uuid.
        val offerHistoryListEarningsIconSchema = schema.create("OfferHistoryListEarningsIconLocal").
            addField(offerUuid, String::class.java, REQUIRED, PRIMARY_KEY).
            addField(type, String::class.java, REQUIRED).
            addField(resourceName, String::class.java).
            addField(url, String::class.java)

        // transform visits each existing Offer, and runCatching keeps a failure on one object from
        // stopping the rest of the migration.
        schema.get("Offer")!!.
            addRealmListField(banners, bannerSchema).
            addRealmObjectField(offerHistoryListEarningsIcon, offerHistoryListEarningsIconSchema).
            transform { offer ->
                runCatching {
                    // Every offer starts with an empty banners list
                    offer.setList(banners, Utils.copyListToRealmList(listOf<DynamicRealmObject>()))
                }.onFailure {
                    // The failure is only logged, so that offer keeps whatever banners value the
                    // new field started with.
                    Timber.e(it)
                }
            }
    }

    /**
     * Field names shared by several classes; for example, uuid is the primary key of both
     * BillboardLocal and OfferBannerLocal.
     */
    private companion object {
        const val text = "text"
        const val color = "color"
        const val action = "action"
        const val userUuid = "userUuid"
        const val headline = "headline"
        const val button = "button"
        const val description = "description"
        const val uuid = "uuid"
        const val imageUrl = "imageUrl"
        const val body = "body"
        const val url = "url"
        const val resourceName = "resourceName"
        const val type = "type"
        const val offerUuid = "offerUuid"
        const val title = "title"
        const val backgroundColor = "backgroundColor"
        const val icon = "icon"
        const val banners = "banners"
        const val offerHistoryListEarningsIcon = "offerHistoryListEarningsIcon"
    }
}
