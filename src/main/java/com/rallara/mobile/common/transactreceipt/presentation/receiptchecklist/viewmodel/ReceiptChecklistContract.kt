package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel

import com.rallara.mobile.common.transactreceipt.domain.model.OfferAttributes
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import dev.icerock.moko.resources.StringResource

/** The Koin scope of the checklist screen: its view model lives as long as the screen. */
class ReceiptChecklistScope

/** An offer the receipt can cover: whether it is picked, and whether it can be (a locked one cannot). */
data class OfferChecklistItem(val uuid: String, val isSelected: Boolean, val isEnabled: Boolean)

/** A row of the checklist as the screen shows it; [id] is the offer's uuid. */
data class ReceiptChecklistItem(val id: String, val title: String, val description: String?, val checked: Boolean)

/** The offers the receipt can cover, and the attributes of those it covers. */
data class ReceiptChecklistSelection(
    val offers: List<ReceiptOffer> = emptyList(),
    val attributes: List<OfferAttributes> = emptyList(),
)

data class ReceiptChecklistUiState(
    val offerItems: List<OfferChecklistItem> = emptyList(),
    val selection: ReceiptChecklistSelection = ReceiptChecklistSelection(),
    val showDescription: Boolean = false,
    val description: StringResource? = null,
    val showTutorial: Boolean = false,
    val showTutorialDetails: Boolean = false,
) : MviState {
    val items: List<ReceiptChecklistItem>
        get() = offerItems.map { item ->
            val offer = OfferByUuidFinder(this)(item.uuid)
            ReceiptChecklistItem(item.uuid, offer?.title.orEmpty(), offer?.subtitle, item.isSelected)
        }
}

sealed interface ReceiptChecklistIntent : MviIntent {
    data class ToggleItem(val id: String, val value: Boolean) : ReceiptChecklistIntent
    data object Done : ReceiptChecklistIntent
}

sealed interface ReceiptChecklistAction : MviReduceAction {
    data class SetSelectedOffers(val offerItems: List<OfferChecklistItem>, val attributes: List<OfferAttributes>) : ReceiptChecklistAction
    data class ShowTutorial(val details: Boolean) : ReceiptChecklistAction
    data object HideTutorial : ReceiptChecklistAction
}

sealed interface ReceiptChecklistEvent : MviEvent {
    /** The receipt's offers are set: the camera takes it. */
    data object Continue : ReceiptChecklistEvent
}

sealed class ReceiptChecklistAnalyticEvent(
    override val name: String,
    override val properties: Map<String, Any?> = emptyMap(),
) : AnalyticsEvent {
    data class Viewed(val title: String, val description: String?) :
        ReceiptChecklistAnalyticEvent("Receipt Checklist Viewed", mapOf("title" to title, "description" to description))
    data object BackClicked : ReceiptChecklistAnalyticEvent("Receipt Checklist Back Clicked")
    data class ContinueClicked(val text: String) :
        ReceiptChecklistAnalyticEvent("Receipt Checklist Continue Clicked", mapOf("label" to text))
    data class TutorialShown(val header: String, val body: String) :
        ReceiptChecklistAnalyticEvent("Receipt Tutorial Shown", mapOf("title" to header, "body" to body))
    data class CtaClicked(val text: String) :
        ReceiptChecklistAnalyticEvent("Receipt Tutorial Cta Clicked", mapOf("label" to text))
    data class Submitted(val categories: List<String>) :
        ReceiptChecklistAnalyticEvent("Receipt Checklist Submitted", mapOf("offer_categories" to categories.joinToString(",")))
}
