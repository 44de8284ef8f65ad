/*
 * Realm-persisted icon that stores its type as an enum name and its image as a resource name
 * rather than an id.
 */
package com.rallara.consumer.android.data.source.offer.banner.local

import io.realm.RealmObject

open class OfferBannerIconLocal(
    type: String = "",
    resourceName: String? = null,
    url: String? = null
) : RealmObject() {
    var type: String = type
    var resourceName: String? = resourceName
    var url: String? = url
}
