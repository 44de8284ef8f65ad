/*
 * Shows a gas-station offer as a map pin drawn from two pre-rendered bitmaps, SMALL and BIG,
 * picked by the mutable pinType. prepareBitmaps must finish before the pin draws anything: it
 * renders both bitmaps through Glide on the io scheduler and stores them in the shared bitmaps
 * map. Until then getPinBitmap returns null and the geometry methods return shared empty
 * instances. The BIG bitmap carries price text that getPricePair builds from the gas price, the
 * gas-type discount, the referral bonus and the remaining usage count.
 */
package com.rallara.consumer.android.map.hubview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.RectF
import com.bumptech.glide.Glide
import com.google.android.gms.maps.Projection
import com.google.common.base.Optional
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.ext.latLng
import com.rallara.consumer.android.ext.retrieveSiteInfo
import com.rallara.consumer.android.ext.toWholeCents
import com.rallara.consumer.android.map.hubview.caching.HubOfferBigPinModel
import com.rallara.consumer.android.map.hubview.caching.HubOfferSmallPinModel
import com.rallara.consumer.android.model.PromotedItemValueType
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.Utils
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import timber.log.Timber

class FuelHubViewPin(
    private val offer: Offer,
    override val anchor: Anchor,
    override var zIndex: Float,
    override var pinType: PinType,
    private val totalReferralBonusAmount: Double,
) : Pin {

    /**
     * Resolved at construction: the !! throws when the offer type maps to no category or the
     * category has no placeholder resource.
     */
    private val brandImagePlaceholderResourceId =
        OfferCategory.from(offer.type)?.iconLiteMapPinPlaceholderResId!!

    /**
     * Falls back to an empty string when the offer has no site info, so the Glide models always
     * receive a non-null URL.
     */
    private val brandImageUrl = offer.retrieveSiteInfo()?.brandImageUrl ?: ""

    /**
     * These shared objects are returned whenever no bitmap is ready, so every such call gets the
     * same instances.
     */
    private val emptyPointPair by lazy { Point() to Point() }
    private val emptyRectF by lazy {
        RectF()
    }

    init {
        // Construction fails with IllegalArgumentException for any offer whose type is not "GAS".
        require(offer.type == "GAS")
    }

    override val tag: Any get() = offer

    override val position by lazy {
        offer.latLng
    }

    /**
     * The per-gallon discount is the gas-type discount, or 0.0 when there is no gas type or no
     * match, plus the referral bonus. The full gas price is shown for ITEM_VALUE, or when a
     * remaining-usage count is present and at most zero; otherwise the discount is subtracted.
     * Example: price 3.599 and discount 0.20 + 0.05 give 3.349, shown as "$3.34". The second text
     * is empty once usage is used up; otherwise it is the discount in cents per gallon with a
     * cash-back label.
     */
    private fun getPricePair(
        context: Context,
        offer: Offer,
        totalReferralBonusAmount: Double,
    ): Pair<String, String> {
        val gasType = offer.gasType
        val gasDiscount =
            gasType?.let {
                Utils.findDiscountForGasType(offer, gasType)
            }

        val baseDiscount = gasDiscount?.discountPerGallon ?: 0.0
        val discount = baseDiscount + totalReferralBonusAmount

        val remainingUsageOptional =
            Optional
                .fromNullable(
                    App
                        .getAppDependencyProvider()
                        .remainingOffersAmountUseCase
                        .remainingOffersAmount(offer),
                )

        val promotedItemValueType = PromotedItemValueType.from(offer)

        val price =
            when (promotedItemValueType) {
                PromotedItemValueType.ITEM_VALUE -> offer.gasPrice
                PromotedItemValueType.ITEM_AFTER_DISCOUNT_VALUE -> {
                    if (remainingUsageOptional.isPresent && remainingUsageOptional.get() <= 0) {
                        offer.gasPrice
                    } else {
                        offer.gasPrice - discount
                    }
                }
                else -> {
                    if (remainingUsageOptional.isPresent && remainingUsageOptional.get() <= 0) {
                        offer.gasPrice
                    } else {
                        offer.gasPrice - discount
                    }
                }
            }

        // Rounds half-up to six places first, then floors to two, so 3.4599999999 becomes 3.46
        // rather than 3.45. A zero or negative price shows a dash placeholder instead.
        val priceFormatted = if (price > 0) {
            BigDecimal(price.toString())
                .setScale(6, BigDecimal.ROUND_HALF_UP)
                .setScale(2, BigDecimal.ROUND_FLOOR)
                .toPlainString()
        } else {
            "  —   "
        }

        val gasPriceText = "$$priceFormatted"

        val price1 = if (remainingUsageOptional.isPresent && remainingUsageOptional.get() <= 0) {
            ""
        } else {
            "${discount.toWholeCents()}¢${context.getString(R.string.slash_gal)} ${context.getString(
                R.string.cash_back_short
            )}"
        }

        return gasPriceText to price1
    }

    /**
     * Only prepareBitmapsFor fills this, with one entry per PinType; it stays empty until then.
     */
    private var bitmaps: Map<PinType, Bitmap> = emptyMap()

    override fun getPinBitmap(): Bitmap? {
        return bitmaps[pinType]
    }

    /**
     * Projects the offer position to screen pixels and puts the bitmap's bottom edge on that
     * point, centred horizontally. Example: point (100, 200) with a 40x60 bitmap gives left 80,
     * top 140, right 120, bottom 200; integer division drops a pixel on odd widths.
     */
    override fun getPinRectF(mapProjection: Projection): RectF {
        val markerAnchorPairPoint = mapProjection.toScreenLocation(position)
        val bitmap = getPinBitmap()

        return if (bitmap != null) {
            val left = (markerAnchorPairPoint.x - bitmap.width / 2).toFloat()
            val top = (markerAnchorPairPoint.y - bitmap.height).toFloat()
            val right = (markerAnchorPairPoint.x + bitmap.width / 2).toFloat()
            val bottom = markerAnchorPairPoint.y.toFloat()

            RectF(left, top, right, bottom)
        } else {
            emptyRectF
        }
    }

    /**
     * Same geometry as getPinRectF, returned as integer top-left and bottom-right points.
     */
    override fun getPinRectanglePinPair(mapProjection: Projection): Pair<Point, Point> {
        val markerAnchorPairPoint = mapProjection.toScreenLocation(position)
        val bitmap = getPinBitmap()

        return if (bitmap != null) {
            val leftTopPoint = Point(
                markerAnchorPairPoint.x - bitmap.width / 2,
                markerAnchorPairPoint.y - bitmap.height
            )
            val rightBottomPoint = Point(
                markerAnchorPairPoint.x + bitmap.width / 2,
                markerAnchorPairPoint.y
            )
            leftTopPoint to rightBottomPoint
        } else {
            emptyPointPair
        }
    }

    /**
     * Loads again only while fewer than NUMBER_OF_BITMAPS bitmaps are stored. The work is deferred
     * to subscription and runs on the io scheduler because Glide's get blocks. Any failure is
     * logged and becomes an absent Optional, so subscribers never receive an error.
     */
    override fun prepareBitmaps(context: Context): Single<Optional<Pin>> {
        return if (bitmaps.isEmpty() || bitmaps.size != NUMBER_OF_BITMAPS) {
            // Bitmaps are loaded lazily on subscription, off the calling thread
            Single.defer { context.prepareBitmapsFor(this) }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { throwable ->
                    val errorMessage = throwable.message
                    Timber.d("Pins bitmap creating error [$throwable] with message [$errorMessage]")

                    Optional.absent()
                }
        } else {
            Single.just(Optional.of(this))
        }
    }

    /**
     * Waits synchronously for Glide to render the model, so this must run off the main thread.
     * Only the BIG model carries the price and discount texts.
     */
    private fun createBitmap(
        context: Context,
        pinType: PinType,
        totalReferralBonusAmount: Double
    ): Pair<PinType, Bitmap> {
        val bitmap = when (pinType) {
            PinType.SMALL -> {
                val glideModel = HubOfferSmallPinModel(
                    brandImageUrl = brandImageUrl,
                    brandImagePlaceholderResourceId = brandImagePlaceholderResourceId
                )

                Glide
                    .with(context)
                    .asBitmap()
                    .load(glideModel)
                    .submit()
                    .get()
            }
            PinType.BIG -> {
                val (gasPrice, discount) = getPricePair(
                    context = context,
                    offer = offer,
                    totalReferralBonusAmount = totalReferralBonusAmount
                )

                val glideModel = HubOfferBigPinModel(
                    brandImageUrl = brandImageUrl,
                    brandImagePlaceholderResourceId = brandImagePlaceholderResourceId,
                    gasNetPrice = gasPrice,
                    discount = discount,
                )

                Glide
                    .with(context)
                    .asBitmap()
                    .load(glideModel)
                    .submit()
                    .get()
            }
        }

        return pinType to bitmap
    }

    companion object {
        /**
         * The number of PinType variants rendered per pin; prepareBitmaps compares the stored map
         * size against it.
         */
        const val NUMBER_OF_BITMAPS = 2

        /**
         * Single.just takes a value that is already computed, so both createBitmap calls run
         * eagerly, small then big, when defer executes. A throw from either reaches the error
         * handler in prepareBitmaps. The zip then replaces the pin's bitmaps map in a single
         * assignment.
         */
        private fun Context.prepareBitmapsFor(pin: FuelHubViewPin): Single<Optional<Pin>> {
            val smallBitmapCreateSingle = Single.just(
                pin.createBitmap(
                    context = this,
                    pinType = PinType.SMALL,
                    totalReferralBonusAmount = pin.totalReferralBonusAmount
                )
            )

            val bigBitmapCreateSingle = Single.just(
                pin.createBitmap(
                    context = this,
                    pinType = PinType.BIG,
                    totalReferralBonusAmount = pin.totalReferralBonusAmount
                )
            )

            return Single
                .zip(smallBitmapCreateSingle, bigBitmapCreateSingle) { smallBitmapRef, bigBitmapRef ->
                    pin.bitmaps = mapOf(
                        smallBitmapRef,
                        bigBitmapRef
                    )
                    Optional.of(pin as Pin)
                }
        }
    }
}
