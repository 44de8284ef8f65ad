/*
 * Turns offers and gift-card transactions into the parameter objects sent with analytics events.
 * It also sorts cashback amounts and net prices into named count buckets. The two create methods
 * read fields off an Offer and fall back to defaults where data is missing.
 * createCommonOfferParams also pulls tracking values through a short-lived Realm instance and site
 * data through SiteHelper. The getEmpty...Map methods hand out zeroed counters whose keys are
 * exactly the strings the matching ...AttrBy methods return, so a caller can look up the bucket
 * for each offer and bump that counter.
 */
package com.rallara.consumer.android.analytic.utils

import com.rallara.consumer.android.analytic.CommonGiftCardTxnParams
import com.rallara.consumer.android.analytic.CommonOfferParams
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.SiteHelper
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.parseDetails
import com.rallara.consumer.android.utils.quadtree.QTUtils

import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Holds no state, so each call depends only on its arguments and the helpers it is given.
 */
class AnalyticUtils {

    /**
     * Reads everything from the offer's pwgcTransaction except the merchant name, which comes from
     * its brand. A null offer or transaction yields empty strings, 0.0 amounts, false flags and a
     * null status rather than failing.
     */
    fun createCommonGiftCardTxnParams(
            pwgc: Offer?
    ): CommonGiftCardTxnParams {
        val brand = pwgc?.brand?.name ?: ""
        val purchaseAmount = pwgc?.pwgcTransaction?.purchaseAmount ?: 0.0
        val payment = pwgc?.pwgcTransaction?.paymentNumber ?: ""
        val paymentType = pwgc?.pwgcTransaction?.paymentType ?: ""
        val txnUuid = pwgc?.pwgcTransaction?.uuid ?: ""
        val txnStatus = pwgc?.pwgcTransaction?.status
        // The three has-flags only report whether a value is present: null, empty or
        // whitespace-only such as "  " all give false, and the scan code, card number and PIN
        // themselves are never put into the params.
        val scanCodeProvided = pwgc?.pwgcTransaction?.scanCode?.isNotBlank() ?: false
        val cardNumberProvided = pwgc?.pwgcTransaction?.giftCardNumber?.isNotBlank() ?: false
        val cardPinProvided = pwgc?.pwgcTransaction?.giftCardPin?.isNotBlank() ?: false
        val txnCashbackAmount = pwgc?.pwgcTransaction?.cashbackAmount ?: 0.0

        // The first constructor argument is passed by position as null; the rest are named, so
        // their order here does not matter.
        return CommonGiftCardTxnParams(
                null,
                giftCardMerchantName = brand,
                txnAmount = purchaseAmount,
                txnCard = payment,
                txnCardType = paymentType,
                txnId = txnUuid,
                txnStatus = txnStatus,
                hasBarcode = scanCodeProvided,
                hasGiftCardNumber = cardNumberProvided,
                hasGiftCardPin = cardPinProvided,
                cashbackEarnedAmount = txnCashbackAmount
        )
    }

    /**
     * Opens a Realm instance from realmConfig for the tracking lookup; the instance is closed once
     * the lookup is done.
     */
    fun createCommonOfferParams(
            offer: Offer,
            realmConfig: RealmConfiguration,
            siteHelper: SiteHelper,
            offerDiscountUtils: OfferDiscountUtils
    ): CommonOfferParams {
        // Only the first discount feeds the min basket, max cap and percentage fields. An offer
        // with no discounts leaves the first two null and passes null to getPercentDiscountValue.
        val discount = offer.discounts.firstOrNull()
        val realm = Realm.getInstance(realmConfig)
        val offerUuid = offer.uuid
        // The finally block closes the Realm whether the lookup returns or throws, so every
        // instance opened here is released before the method goes on.
        val offerTrackingParams = try {
            Utils.getTrackingParamsFromOffer(realm, offerUuid, true, false, true)
        } finally {
            realm.close()
        }
        // The value named siteUuid holds what SiteHelper returns for the offer's site. A null site
        // or missing limit settings leaves offersRemaining null.
        val siteUuid = siteHelper.getSite(offer.siteUuid)
        val offersRemaining = siteUuid?.siteOfferLimitSettings?.numOffersRemaining

        // Tracking values are read by key and cast, so each must be a Double or absent. A missing
        // key gives null, but a value of another type makes the cast throw ClassCastException.
        val cashbackAmount = offerTrackingParams["cashbackOfferAmount"] as Double?
        val distanceToUser = offerTrackingParams["distanceToUser"] as Double?
        val offerNetPrice = offerTrackingParams["netPrice"] as Double?
        val offerMinBasket = discount?.parseDetails()?.offerMinBasket
        val offerMaxCapAmount = discount?.parseDetails()?.offerMaxCapAmount
        val offerPercentDiscountValue = offerDiscountUtils.getPercentDiscountValue(discount)
        val offerState = offer.state?.status
        val offerType = offer.type
        val offerObjectId = offer.uuid
        // rankInList is cast to Long, not Double, so the tracking map must hold it as a Long.
        val offerRankInList = offerTrackingParams["rankInList"] as Long?
        val offerGasPrice = offer.gasPrice
        val offerSiteId = offer.siteUuid

        // offersAvailable is derived from offersRemaining: null stays null, 3 gives true, and 0 or
        // a negative count gives false.
        return CommonOfferParams(
                cashbackOfferAmount = cashbackAmount,
                distanceToUser = distanceToUser,
                netPrice = offerNetPrice,
                offerMinBasketAmount = offerMinBasket,
                offerMaxCapAmount = offerMaxCapAmount,
                offerPercentage = offerPercentDiscountValue,
                offerStatus = offerState,
                offerType = offerType,
                offerUuid = offerObjectId,
                rankInList = offerRankInList,
                signPrice = offerGasPrice,
                siteUuid = offerSiteId,
                offersAvailable =  offersRemaining?.let { it > 0 },
                offersRemaining = offersRemaining

        )
    }


    /**
     * Each call builds a new HashMap, so callers never share counters. The keys are the exact
     * strings getNumCashbackGasOffersAttrBy returns.
     */
    fun getEmptyNumCashbackGasOffersMap(): Map<String, Int> = hashMapOf(
            "numCashbackOffers1_3" to 0,
            "numCashbackOffers4_6" to 0,
            "numCashbackOffers7_10" to 0,
            "numCashbackOffers11_15" to 0,
            "numCashbackOffers16_20" to 0,
            "numCashbackOffers20+" to 0
    )

    /**
     * Keys mirror getNumCashbackGroceryOffersAttrBy: ten ranges of width five up to 50 plus an
     * open 50+ bucket.
     */
    fun getEmptyNumCashbackGroceryOffersMap(): Map<String, Int> = hashMapOf(
            "numCashbackGroceryOffers1_5" to 0,
            "numCashbackGroceryOffers6_10" to 0,
            "numCashbackGroceryOffers11_15" to 0,
            "numCashbackGroceryOffers16_20" to 0,
            "numCashbackGroceryOffers21_25" to 0,
            "numCashbackGroceryOffers26_30" to 0,
            "numCashbackGroceryOffers31_35" to 0,
            "numCashbackGroceryOffers36_40" to 0,
            "numCashbackGroceryOffers41_45" to 0,
            "numCashbackGroceryOffers46_50" to 0,
            "numCashbackGroceryOffers50+" to 0
    )

    /**
     * Same bucket layout as the grocery map under restaurant keys, matching
     * getNumCashbackRestaurantOffersAttrBy.
     */
    fun getEmptyNumCashbackRestaurantOffersMap(): Map<String, Int> = hashMapOf(
            "numCashbackRestaurantOffers1_5" to 0,
            "numCashbackRestaurantOffers6_10" to 0,
            "numCashbackRestaurantOffers11_15" to 0,
            "numCashbackRestaurantOffers16_20" to 0,
            "numCashbackRestaurantOffers21_25" to 0,
            "numCashbackRestaurantOffers26_30" to 0,
            "numCashbackRestaurantOffers31_35" to 0,
            "numCashbackRestaurantOffers36_40" to 0,
            "numCashbackRestaurantOffers41_45" to 0,
            "numCashbackRestaurantOffers46_50" to 0,
            "numCashbackRestaurantOffers50+" to 0
    )

    /**
     * Keys match getNumOffersNetPriceAttrByNetPrice. Since that method never returns null, every
     * net price it sees maps to one of these eight counters.
     */
    fun getEmptyNumOffersNetPriceMap(): Map<String, Int> = hashMapOf(
            "numOffersNetPrice0_2" to 0,
            "numOffersNetPrice201_225" to 0,
            "numOffersNetPrice226_250" to 0,
            "numOffersNetPrice251_275" to 0,
            "numOffersNetPrice276_300" to 0,
            "numOffersNetPrice301_325" to 0,
            "numOffersNetPrice326_350" to 0,
            "numOffersNetPrice351+" to 0
    )

    /**
     * Branches are tried top to bottom, and the first whose checks both pass wins. Each range
     * branch passes the amount first against its lower bound and second against its upper bound.
     * The last branch uses the strict doubleGrater above 0.20. An amount no branch accepts returns
     * null, so callers must skip null before using the result as a key.
     */
    fun getNumCashbackGasOffersAttrBy(cashbackAmount: Double) = when {
        QTUtils.doubleGraterOrEqual(cashbackAmount, 0.01) && QTUtils.doubleGraterOrEqual(0.03, cashbackAmount) -> "numCashbackOffers1_3"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 0.04) && QTUtils.doubleGraterOrEqual(0.06, cashbackAmount) -> "numCashbackOffers4_6"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 0.07) && QTUtils.doubleGraterOrEqual(0.10, cashbackAmount) -> "numCashbackOffers7_10"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 0.11) && QTUtils.doubleGraterOrEqual(0.15, cashbackAmount) -> "numCashbackOffers11_15"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 0.16) && QTUtils.doubleGraterOrEqual(0.20, cashbackAmount) -> "numCashbackOffers16_20"
        QTUtils.doubleGrater(cashbackAmount, 0.20) -> "numCashbackOffers20+"
        else -> null
    }

    /**
     * Same first-match scheme as the gas version, but with whole-number bounds from 1.0 to 50.0 in
     * steps of five and a strict check above 50.0 last. The null result likewise has to be handled
     * by the caller.
     */
    fun getNumCashbackGroceryOffersAttrBy(cashbackAmount: Double) = when {
        QTUtils.doubleGraterOrEqual(cashbackAmount, 1.0) && QTUtils.doubleGraterOrEqual(5.0, cashbackAmount) -> "numCashbackGroceryOffers1_5"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 6.0) && QTUtils.doubleGraterOrEqual(10.0, cashbackAmount) -> "numCashbackGroceryOffers6_10"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 11.0) && QTUtils.doubleGraterOrEqual(15.0, cashbackAmount) -> "numCashbackGroceryOffers11_15"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 16.0) && QTUtils.doubleGraterOrEqual(20.0, cashbackAmount) -> "numCashbackGroceryOffers16_20"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 21.0) && QTUtils.doubleGraterOrEqual(25.0, cashbackAmount) -> "numCashbackGroceryOffers21_25"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 26.0) && QTUtils.doubleGraterOrEqual(30.0, cashbackAmount) -> "numCashbackGroceryOffers26_30"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 31.0) && QTUtils.doubleGraterOrEqual(35.0, cashbackAmount) -> "numCashbackGroceryOffers31_35"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 36.0) && QTUtils.doubleGraterOrEqual(40.0, cashbackAmount) -> "numCashbackGroceryOffers36_40"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 41.0) && QTUtils.doubleGraterOrEqual(45.0, cashbackAmount) -> "numCashbackGroceryOffers41_45"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 46.0) && QTUtils.doubleGraterOrEqual(50.0, cashbackAmount) -> "numCashbackGroceryOffers46_50"
        QTUtils.doubleGrater(cashbackAmount, 50.0) -> "numCashbackGroceryOffers50+"
        else -> null
    }

    /**
     * Bounds and order are identical to the grocery version; only the returned key prefix differs,
     * so a change to one range needs the same change in the other.
     */
    fun getNumCashbackRestaurantOffersAttrBy(cashbackAmount: Double) = when {
        QTUtils.doubleGraterOrEqual(cashbackAmount, 1.0) && QTUtils.doubleGraterOrEqual(5.0, cashbackAmount) -> "numCashbackRestaurantOffers1_5"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 6.0) && QTUtils.doubleGraterOrEqual(10.0, cashbackAmount) -> "numCashbackRestaurantOffers6_10"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 11.0) && QTUtils.doubleGraterOrEqual(15.0, cashbackAmount) -> "numCashbackRestaurantOffers11_15"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 16.0) && QTUtils.doubleGraterOrEqual(20.0, cashbackAmount) -> "numCashbackRestaurantOffers16_20"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 21.0) && QTUtils.doubleGraterOrEqual(25.0, cashbackAmount) -> "numCashbackRestaurantOffers21_25"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 26.0) && QTUtils.doubleGraterOrEqual(30.0, cashbackAmount) -> "numCashbackRestaurantOffers26_30"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 31.0) && QTUtils.doubleGraterOrEqual(35.0, cashbackAmount) -> "numCashbackRestaurantOffers31_35"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 36.0) && QTUtils.doubleGraterOrEqual(40.0, cashbackAmount) -> "numCashbackRestaurantOffers36_40"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 41.0) && QTUtils.doubleGraterOrEqual(45.0, cashbackAmount) -> "numCashbackRestaurantOffers41_45"
        QTUtils.doubleGraterOrEqual(cashbackAmount, 46.0) && QTUtils.doubleGraterOrEqual(50.0, cashbackAmount) -> "numCashbackRestaurantOffers46_50"
        QTUtils.doubleGrater(cashbackAmount, 50.0) -> "numCashbackRestaurantOffers50+"
        else -> null
    }

    // Range bounds are compared with a 1e-9 tolerance
    fun getNumOffersNetPriceAttrByNetPrice(netPrice: Double) = when {
        // A value is inside a range when it is at most 1e-9 below the lower bound and at most 1e-9
        // above the upper. Tracing 2.25: the first branch fails because 2.0 - 2.25 = -0.25. The
        // second passes with 2.25 - 2.01 = 0.24 and 2.25 - 2.25 = 0, giving
        // numOffersNetPrice201_225. Anything rejected by all seven ranges, such as 3.6, falls to
        // the else branch and gets numOffersNetPrice351+.
        netPrice - 0.0 > -1e-9 && 2.0 - netPrice > -1e-9 -> "numOffersNetPrice0_2"
        netPrice - 2.01 > -1e-9 && 2.25 - netPrice > -1e-9 -> "numOffersNetPrice201_225"
        netPrice - 2.26 > -1e-9 && 2.50 - netPrice > -1e-9 -> "numOffersNetPrice226_250"
        netPrice - 2.51 > -1e-9 && 2.75 - netPrice > -1e-9 -> "numOffersNetPrice251_275"
        netPrice - 2.76 > -1e-9 && 3.0 - netPrice > -1e-9 -> "numOffersNetPrice276_300"
        netPrice - 3.01 > -1e-9 && 3.25 - netPrice > -1e-9 -> "numOffersNetPrice301_325"
        netPrice - 3.26 > -1e-9 && 3.50 - netPrice > -1e-9 -> "numOffersNetPrice326_350"
        else -> "numOffersNetPrice351+"
    }
}
