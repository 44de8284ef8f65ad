/*
 * Realm-stored extra display data for a site, keyed by site UUID: display name, share text and
 * street view settings.
 */
package com.rallara.consumer.android.data.source.site.local

import androidx.annotation.Keep
import com.rallara.consumer.android.model.realm.StreetViewProperties
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that Realm
 * uses to build instances.
 */
@Keep
open class SiteAdditionalProperties(
    siteUuid: String = "",
    displayName: String? = null,
    shareSiteText: String? = null,
    streetViewProperties: StreetViewProperties? = null
) : RealmObject() {

    /**
     * Primary key, so there is at most one row per site.
     */
    @PrimaryKey
    @Required
    open var siteUuid: String = siteUuid

    open var displayName: String? = displayName

    open var shareSiteText: String? = shareSiteText

    open var streetViewProperties: StreetViewProperties? = streetViewProperties

    companion object {
        /**
         * Field name for Realm queries on siteUuid.
         */
        const val KEY_SITE_UUID = "siteUuid"
    }
}
