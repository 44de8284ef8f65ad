/*
 * A parcelable record of one offer impression, with its type and timestamp.
 */
package com.rallara.consumer.android.discover.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferImpression(
    val offerUuid: String,
    val impressionType: ImpressionType,
    val timeStamp: Long
) : Parcelable {

    /**
     * Joins uuid and type name with a colon, so timeStamp never changes the key.
     */
    fun getKey(): String {
        return "$offerUuid:${impressionType.name}"
    }
}
