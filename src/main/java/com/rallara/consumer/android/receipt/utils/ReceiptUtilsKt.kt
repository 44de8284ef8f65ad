/*
 * Declares a private default receipt-metadata description; its JVM class is ReceiptUtilsKt.
 */
@file:JvmName("ReceiptUtilsKt")

package com.rallara.consumer.android.receipt.utils

private const val DEFAULT_RECEIPT_METADATA_DESCRIPTION = ""
