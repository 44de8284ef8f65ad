/*
 * Extension helpers that read a stored Offer. They classify it by category, place it on a map,
 * pick its first percent discount, and turn offer lists into sets of site or location ids. They
 * also build the PwGCDetailsModel used by the gift-card pay screens. toPayDetailsModel copies
 * offer fields, takes the percent from percentDiscountValue, and nests a GiftCardProperties built
 * from the offer's pwgcTransaction, whose date comes from getOfferAcceptedAtDateForSureInSeconds.
 */
package com.rallara.consumer.android.ext

import com.google.android.gms.maps.model.LatLng
import com.rallara.consumer.android.analytic.GiftCardProperties
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.SiteInfo
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Long.formatZenDeskDate(): String {
    val date = Date(this * 1000L)
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZZZ", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    // Input is epoch seconds, multiplied by 1000 for Date; output is always rendered in UTC with a
    // numeric zone offset, e.g. 0 gives "1970-01-01 00:00:00+0000" ("HH" is the 24-hour clock).
    return sdf.format(date)
}

/**
 * Gives null when isValid is false, so the type is read only on a valid offer; otherwise the
 * result is whatever OfferCategory.from maps the type to.
 */
val Offer.category
    get(): OfferCategory? {
        return if (isValid) OfferCategory.from(type) else null
    }

/**
 * Recomputed on every access from the location Utils.getOfferLocation returns for this offer.
 */
val Offer.latLng
    get(): LatLng {
        val offerLocation = Utils.getOfferLocation(this)
        return LatLng(offerLocation.latitude, offerLocation.longitude)
    }

/**
 * Without a transaction, accepted or created date, falls back to a fixed date in February 2000
 * whose time value is divided by 1000 (the rule lives in Utils).
 */
fun Offer.getOfferAcceptedAtDateForSureInSeconds(): Date = Utils.getOfferAcceptedAtDateForSureInSeconds(this)

/**
 * Only the first entry of discounts is read; a null list, an empty list or a null percent from
 * that entry each yield null.
 */
val Offer.percentDiscountValue
    get(): Double? {
        return discounts?.firstOrNull()?.getPercentDiscountValue()
    }


/**
 * True when at least one offer's type maps to the category; an empty list gives false.
 */
fun List<Offer>.isOfferCategoryPresent(offerCategory: OfferCategory): Boolean {
    return this.any { OfferCategory.from(it.type) == offerCategory }
}

/**
 * Null lists and null entries are skipped. An offer is kept only when
 * remainingOffersAmountOptional returns a present value of 0 or less, so 0 is kept and 3 is not. A
 * null or empty Optional drops the offer, and duplicate siteUuid values collapse in the set.
 */
inline fun List<Offer?>?.retrieveLimitedButEndedGasOffersShown(offerHandler: OfferHandler): Set<String> =
    this?.filterNotNull()?.filter { offer ->
        val remainingAmount = offerHandler.remainingOffersAmountOptional(offer)
        remainingAmount != null && (remainingAmount.isPresent && remainingAmount.get() <= 0)
    }?.map { offer ->
        offer.siteUuid
    }?.toSet() ?: emptySet()

/**
 * Counterpart of the ended variant that keeps only a present remaining amount above 0, so 1 is
 * kept and 0 is dropped; a single offer never lands in both sets.
 */
inline fun List<Offer?>?.retrieveLimitedGasOffersShown(offerHandler: OfferHandler): Set<String> =
    this?.filterNotNull()?.filter { offer ->
        val remainingAmount = offerHandler.remainingOffersAmountOptional(offer)
        remainingAmount != null && (remainingAmount.isPresent && remainingAmount.get() > 0)
    }?.map { offer ->
        offer.siteUuid
    }?.toSet() ?: emptySet()

/**
 * Each offer of the given category adds its locationUuid; duplicates collapse, and no match gives
 * an empty set.
 */
inline fun List<Offer>.retrieveLocationUuidSet(offerCategory: OfferCategory): Set<String> =
    this.filter { offer ->
        OfferCategory.from(offer.type) == offerCategory
    }.map { offer ->
        offer.locationUuid
    }.toSet()

/**
 * Reads the App singleton's siteHelper by this offer's siteUuid, so the application instance must
 * exist; an unknown site gives null.
 */
fun Offer.retrieveSiteInfo(): SiteInfo? {
    val site = App.getInstance().siteHelper.getSite(siteUuid)

    return site?.info
}

/**
 * Missing transaction data gets defaults: the amount becomes zero via orZero, the uuid, merchant
 * name and card become empty strings, and cashback becomes 0.0. Each has* flag is true only for a
 * non-blank value.
 */
private fun Offer.toGiftCardProperties(): GiftCardProperties? {
    return GiftCardProperties(
        transactionAmount = pwgcTransaction?.purchaseAmount.orZero(),
        transactionUuid = pwgcTransaction?.uuid ?: "",
        transactionStatus = pwgcTransaction?.status,
        hasBarcode = pwgcTransaction?.scanCode.isNullOrBlank().not(),
        hasGiftCardNumber = pwgcTransaction?.giftCardNumber.isNullOrBlank()
            .not(),
        hasGiftCardPin = pwgcTransaction?.giftCardPin.isNullOrBlank().not(),
        cashbackEarnedAmount = pwgcTransaction?.cashbackAmount ?: 0.0,
        transactionDate = getOfferAcceptedAtDateForSureInSeconds().time,
        giftCardMerchantName = brand?.name ?: "",
        txnCard = pwgcTransaction?.paymentNumber ?: "",
        pwgcTransaction?.paymentType,
        pwgcTransaction?.paymentNumber,
    )
}

/**
 * The FTUX and NCR flags are always false here, min or max amounts that are missing become zero,
 * and a null state gives the status "UNKNOWN".
 */
fun Offer.toPayDetailsModel(): PwGCDetailsModel {
    return PwGCDetailsModel(
        offerUuid = uuid,
        siteUuid = siteUuid,
        type = type,
        locationName = text,
        offerStatus = state?.status ?: "UNKNOWN",
        rankInList = rank,
        distanceToUser = distanceToUser,
        offerPercentage = percentDiscountValue,
        giftCardProperties = toGiftCardProperties(),
        shouldShowFtux = false,
        shouldShowNcr = false,
        minAmount = minAmount?.amount.orZero(),
        maxAmount = maxAmount?.amount.orZero(),
    ).apply {
        // Set after construction, copying the transaction's payment type and number.
        cardType = pwgcTransaction?.paymentType
        lastFour = pwgcTransaction?.paymentNumber
    }
}
