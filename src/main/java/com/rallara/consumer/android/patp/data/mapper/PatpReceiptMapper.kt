package com.rallara.consumer.android.patp.data.mapper

import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.model.PatpReceiptDiscountDetails
import com.rallara.mobile_ui_client.model.PatpDiscountDetails
import com.rallara.mobile_ui_client.model.PatpFuelTransactionItem
import com.rallara.mobile_ui_client.model.PatpTransactionItem
import com.rallara.mobile_ui_client.model.PumpiReceiptResponse

fun PumpiReceiptResponse.toModel(): PatpReceiptData {
    // Fuel details come from the first transaction item only, and the list is mapped again for
    // each field.
    val fuelName = transactionItems.toModel().fuelProductName
    val pricePerGallon = transactionItems.toModel().pricePerGallon.amount.toDouble()
    val gallon = transactionItems.toModel().gallonsPurchased.toDouble()
    val purchaseAmount = transactionItems.toModel().purchaseAmount.amount.toDouble()
    // Discount details stay null when the response has none; cash back is null likewise.
    val discountDetails = discountDetails?.toModel()
    return PatpReceiptData(
        amount = totalPurchaseAmount.amount.toDouble(),
        cashBack = amountEarned?.amount?.toDouble(),
        name = siteName,
        imageId = siteImageUrl,
        siteAddress = siteAddressText,
        lastFour = paymentMethodDetails.lastFour,
        cardBrand = paymentMethodDetails.cardBrand,
        date = transactionTimestamp,
        status = status,
        pump = pumpName,
        fuelProductName = fuelName,
        serviceLevel = serviceLevel,
        pricePerGallon = pricePerGallon,
        gallonsPurchased = gallon,
        purchaseAmount = purchaseAmount,
        invoiceID = invoiceId,
        discountDetails = discountDetails,
        authCode = authCode
    )
}

/**
 * Throws when the list is empty, because null cannot be cast to the non-null type, and also when
 * the first item is not a fuel item.
 */
fun List<PatpTransactionItem>.toModel(): PatpFuelTransactionItem = firstOrNull() as PatpFuelTransactionItem
fun PatpDiscountDetails.toModel(): PatpReceiptDiscountDetails {
    return PatpReceiptDiscountDetails(
        totalEarningsPerGallon = totalEarningsPerGallon,
        numPromos = numPromos?.toInt(),
        baseEarningsPerGallon = baseEarningsPerGallon,
        boostEarningsPerGallon = boostEarningsPerGallon,
        promoEarningsPerGallon = promoEarningsPerGallon
    )
}
