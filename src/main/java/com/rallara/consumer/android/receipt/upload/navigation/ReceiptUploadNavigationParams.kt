/*
 * Groups the arguments for opening receipt upload into one Parcelable value that can pass through
 * navigation arguments; isUnabandon defaults to false when omitted.
 */
package com.rallara.consumer.android.receipt.upload.navigation

import android.os.Parcelable

import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptUploadNavigationParams @JvmOverloads constructor(
    val receiptUploadConfigModel: ReceiptUploadConfigModel,
    val offerUuid: String,
    val sourceCameFrom: String,
    val isUnabandon: Boolean = false
) : Parcelable
