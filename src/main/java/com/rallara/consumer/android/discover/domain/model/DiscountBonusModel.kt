/*
 * A parcelable discount label; @Parcelize generates the Parcel code, and @Keep protects the class
 * from shrinking.
 */
package com.rallara.consumer.android.discover.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountBonusModel(val displayLabel: String) : Parcelable
