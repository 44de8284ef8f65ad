package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils

const val MAP_BANNER_IMAGE_ROUNDING_UP_ADDITION = 0.5

const val MAP_BANNER_IMAGE_SCALED_100_PERCENTS = 1.0

fun Parcel.readSpannableString(): Spannable {
    // Casts the unparcelled CharSequence to Spannable, so it throws if the written value was plain
    // text; a written null reads back as an empty Spannable.
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this) as Spannable? ?: SpannableString("")
}

/**
 * Writes through TextUtils so span styling survives the parcel round trip.
 */
fun Parcel.writeSpannableString(spannableString: Spannable?, flags: Int) {
    TextUtils.writeToParcel(spannableString, this, flags)
}
