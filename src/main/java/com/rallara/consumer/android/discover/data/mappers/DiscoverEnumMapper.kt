/*
 * Maps raw API strings to domain enums by exact constant name. Each converter tries Enum.valueOf,
 * logs the unmatched string through Timber, and returns a fixed fallback instead of throwing. All
 * seven functions share this pattern, so a new mapping should copy it with its own fallback
 * constant.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.discover.domain.model.ClaimStatusAction
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.domain.model.Currency
import com.rallara.consumer.android.discover.domain.model.FontStyle
import com.rallara.consumer.android.discover.domain.model.GenerationStatus
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.discover.domain.model.RecommendedSize

import timber.log.Timber

/**
 * valueOf is case-sensitive and does no trimming, so a value that differs from a RecommendedSize
 * constant only in case or whitespace still ends up as UNKNOWN.
 */
fun String.toRecommendedSizeModel(): RecommendedSize {
    var type = RecommendedSize.UNKNOWN
    try {
        type = RecommendedSize.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Timber.e("Type not found %s ", this)
    }
    return type
}

fun String.toGenerationStatusModel(): GenerationStatus {
    var type = GenerationStatus.UNKNOWN
    try {
        type = GenerationStatus.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Timber.e("Type not found %s ", this)
    }
    return type
}

/**
 * Unlike the other converters, the fallback here is FontStyle.DEFAULT rather than UNKNOWN.
 */
fun String.toFontStyleModel(): FontStyle {
    var type = FontStyle.DEFAULT
    try {
        type = FontStyle.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Timber.e("Type not found %s ", this)
    }
    return type
}

/**
 * An unlisted currency code becomes Currency.UNKNOWN, so callers formatting amounts must handle
 * that case.
 */
fun String.toCurrencyModel(): Currency {
    var type = Currency.UNKNOWN
    try {
        type = Currency.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Timber.e("Type not found %s ", this)
    }
    return type
}

fun String.toClaimStatusActionModel(): ClaimStatusAction {
    var type = ClaimStatusAction.UNKNOWN
    try {
        type = ClaimStatusAction.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Timber.e("Type not found %s ", this)
    }
    return type
}

fun String.toClaimStatusReasonModel(): ClaimStatusReason {
    var type = ClaimStatusReason.UNKNOWN
    try {
        type = ClaimStatusReason.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Timber.e("Type not found %s ", this)
    }
    return type
}

/**
 * Used by OfferState.toModel, so an unknown offer status arrives as UNKNOWN and never as a crash.
 */
fun String.toOfferStatusModel(): OfferStatus {
    var type = OfferStatus.UNKNOWN
    try {
        type = OfferStatus.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Timber.e("Type not found %s ", this)
    }
    return type
}
