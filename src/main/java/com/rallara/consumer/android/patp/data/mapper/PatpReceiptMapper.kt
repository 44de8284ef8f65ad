/*
 * Flattens a receipt API response into PatpReceiptData. Fuel fields come from the first
 * transaction item, money amounts are turned into doubles, and the discount block is mapped only
 * when the response has one.
 */
package com.rallara.consumer.android.patp.data.mapper

import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.model.PatpReceiptDiscountDetails
import com.rallara.mobile_ui_client.model.PatpDiscountDetails
import com.rallara.mobile_ui_client.model.PatpFuelTransactionItem
import com.rallara.mobile_ui_client.model.PatpTransactionItem
import com.rallara.mobile_ui_client.model.PumpiReceiptResponse

fun PumpiReceiptResponse.toModel(): PatpReceiptData {
    // Each fuel field calls toModel() again on the same list, and every call reads only its first
    // item.
    val fuelName = transactionItems.toModel().fuelProductName
    val pricePerGallon = transactionItems.toModel().pricePerGallon.amount.toDouble()
    val gallon = transactionItems.toModel().gallonsPurchased.toDouble()
    val purchaseAmount = transactionItems.toModel().purchaseAmount.amount.toDouble()
    // With no discount details in the response, the receipt's discountDetails is null.
    val discountDetails = discountDetails?.toModel()
    return PatpReceiptData(
        total = totalPurchaseAmount.amount.toDouble(),
        cashBackAmount = amountEarned?.amount?.toDouble(),
        gasStationName = siteName,
        gasStationIconUrl = siteImageUrl,
        address = siteAddressText,
        paymentLastFour = paymentMethodDetails.lastFour,
        paymentCreditCardType = paymentMethodDetails.cardBrand,
        date = transactionTimestamp,
        status = status,
        pumpNumber = pumpName,
        fuelGrade = fuelName,
        serviceLevel = serviceLevel,
        pricePerGallon = pricePerGallon,
        gallons = gallon,
        totalPurchase = purchaseAmount,
        invoice = invoiceId,
        discountDetails = discountDetails,
        auth = authCode
    )
}

/**
 * The first item is cast to PatpFuelTransactionItem, so every caller needs the list to start with
 * a fuel item.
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
