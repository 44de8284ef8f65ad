/*
 * Sample PayFtuxParams describing a claimed PWGC restaurant offer, giving FTUX screens fixed
 * values to pass through navigation.
 */
package com.rallara.consumer.android.ftux.pay.presentation.stub

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams

val payFtuxParamsStub = PayFtuxParams(
    source = "Claimed Offer",
    experience = "Generic",
    transactFlow = "PWGC",
    offerBasketPercent = 0.1,
    offerCategory = "RESTAURANT",
    offerSiteName = "Sample Cafe",
    offerUuid = "b2c580fd-6878-45a4-a987-b2988d6e93b7",
    siteUuid = "86653876-41fa-4318-a040-0be879baf943"
)
