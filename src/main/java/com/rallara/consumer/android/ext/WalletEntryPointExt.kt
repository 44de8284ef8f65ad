/*
 * Converts a PwGCClaim wallet entry point into the OpenDiscoverOfferDetails event of one of five
 * flows: wallet add card, wallet verify card, non-self-checkout explainer, PwGC explainer and Patp
 * explainer. Every function copies redemptionState, claimAnalyticsParams and offerUuid unchanged,
 * and the claim's source picks only the screen value and a string label. HUBVIEW always maps to
 * DiscoverClaimSourceScreen.ListView, and OFFER_DETAILS always maps to ListViewOfferDetails with
 * the label "ListViewOfferDetails". Each when is an expression with no else branch, so adding a
 * ClaimSource value stops compilation until every function here handles it.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.pay.explainer.presentation.navigation.PayNonSelfCheckoutNavigationEvent
import com.rallara.consumer.android.pay.giftcard.explainer.navigation.PwGCExplainerNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpExplainerNavigationEvent
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.navigation.WalletAddCardNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.WalletVerifyCardNavigationEvent

/**
 * For the add-card flow a HUBVIEW claim carries the label "MapViewClaimOfferButton", the same
 * label the verify-card mapping uses.
 */
fun WalletEntryPoint.PwGCClaim.toWalletAddCardNavigationEvent(): WalletAddCardNavigationEvent.OpenDiscoverOfferDetails =
    when (source) {
        // Arguments are positional, so their order must match the event constructor: state,
        // analytics params, screen, offer id, label.
        WalletEntryPoint.ClaimSource.HUBVIEW -> {
            WalletAddCardNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListView,
                offerUuid,
                "MapViewClaimOfferButton",
            )
        }
        WalletEntryPoint.ClaimSource.OFFER_DETAILS -> {
            WalletAddCardNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListViewOfferDetails,
                offerUuid,
                "ListViewOfferDetails",
            )
        }
    }

/**
 * Produces the same values as toWalletAddCardNavigationEvent in each branch; only the event type
 * differs.
 */
fun WalletEntryPoint.PwGCClaim.toWalletVerifyCardNavigationEvent(): WalletVerifyCardNavigationEvent.OpenDiscoverOfferDetails =
    when (source) {
        WalletEntryPoint.ClaimSource.HUBVIEW -> {
            WalletVerifyCardNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListView,
                offerUuid,
                "MapViewClaimOfferButton",
            )
        }
        WalletEntryPoint.ClaimSource.OFFER_DETAILS -> {
            WalletVerifyCardNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListViewOfferDetails,
                offerUuid,
                "ListViewOfferDetails",
            )
        }
    }

/**
 * Unlike the wallet flows, a HUBVIEW claim here is labelled "pay_explainer_cta_click", while
 * OFFER_DETAILS keeps "ListViewOfferDetails".
 */
fun WalletEntryPoint.PwGCClaim.toNonSelfCheckoutExplainerNavigationEvent(): PayNonSelfCheckoutNavigationEvent.OpenDiscoverOfferDetails =
    when (source) {
        WalletEntryPoint.ClaimSource.HUBVIEW -> {
            PayNonSelfCheckoutNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListView,
                offerUuid,
                "pay_explainer_cta_click",
            )
        }
        WalletEntryPoint.ClaimSource.OFFER_DETAILS -> {
            PayNonSelfCheckoutNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListViewOfferDetails,
                offerUuid,
                "ListViewOfferDetails",
            )
        }
    }

/**
 * showFtuxCompletion defaults to false but comes before the required payFtuxParams, so a caller
 * that omits it must pass payFtuxParams by name; both values are appended unchanged to the event
 * in either branch.
 */
fun WalletEntryPoint.PwGCClaim.toPwGCExplainerNavigationEvent(
    showFtuxCompletion: Boolean = false,
    payFtuxParams: PayFtuxParams
): PwGCExplainerNavigationEvent.OpenDiscoverOfferDetails =
    when (source) {
        WalletEntryPoint.ClaimSource.HUBVIEW -> {
            PwGCExplainerNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListView,
                offerUuid,
                "pay_explainer_cta_click",
                showFtuxCompletion,
                payFtuxParams
            )
        }
        WalletEntryPoint.ClaimSource.OFFER_DETAILS -> {
            PwGCExplainerNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListViewOfferDetails,
                offerUuid,
                "ListViewOfferDetails",
                showFtuxCompletion,
                payFtuxParams
            )
        }
    }

/**
 * Yields the same screen and label values as toNonSelfCheckoutExplainerNavigationEvent, wrapped in
 * PatpExplainerNavigationEvent.
 */
fun WalletEntryPoint.PwGCClaim.toPatpExplainerNavigationEvent(): PatpExplainerNavigationEvent.OpenDiscoverOfferDetails =
    when (source) {
        WalletEntryPoint.ClaimSource.HUBVIEW -> {
            PatpExplainerNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListView,
                offerUuid,
                "pay_explainer_cta_click",
            )
        }
        WalletEntryPoint.ClaimSource.OFFER_DETAILS -> {
            PatpExplainerNavigationEvent.OpenDiscoverOfferDetails(
                redemptionState,
                claimAnalyticsParams,
                DiscoverClaimSourceScreen.ListViewOfferDetails,
                offerUuid,
                "ListViewOfferDetails",
            )
        }
    }
