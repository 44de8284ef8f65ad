/*
 * Declares the gift card screen's MVI types. The state is what the screen reads. Intents are what
 * the UI sends. Reduce actions are the steps that change the state. GiftCardAnalyticEvent
 * describes what happened in typed form. The GiftCardEvent subclasses are what is actually sent:
 * each is a fixed name plus a "value" property, and the offer-shown event also carries "extra".
 * Every analytic event except ScreenViewed has a matching GiftCardEvent subclass.
 */
package com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel

import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.pwgc.domain.model.GiftCardDetails
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/**
 * Holds only the offer's uuid.
 */
data class GiftCardOffer(val uuid: String)

/** The bought gift card as shown: its numbers, what it was paid with and when it expires. */
data class GiftCardUiModel(
    val colorValue: Long?,
    val accessCode: String?,
    val merchantName: String?,
    val barcode: String?,
    val cardNumber: String?,
    val pin: String?,
    val expirationHours: Int?,
    val expirationText: String?,
    val termsUrl: String?,
    val fundingSource: String?,
    val paymentCard: String?,
    val transactionAmount: String?,
)

/** What the cash back is told as: an amount earned, or a percentage of the total. */
sealed interface GiftCardEntryMode {
    /**
     * Only the amount mode allows a null value; a percentage always carries a number.
     */
    data class Amount(val value: Double?) : GiftCardEntryMode
    data class Percentage(val value: Double) : GiftCardEntryMode
}

/**
 * offerUuid is stored both here and inside offer; nothing in these types keeps the two equal.
 * isLoading and isError are separate flags, so any combination of them can be represented.
 */
data class GiftCardViewModelState(
    val offerUuid: String,
    val siteUuid: String?,
    val transactFlow: TransactFlow,
    val offer: GiftCardOffer,
    val isLoading: Boolean,
    val isError: Boolean,
    val uiModel: GiftCardUiModel?,
    val entryMode: GiftCardEntryMode?,
    val requestLocationPermission: Boolean,
) : MviState

sealed interface GiftCardIntent : MviIntent {
    /** Loads (again) the gift card. */
    data object LoadGiftCardAction : GiftCardIntent
    /**
     * Carries no data; it only marks that the page has been shown.
     */
    data object PageLoadedAction : GiftCardIntent
    /** Copies [text] (a card number, PIN or access code) under [label]. */
    data class CopyAction(val label: String, val text: String) : GiftCardIntent
    data object RequestLocationPermissionAction : GiftCardIntent
}

/**
 * Each action is one step of state change; Loaded is the only one that carries data.
 */
sealed interface GiftCardAction : MviReduceAction {
    data object Loading : GiftCardAction
    data object Failed : GiftCardAction
    data object Reset : GiftCardAction
    /**
     * Carries the domain GiftCardDetails, not the GiftCardUiModel the state holds, so the
     * conversion happens when this action is reduced.
     */
    data class Loaded(val details: GiftCardDetails) : GiftCardAction
    data object LocationPermissionRequest : GiftCardAction
}

sealed interface GiftCardAnalyticEvent {
    data class ScreenViewed(val uuid: String, val source: String?, val transactFlow: TransactFlow) : GiftCardAnalyticEvent
    data class Redeemed(val value: String) : GiftCardAnalyticEvent
    data class ActionOneClicked(val value: String) : GiftCardAnalyticEvent
    data class ActionTwoClicked(val value: String) : GiftCardAnalyticEvent
    data class BarcodeShown(val value: String) : GiftCardAnalyticEvent
    data class BarcodeCopied(val value: String) : GiftCardAnalyticEvent
    data class GiftNumberCopied(val value: String) : GiftCardAnalyticEvent
    data class PinCopied(val value: String) : GiftCardAnalyticEvent
    data class MerchantTapped(val value: String) : GiftCardAnalyticEvent
    /**
     * Carries no value, while ViewClosedEvent below needs an Int, so whoever sends it must supply
     * that number.
     */
    data object ViewClosed : GiftCardAnalyticEvent
    data class WebsiteTapped(val value: String) : GiftCardAnalyticEvent
    data class OfferShown(val extra: String?, val value: String) : GiftCardAnalyticEvent
    data class TermsTapped(val value: String) : GiftCardAnalyticEvent
    data class HelpTapped(val value: String) : GiftCardAnalyticEvent
}

/** The gift card screen's analytics events, as sent: each names the offer it is about. */
open class GiftCardEvent(override val name: String, value: Any?, vararg fields: Pair<String, Any?>) : AnalyticsEvent {
    /**
     * "value" is put first and then the extra fields in the order given. mapOf keeps that order,
     * and a later duplicate key overwrites an earlier one. A null value is kept as a key with
     * null. Example: OfferShownEvent(null, "o1") gives {"value": "o1", "extra": null}.
     */
    override val properties: Map<String, Any?> = mapOf("value" to value, *fields)
}

class RedeemedEvent(value: String) : GiftCardEvent("Gift Card Redeemed", value)
/**
 * Despite the Listener suffix, these two are plain analytics events like the others.
 */
class ActionOneClickListener(value: String) : GiftCardEvent("Gift Card Action One Clicked", value)
class ActionTwoClickListener(value: String) : GiftCardEvent("Gift Card Action Two Clicked", value)
class BarcodeShownEvent(value: String) : GiftCardEvent("Gift Card Barcode Shown", value)
class BarcodeCopiedEvent(value: String) : GiftCardEvent("Gift Card Barcode Copied", value)
class GiftNumberCopiedEvent(value: String) : GiftCardEvent("Gift Card Number Copied", value)
class PinCopiedEvent(value: String) : GiftCardEvent("Gift Card PIN Copied", value)
class MerchantTappedEvent(value: String) : GiftCardEvent("Gift Card Merchant Tapped", value)
/**
 * The only event here whose value is an Int rather than a String.
 */
class ViewClosedEvent(value: Int) : GiftCardEvent("Gift Card View Closed", value)
class WebsiteTappedEvent(value: String) : GiftCardEvent("Gift Card Website Tapped", value)
class OfferShownEvent(extra: String?, value: String) : GiftCardEvent("Gift Card Offer Shown", value, "extra" to extra)
class TermsTappedEvent(value: String) : GiftCardEvent("Gift Card Terms Tapped", value)
class HelpTappedEvent(value: String) : GiftCardEvent("Gift Card Help Tapped", value)
