/*
 * Reads the current user from a Realm opened for this call and copies it out of Realm. It then
 * parses groupOfferCategories into offer categories, or returns an empty list when no user exists.
 * use closes the Realm afterward.
 */
package com.rallara.consumer.android.utils

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.offer.category.utils.OfferCategoryUtils

import io.realm.Realm
import io.realm.RealmConfiguration

class UserUtils(private val realmConfig: RealmConfiguration, private val offerCategoryUtils: OfferCategoryUtils) {

    fun getUserSupportedOfferCategories(): List<OfferCategory> {
        return Realm.getInstance(realmConfig).use { realm ->
            App.getInstance().getUser(realm)?.let { realm.copyFromRealm(it) }?.let { user ->
                offerCategoryUtils.parseSupportedOfferCategoriesStrs(user.groupOfferCategories)
            } ?: emptyList()
        }
    }
}
