package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.discover.domain.model.BasePercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.ComponentTextTemplateModel
import com.rallara.consumer.android.discover.domain.model.ComponentTextTemplateVariableModel
import com.rallara.consumer.android.discover.domain.model.DiscountTextWithBoostMarkup
import com.rallara.consumer.android.discover.domain.model.FontStyle
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsFuelOffersUIModel
import com.rallara.consumer.android.discover.presentation.model.FontStyleUI
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData
import com.rallara.consumer.android.discover.presentation.model.TextTemplateUIModel
import com.rallara.consumer.android.discover.presentation.model.TextTemplateVariableUIModel
import com.rallara.consumer.android.ext.calculateDiscountPrice
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.formatPercentageDouble
import com.rallara.consumer.android.ext.formatUsdAmount
import com.rallara.consumer.android.ext.orZero
import com.rallara.consumer.android.ext.roundTwoPlaces
import java.math.BigDecimal

fun List<BaseDiscountModel>.getSignPrice(preferredGasGrade: String?): BigDecimal {
    // A missing grade match gives zero rather than null, so callers cannot tell "no offer for this
    // grade" from a real zero price.
    return filterByGasType(preferredGasGrade)?.getSignPrice() ?: BigDecimal.valueOf(0)
}

fun List<BaseDiscountModel>.getCashbackOfferAmount(preferredGasGrade: String?): BigDecimal {
    return filterByGasType(preferredGasGrade)?.getCashbackOfferAmount() ?: BigDecimal.valueOf(0)
}

fun List<BaseDiscountModel>.getNetPrice(preferredGasGrade: String?): BigDecimal {
    return filterByGasType(preferredGasGrade)?.getNetPrice() ?: BigDecimal.valueOf(0)
}

/**
 * Takes the first fuel discount whose grade equals the given one exactly; a null grade matches
 * only a discount whose gasGrade is also null.
 */
private fun List<BaseDiscountModel>.filterByGasType(gasGrade: String?): FuelDiscountModel? {
    return this.filterIsInstance<FuelDiscountModel>().find { it.gasGrade == gasGrade }
}

fun BaseDiscountModel.getNetPrice(): BigDecimal {
    return when (this) {
        is FuelDiscountModel -> {
            // Differences that are zero or negative (within rounding) become zero
            getSignPrice().subtract(getCashbackOfferAmount())
                .takeIf { it.toDouble() > 0.000000001 } ?: BigDecimal.valueOf(0)
        }

        else -> BigDecimal.valueOf(0)
    }
}

fun BaseDiscountModel.getCashbackOfferAmount(): BigDecimal =
    when (this) {
        is FuelDiscountModel -> discountPerGallon.amount ?: BigDecimal.valueOf(0)
        is PercentDiscountModel -> percentOff
        else -> BigDecimal.valueOf(0)
    }

/**
 * Null when this is not a fuel discount, the sign price is missing, or calculateDiscountPrice
 * yields null.
 */
fun BaseDiscountModel.getCalculatedDiscount(): String? {
    return (this as? FuelDiscountModel)?.let {
        it.fuelSignPrice?.amount?.let { signPrice ->
            calculateDiscountPrice(signPrice, it.discountPerGallon.amount)
                ?.toDouble()?.formatBalance()
        }
    }
}

fun BaseDiscountModel.getDiscountAmount(context: Context): String? =
    when (this) {
        is FuelDiscountModel -> {
            // A null per-gallon amount gives null text rather than a zero label.
            discountPerGallon.amount?.toDouble()?.let {
                context.getString(
                    R.string.cents_slash_gal,
                    formatUsdAmount(it)
                )
            }
        }

        is PercentDiscountModel -> formatPercentageDouble(percentOff.toDouble())
    }

fun BaseDiscountModel.getDiscountAmountAsDouble(): Double? =
    when (this) {
        is FuelDiscountModel -> discountPerGallon.amount?.toDouble()
        is PercentDiscountModel -> percentOff.toDouble()
    }

fun BaseDiscountModel.getSignPrice(): BigDecimal {
    return when (this) {
        is FuelDiscountModel -> {
            fuelSignPrice?.amount ?: BigDecimal.valueOf(0)
        }

        else -> BigDecimal.valueOf(0)
    }
}

/**
 * Null unless the minimum spend is above zero; toInt truncates, so 0.99 becomes 0 and gives null.
 */
fun BasePercentDiscountModel.getCashbackText(context: Context) = minThreshold.amount?.toInt()
    ?.takeIf { it > 0 }?.let { amount ->
        context.getString(R.string.spend_at_minimum_to_be_eligible)
            .format(amount)
    }

fun BasePercentDiscountModel.getDiscountTextWithBoostMarkup(
    context: Context,
    isCStore: Boolean,
): DiscountTextWithBoostMarkup {
    val offerText = getDiscountText(context, isCStore)
    // The boost markup spans the whole offer text, from start to its full length.
    return DiscountTextWithBoostMarkup(offerText, offerText.length)
}

private fun BasePercentDiscountModel.getDiscountText(
    context: Context,
    isCStore: Boolean,
): String {
    return if (isCStore) {
        getCStoreDiscountText(context)
    } else {
        getDiscountText(context)
    }
}

private fun BasePercentDiscountModel.getCStoreDiscountText(context: Context) = context.getString(
    R.string.cstore_percent_cash_back,
    formatPercentageDouble(percentOff.toDouble())
)

fun BasePercentDiscountModel.getDiscountText(context: Context) =
    context.getString(
        R.string.percent_cash_back,
        formatPercentageDouble(percentOff.toDouble())
    )

/**
 * Unlike getCalculatedDiscount, a fuel discount with no usable price gives the "n/a" text;
 * non-fuel discounts still give null.
 */
fun BaseDiscountModel.getGasDiscountOrNa(context: Context): String? {
    return (this as? FuelDiscountModel)?.let {
        // The "n/a" fallback also covers calculateDiscountPrice returning null, not only a missing
        // sign price.
        it.fuelSignPrice?.amount?.let { signPrice ->
            calculateDiscountPrice(signPrice, it.discountPerGallon.amount)?.toDouble()
                ?.formatBalance()
        } ?: context.getString(R.string.na)
    }
}

fun BaseDiscountModel.getGasPriceOrNull(): String? =
    (this as? FuelDiscountModel)
        ?.fuelSignPrice
        ?.amount
        ?.roundTwoPlaces()?.toDouble()?.formatBalance()

/**
 * Zero stands in for both non-fuel discounts and missing prices; the price is rounded to two
 * places before conversion.
 */
fun BaseDiscountModel.getGasPriceAsDouble(): Double {
    val value = (this as? FuelDiscountModel)
        ?.fuelSignPrice
        ?.amount
        ?.roundTwoPlaces()
        ?.toDouble()
    return value.orZero()
}

fun List<DiscoverOfferDetailsFuelOffersUIModel.FuelOffer>.toFuelEditData() =
    DiscoverOfferDetailsFuelOffersUIModel.FuelEditData(
        siteUUID = this.firstOrNull()?.siteUuid ?: "",
        fuelGradeData = this.map { offer ->
            FuelGradeData(
                offerUUID = offer.fuelGradeUuid,
                fuelGrade = offer.fuelGrade,
                fuelPrimaryLabel = offer.fuelPrimaryGradeLabel,
                fuelSecondaryLabel = offer.fuelSecondaryGradeLabel,
                signPriceText = offer.signPriceText
            )
        })

private fun FontStyle?.toFontStyleUI() =
    this?.let { FontStyleUI.valueOf(name) }

fun ComponentTextTemplateModel.toTextTemplateUIModel() =
    TextTemplateUIModel(
        body = body,
        color = color,
        fontWeight = fontWeight,
        fontSize = fontSize,
        fontStyle = fontStyle.toFontStyleUI(),
        variables = variables.map { it.toTextTemplateVariableUIModel() }
    )

internal fun ComponentTextTemplateVariableModel.toTextTemplateVariableUIModel() =
    TextTemplateVariableUIModel(
        color = color,
        fontWeight = fontWeight,
        fontSize = fontSize,
        fontStyle = fontStyle.toFontStyleUI(),
        key = key,
        value = value
    )
