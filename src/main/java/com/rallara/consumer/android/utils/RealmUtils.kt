/*
 * Realm helpers that look up users, sites and offer-limit settings by uuid. Functions on Realm run
 * inside a caller-owned instance, and the Proxy ones return managed objects. Functions on
 * RealmConfiguration open and close their own instance, returning detached copies or writing in a
 * transaction.
 */
package com.rallara.consumer.android.utils

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.local.offerByUuid
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.model.realm.User
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Returns non-nullable but maybe empty collection of user groups list
 */
fun Realm.getUserGroups(): List<String> {
    val user = App.getInstance().getUser(this)
    // Copies the groups into a new list so the result does not follow later Realm changes; a null
    // user or null groups give an empty list.
    return if (user != null && user.groups != null) ArrayList(user.groups!!) else emptyList()
}

fun Realm.getUserProxy(userUuid: String): User? {
    return where(User::class.java)
        .equalTo("uuid", userUuid).findFirst()
}

fun Realm.offersLimitBySiteUuid(siteUuid: String): Int? {
    // Gives the remaining count only when offerLimitEnabled is exactly true; false or null
    // enablement, or a missing site or settings, gives null.
    return offersLimitSettingsBySiteUuid(siteUuid)?.takeIf { it.offerLimitEnabled == true }?.numOffersRemaining
}

fun Realm.offersLimitSettingsBySiteUuid(siteUuid: String): SiteOfferLimitSettings? {
    return siteByUuidProxy(siteUuid)?.siteOfferLimitSettings
}

fun RealmConfiguration.setUserPromoCode(userUuid: String, promoCode: String?) {
    Realm.getInstance(this).use { realm ->
        realm.executeTransaction { tr: Realm ->
            val realmUser = tr.getUserProxy(userUuid)
            realmUser?.addAccessCode(promoCode)
        }
    }
}

fun Realm.siteByOfferUuid(offerUuid: String): Site? {
    val site = siteByOfferUuidProxy(offerUuid)
    return if (site == null) null else copyFromRealm(site)
}

fun Realm.siteByOfferUuidProxy(offerUuid: String): Site? {
    return siteUuidByOfferUuid(offerUuid)?.let { siteByUuidProxy(it) }
}

fun RealmConfiguration.siteByUuid(siteUuid: String): Site? {
    return Realm.getInstance(this).use { realm ->
        val site = realm.siteByUuidProxy(siteUuid)
        // The copy is made before use closes the realm, because a managed object cannot be read
        // once its instance is closed.
        if (site == null) null else realm.copyFromRealm(site)
    }
}

fun Realm.siteByUuidProxy(siteUuid: String): Site? {
    return where(Site::class.java).equalTo("uuid", siteUuid).findFirst()
}

fun Realm.siteUuidByOfferUuid(offerUuid: String): String? {
    return offerByUuid(offerUuid)?.siteUuid
}

fun RealmConfiguration.siteByOfferUuid(offerUuid: String): Site? {
    return Realm.getInstance(this).use { realm -> realm.siteByOfferUuid(offerUuid) }
}
