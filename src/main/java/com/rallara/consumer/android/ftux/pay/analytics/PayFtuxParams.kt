/*
 * Carries pay tutorial context between Android components as a Parcelable; the kotlinx parcelize
 * plugin generates its parceling code.
 */
package com.rallara.consumer.android.ftux.pay.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayFtuxParams(
    val source: String,
    val experience: String,
    val transactFlow: String?,
    val offerBasketPercent: Double?,
    val offerCategory: String,
    val offerSiteName: String?,
    val offerUuid: String,
    val siteUuid: String?
) : Parcelable
