package com.rallara.consumer.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.common.base.Optional
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Carousel
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.Site
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import io.realm.Sort
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import com.rallara.consumer.android.model.realm.Location as OfferLocation

/**
 * The offers the map shows and the user's own offers in Realm: keeps the offers of the last refresh
 * filtered by the chosen category, the selected offer and the map's markers, and answers questions
 * about the user's claimed and reconciled offers.
 */
class OfferHandler {

    companion object {
        /** Uuids of the offers stored by the last offers refresh, in the order the server sent them. */
        private val refreshedOfferUuids: MutableList<String> = mutableListOf()

        @JvmStatic
        fun setRefreshedOfferUuids(offerUuids: List<String>) {
            synchronized(refreshedOfferUuids) {
                refreshedOfferUuids.clear()
                refreshedOfferUuids.addAll(offerUuids)
            }
        }

        @JvmStatic
        fun removeRefreshedOffers() {
            synchronized(refreshedOfferUuids) { refreshedOfferUuids.clear() }
        }

        private fun refreshedOfferUuids(): List<String> = synchronized(refreshedOfferUuids) { refreshedOfferUuids.toList() }
    }

    private val createdOfferUuidsFiltered: MutableList<String> = mutableListOf()
    private var selectedOfferUuid: String? = null
    private var userLocation: Location? = null
    private var markersMarkerOptionsMap: MutableMap<Marker, MarkerOptions> = HashMap()
    private val pinBitmaps: MutableMap<String, Bitmap> = HashMap()

    private val userUuid: String?
        get() = App.getPrefsManager().userUuid

    // region created offers of the last refresh

    /**
     * Keeps the refreshed offers that are still CREATED and of [offerCategory] (all categories when
     * null), in rank order.
     */
    fun changeOfferTypeFiltering(realm: Realm, offerCategory: OfferCategory?) {
        val uuids = refreshedOfferUuids()
        val offers = if (uuids.isEmpty()) emptyList() else realm.where(Offer::class.java)
            .`in`("uuid", uuids.toTypedArray(), Case.SENSITIVE)
            .equalTo("state.status", OfferLocalState.CREATED.name)
            .sort("rank", Sort.ASCENDING)
            .findAll()
            .filter { offerCategory == null || OfferCategory.from(it.type) == offerCategory }
        synchronized(createdOfferUuidsFiltered) {
            createdOfferUuidsFiltered.clear()
            createdOfferUuidsFiltered.addAll(offers.map { it.uuid })
        }
        selectedOfferUuid?.let { showSelectedOfferOnTop(it) }
    }

    fun getCreatedOfferUuidsFiltered(): List<String> = synchronized(createdOfferUuidsFiltered) { createdOfferUuidsFiltered.toList() }

    fun getCreatedOffersFiltered(realm: Realm): List<Offer> {
        val uuids = getCreatedOfferUuidsFiltered()
        if (uuids.isEmpty()) return emptyList()
        val byUuid = realm.where(Offer::class.java)
            .`in`("uuid", uuids.toTypedArray(), Case.SENSITIVE)
            .findAll()
            .associateBy { it.uuid }
        return uuids.mapNotNull { byUuid[it] }
    }

    fun getCreatedOffersFiltered(realm: Realm, predicate: Predicate<Offer>): List<Offer> =
        getCreatedOffersFiltered(realm).filter { predicate.test(it) }

    fun clearFilteredOffers() {
        synchronized(createdOfferUuidsFiltered) { createdOfferUuidsFiltered.clear() }
    }

    /** Deletes the user's CREATED offers; claimed and past offers stay. */
    fun removeCreatedOffers() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(Offer::class.java)
                    .equalTo("state.status", OfferLocalState.CREATED.name)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
        clearFilteredOffers()
    }

    fun getCarousels(realm: Realm): List<Carousel> =
        realm.where(Carousel::class.java)
            .equalTo("userUuid", userUuid)
            .sort("position", Sort.ASCENDING)
            .findAll()

    /** Stores each filtered offer's distance to the user's last known location, in miles as the offers refresh stores it. */
    fun updateOffersParams(realm: Realm) {
        val location = userLocation ?: return
        val offers = getCreatedOffersFiltered(realm)
        realm.executeTransaction {
            offers.forEach { offer ->
                val offerLocation = it.where(OfferLocation::class.java)
                    .equalTo(OfferLocation.KEY_SITE_UUID, offer.siteUuid)
                    .findFirst() ?: return@forEach
                offer.distanceToUser = Utils.convertMetersToMiles(Utils.calcDistance(
                    location.latitude, location.longitude, offerLocation.latitude, offerLocation.longitude
                ))
            }
        }
    }

    fun setUserLocation(location: Location?) {
        userLocation = location
    }

    fun saveNeedRefreshOffers(need: Boolean) {
        App.getPrefsManager().saveNeedRefreshOffers(need)
    }

    fun isNeedRefreshOffers(): Boolean = App.getPrefsManager().isNeedRefreshOffers

    /** True when gas offer margins were low at the last refresh and a gas offer is shown. */
    fun isShowDealometer(realm: Realm): Boolean =
        App.getPrefsManager().areDealometerGasOfferMarginsWereLowLastOffersRefresh() &&
            getCreatedOffersFiltered(realm).any { OfferCategory.from(it.type) == OfferCategory.GAS }

    /** Average discount per gallon of the gas offers among [offers]; 0 without gas offers. */
    fun getAverageGasOfferMargin(offers: List<Offer>): Double {
        val margins = offers
            .filter { it.isValid && OfferCategory.from(it.type) == OfferCategory.GAS }
            .mapNotNull { offer ->
                val discounts = offer.discounts ?: return@mapNotNull null
                (discounts.firstOrNull { it.gasType == offer.gasType } ?: discounts.firstOrNull())?.discountPerGallon
            }
        return if (margins.isEmpty()) 0.0 else margins.average()
    }

    // endregion

    // region selection and markers

    /** Selects the filtered offer at [position]; null clears the selection. */
    fun setSelectedOffer(position: LatLng?) {
        selectedOfferUuid = position?.let { getOfferUuidByLocation(it) }
    }

    fun getSelectedOfferUuid(): String? = selectedOfferUuid

    fun getSelectedOffer(realm: Realm): Offer? = selectedOfferUuid?.let { getOffer(realm, it) }

    /** Moves the offer to the front of the filtered list, so its pin is drawn above the others. */
    fun showSelectedOfferOnTop(offerUuid: String) {
        synchronized(createdOfferUuidsFiltered) {
            if (createdOfferUuidsFiltered.remove(offerUuid)) {
                createdOfferUuidsFiltered.add(0, offerUuid)
            }
        }
    }

    fun getMarkersMarkerOptionsMap(): MutableMap<Marker, MarkerOptions> = markersMarkerOptionsMap

    fun setMarkersMarkerOptionsMap(markersMarkerOptionsMap: MutableMap<Marker, MarkerOptions>) {
        this.markersMarkerOptionsMap = markersMarkerOptionsMap
    }

    /** The filtered offer whose location is at [position], or null. */
    fun getOfferUuidByLocation(position: LatLng?): String? {
        position ?: return null
        val uuids = getCreatedOfferUuidsFiltered()
        if (uuids.isEmpty()) return null
        return Realm.getDefaultInstance().use { realm ->
            val siteUuids = realm.where(OfferLocation::class.java)
                .equalTo("latitude", position.latitude)
                .equalTo("longitude", position.longitude)
                .findAll()
                .map { it.siteUuid }
                .toSet()
            val offers = realm.where(Offer::class.java)
                .`in`("uuid", uuids.toTypedArray(), Case.SENSITIVE)
                .findAll()
                .associateBy { it.uuid }
            uuids.firstOrNull { offers[it]?.siteUuid in siteUuids }
        }
    }

    fun getSmallMapPinByOfferType(context: Context, offerType: String?): Bitmap {
        val pin = when (OfferCategory.from(offerType)) {
            OfferCategory.GROCERY -> R.drawable.small_grocery_pin
            OfferCategory.RESTAURANT -> R.drawable.small_restaurant_pin
            OfferCategory.RETAIL -> R.drawable.small_retail_pin
            else -> R.drawable.small_gas_pin
        }
        return BitmapFactory.decodeResource(context.resources, pin)
    }

    fun removePinBitmapForOffer(offerUuid: String) {
        pinBitmaps.remove(offerUuid)
    }

    fun clearPinBitmaps() {
        pinBitmaps.clear()
    }

    // endregion

    // region one offer and its group

    fun getOffer(realm: Realm, offerUuid: String?): Offer? =
        offerUuid?.let { realm.where(Offer::class.java).equalTo("uuid", it).findFirst() }

    /** The user's ACCEPTED offer at the same location as [offer] if there is one, else [offer]. */
    fun getAcceptedOfferAtLocationIfAvailableOrUseGiven(offer: Offer?): Offer? {
        offer ?: return null
        // A managed offer gets a managed result (the caller's realm on this thread stays open);
        // a detached offer gets a detached copy.
        return Realm.getDefaultInstance().use { realm ->
            val accepted = realm.where(Offer::class.java)
                .equalTo("userUuid", offer.userUuid)
                .equalTo("locationUuid", offer.locationUuid)
                .equalTo("state.status", OfferLocalState.ACCEPTED.name)
                .findFirst()
            when {
                accepted == null -> offer
                RealmObject.isManaged(offer) -> accepted
                else -> realm.copyFromRealm(accepted)
            }
        }
    }

    /** [offer] first, then the user's other offers at its location in the same state. */
    fun getOffersGroupByOffer(realm: Realm, offer: Offer): List<Offer> {
        val others = realm.where(Offer::class.java)
            .equalTo("userUuid", offer.userUuid)
            .equalTo("locationUuid", offer.locationUuid)
            .equalTo("state.status", offer.state?.status)
            .notEqualTo("uuid", offer.uuid)
            .sort("rank", Sort.ASCENDING)
            .findAll()
        return listOf(offer) + others
    }

    /** Uuids of the offers in [state] at the location of the offer [offerUuid] (that offer first). */
    fun getOfferUuidGroupListByOfferUuid(state: OfferLocalState, realm: Realm, offerUuid: String): List<String> {
        val offer = getOffer(realm, offerUuid) ?: return emptyList()
        return realm.where(Offer::class.java)
            .equalTo("userUuid", offer.userUuid)
            .equalTo("locationUuid", offer.locationUuid)
            .equalTo("state.status", state.name)
            .findAll()
            .map { it.uuid }
            .sortedBy { if (it == offerUuid) 0 else 1 }
    }

    fun isGroupedOffersContainCStoreOffer(realm: Realm, state: OfferLocalState, offerUuid: String): Boolean {
        val uuids = getOfferUuidGroupListByOfferUuid(state, realm, offerUuid)
        return uuids.any { OfferCategory.from(getOffer(realm, it)?.type) == OfferCategory.CONVENIENCE_STORE }
    }

    fun offerLimitsFor(siteUuid: String): SiteOfferLimitSettings? =
        Realm.getDefaultInstance().use { realm ->
            realm.offersLimitSettingsBySiteUuid(siteUuid)?.let(realm::copyFromRealm)
        }

    /** How many offers are left at the offer's site: absent without a limit, 1 once accepted. */
    fun remainingOffersAmountOptional(offer: Offer): Optional<Int> {
        val limit = Realm.getDefaultInstance().use { it.offersLimitBySiteUuid(offer.siteUuid) }
        val amount = when {
            limit == null -> null
            OfferLocalState.from(offer.state?.status) == OfferLocalState.ACCEPTED -> 1
            else -> limit
        }
        return Optional.fromNullable(amount)
    }

    fun getCheckInExpiredAt(realm: Realm, offerUuid: String): Date? = getOffer(realm, offerUuid)?.state?.checkInExpiresAt

    /**
     * The time of the user's check-in at the offer's site within the last [periodMillis], formatted
     * for display, or null when there was none.
     */
    fun getTimeStrIfCheckedInRecently(realm: Realm, offer: Offer, periodMillis: Long): String? {
        // The state's dates hold seconds (Utils.getDateFromInteger).
        val since = Date((System.currentTimeMillis() - periodMillis) / 1000)
        val checkedInAt = realm.where(Offer::class.java)
            .equalTo("userUuid", offer.userUuid)
            .equalTo("siteUuid", offer.siteUuid)
            .greaterThan("state.checkedInAt", since)
            .sort("state.checkedInAt", Sort.DESCENDING)
            .findFirst()?.state?.checkedInAt ?: return null
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(checkedInAt.time * 1000))
    }

    /** Marks that the user paid for the offer, so its receipt upload is offered. */
    fun userPaid(realm: Realm, offerUuid: String, paid: Boolean) {
        realm.executeTransaction { getOffer(it, offerUuid)?.forceShowReceiptUpload = paid }
    }

    fun setForceShowReceiptUpload(realm: Realm, offerUuid: String) {
        realm.executeTransaction { getOffer(it, offerUuid)?.forceShowReceiptUpload = true }
    }

    // endregion

    // region the user's past offers

    /**
     * The user's claimed offers, newest first: only the ACCEPTED ones when [onlyAccepted], else every
     * offer past CREATED.
     */
    fun getHistoryOffers(realm: Realm, onlyAccepted: Boolean): List<Offer> {
        val query = realm.where(Offer::class.java).equalTo("userUuid", userUuid)
        if (onlyAccepted) {
            query.equalTo("state.status", OfferLocalState.ACCEPTED.name)
        } else {
            query.isNotNull("state").notEqualTo("state.status", OfferLocalState.CREATED.name)
        }
        return query.sort("state.acceptedAt", Sort.DESCENDING).findAll()
    }

    private fun userOffersInStates(realm: Realm, vararg states: OfferLocalState) =
        realm.where(Offer::class.java)
            .equalTo("userUuid", userUuid)
            .`in`("state.status", states.map { it.name }.toTypedArray(), Case.SENSITIVE)

    /** A reconciled offer that earned no cash back. */
    private fun isReconciledWithError(offer: Offer): Boolean =
        offer.state?.earnings.orEmpty().none { it.amountEarned > 0.0 }

    fun getReconciledOffersByTypeCount(realm: Realm, offerType: String): Long =
        userOffersInStates(realm, OfferLocalState.RECONCILED).equalTo("type", offerType).count()

    /** True when the user's latest reconciled offer of [offerType] earned nothing, or there is none. */
    fun isLatestOfferByTypeReconciledWithErrorOrNoSuchAtAll(realm: Realm, offerType: String): Boolean {
        val latest = userOffersInStates(realm, OfferLocalState.RECONCILED)
            .equalTo("type", offerType)
            .sort("state.reconciledAt", Sort.DESCENDING)
            .findFirst() ?: return true
        return isReconciledWithError(latest)
    }

    /**
     * True when the user's latest offer of [offerType] with a transaction failed (reconciled with
     * no earnings, or abandoned when [isAbandonedAnError]), or there is none. Offers still in
     * processing count as the latest one only when [isInProcessingIncluded].
     */
    fun isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(
        realm: Realm,
        offerType: String,
        isInProcessingIncluded: Boolean,
        isAbandonedAnError: Boolean,
    ): Boolean {
        val states = mutableListOf(OfferLocalState.RECONCILED, OfferLocalState.ABANDONED)
        if (isInProcessingIncluded) states += OfferLocalState.IN_PROCESSING
        val latest = userOffersInStates(realm, *states.toTypedArray())
            .equalTo("type", offerType)
            .sort("state.acceptedAt", Sort.DESCENDING)
            .findFirst() ?: return true
        return when (OfferLocalState.from(latest.state?.status)) {
            OfferLocalState.RECONCILED -> isReconciledWithError(latest)
            OfferLocalState.ABANDONED -> isAbandonedAnError
            else -> false
        }
    }

    /** True when the user has never had an offer at the site past being claimed. */
    fun isUserNewToSite(realm: Realm, siteUuid: String?): Boolean {
        siteUuid ?: return true
        return userOffersInStates(realm, OfferLocalState.IN_PROCESSING, OfferLocalState.RECONCILED)
            .equalTo("siteUuid", siteUuid)
            .count() == 0L
    }

    /** True when the user has never had an offer past being claimed at any site of the merchant. */
    fun isUserNewToMerchant(realm: Realm, merchantUuid: String?): Boolean {
        merchantUuid ?: return true
        val siteUuids = realm.where(Site::class.java).equalTo("merchantUuid", merchantUuid).findAll().map { it.uuid }
        if (siteUuids.isEmpty()) return true
        return userOffersInStates(realm, OfferLocalState.IN_PROCESSING, OfferLocalState.RECONCILED)
            .`in`("siteUuid", siteUuids.toTypedArray(), Case.SENSITIVE)
            .count() == 0L
    }

    fun areThereAtLeastOneValidReconciledOfferAcceptedBefore(realm: Realm, userUuid: String, date: Date): Boolean =
        realm.where(Offer::class.java)
            .equalTo("userUuid", userUuid)
            .equalTo("state.status", OfferLocalState.RECONCILED.name)
            .lessThan("state.acceptedAt", Date(date.time / 1000))
            .findAll()
            .any { !isReconciledWithError(it) }

    fun getInProcessingOffersAcceptedBefore(realm: Realm, userUuid: String, date: Date): Long =
        realm.where(Offer::class.java)
            .equalTo("userUuid", userUuid)
            .equalTo("state.status", OfferLocalState.IN_PROCESSING.name)
            .lessThan("state.acceptedAt", Date(date.time / 1000))
            .count()

    /** True when an offer at the site that the user claimed today has already gone through. */
    fun areThereAnyCompletedOffersAtSiteClaimedToday(realm: Realm, siteUuid: String): Boolean {
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        return userOffersInStates(
            realm, OfferLocalState.IN_PROCESSING, OfferLocalState.RECONCILED, OfferLocalState.COMPLETED
        )
            .equalTo("siteUuid", siteUuid)
            .greaterThanOrEqualTo("state.acceptedAt", Date(startOfToday.time / 1000))
            .count() > 0
    }

    // endregion
}
