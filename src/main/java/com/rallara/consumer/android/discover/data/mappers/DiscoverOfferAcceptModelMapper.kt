/*
 * Maps the offer-state change response into domain models, working top-down from the response
 * through each OfferState to its bonus, redemption and earnings items, text templates and
 * breakdown lines. Nullable lists become empty lists and nullable timestamps stay null. The status
 * string goes through the enum mapper with an UNKNOWN fallback.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.discover.domain.model.EarningsBreakdownItemModel
import com.rallara.consumer.android.discover.domain.model.EarningsBreakdownModel
import com.rallara.consumer.android.discover.domain.model.MonetaryAmountModel
import com.rallara.consumer.android.discover.domain.model.OfferStateBonusEarningsModel
import com.rallara.consumer.android.discover.domain.model.OfferStateDetailsModel
import com.rallara.consumer.android.discover.domain.model.OfferStateEarningsModel
import com.rallara.consumer.android.discover.domain.model.OfferStateModel
import com.rallara.consumer.android.discover.domain.model.OfferStateStoredValueRedemptionsModel
import com.rallara.consumer.android.discover.domain.model.TextTemplateModel
import com.rallara.consumer.android.discover.domain.model.TextTemplateVariableModel
import com.rallara.mobile_ui_client.model.EarningsBreakdown
import com.rallara.mobile_ui_client.model.EarningsBreakdownBreakdownItem
import com.rallara.mobile_ui_client.model.OfferState
import com.rallara.mobile_ui_client.model.OfferStateBonusEarningsItem
import com.rallara.mobile_ui_client.model.OfferStateChangeResponse
import com.rallara.mobile_ui_client.model.OfferStateEarningsItem
import com.rallara.mobile_ui_client.model.OfferStateStoredValueRedemptionsItem
import com.rallara.mobile_ui_client.model.TextTemplate
import com.rallara.mobile_ui_client.model.TextTemplateVariablesItem

import java.util.Date

/**
 * Widens the Int to Long and treats it as epoch milliseconds. Whether each ?.toDate() below binds
 * to this or to Long.toDate depends on the declared type of that timestamp field.
 */
@Deprecated("")
fun Int.toDate(): Date = Date(this.toLong())

/**
 * The response's own offerUuid wins, and the caller's primaryOfferUuid is used only when it is
 * null. A null offers list maps to an empty list.
 */
fun OfferStateChangeResponse.toModel(primaryOfferUuid: String): OfferStateDetailsModel {
    return OfferStateDetailsModel(
        primaryOfferUuid = this.offerUuid ?: primaryOfferUuid,
        offers = this.offers?.map { it.toModel() } ?: emptyList()
    )
}

/**
 * status is read without a null check, as toOfferStatusModel needs a non-null String. Each
 * ?.toDate() keeps a missing timestamp as null rather than epoch zero, and the remaining fields
 * are copied unchanged.
 */
fun OfferState.toModel(): OfferStateModel {
    return OfferStateModel(
        offerStatus = this.status.toOfferStatusModel(),
        bonusEarnings = this.bonusEarnings?.map { it.toModel() } ?: emptyList(),
        storedValueRedemptions = this.storedValueRedemptions?.map { it.toModel() }  ?: emptyList(),
        expiredAt = this.expiredAt?.toDate(),
        earningType = this.earningType,
        earnings = this.earnings?.map { it.toModel() }  ?: emptyList(),
        acceptedAt = this.acceptedAt?.toDate(),
        statusDetailCodes = this.statusDetailCodes,
        offerEndsAt = this.offerEndsAt?.toDate(),
        reconciledAt = this.reconciledAt?.toDate(),
        createdAt = this.createdAt?.toDate(),
        wasExplicitlyClaimed = this.wasExplicitlyClaimed,
        checkedInAt = this.checkedInAt?.toDate(),
        receiptUploaded = this.receiptUploaded
    )
}

/**
 * The four amounts use the single-argument MonetaryAmountModel constructor rather than explicit
 * amount and currency. titleText is converted without a safe call.
 */
fun OfferStateBonusEarningsItem.toModel() = OfferStateBonusEarningsModel(
    upsideCreditBonusPerGallon = MonetaryAmountModel(this.upsideCreditBonusPerGallon),
    flatUpsideCreditBonus = MonetaryAmountModel(this.flatUpsideCreditBonus),
    flatCashBonus = MonetaryAmountModel(this.flatCashBonus),
    gallonsBought = this.gallonsBought,
    cashBonusPerGallon = MonetaryAmountModel(this.cashBonusPerGallon),
    titleText = this.titleText.toModel()
)

/**
 * Styling fields are copied as they are, and a null variables list becomes empty so the model's
 * list is never null.
 */
fun TextTemplate.toModel() = TextTemplateModel(
    body = this.body,
    color = this.color,
    variables = this.variables?.map { it.toModel() } ?: emptyList(),
    fontSize = this.fontSize,
    fontWeight = this.fontWeight
)

fun TextTemplateVariablesItem.toModel() = TextTemplateVariableModel(
    color = this.color,
    fontWeight = this.fontWeight,
    fontSize = this.fontSize,
    value = this.value,
    key = this.key
)

/**
 * amountRedeemed is unpacked into amount and currency without a safe call.
 */
fun OfferStateStoredValueRedemptionsItem.toModel() = OfferStateStoredValueRedemptionsModel(
    storedValueTemplateId = this.storedValueTemplateId,
    amountRedeemed = MonetaryAmountModel(
        amount = this.amountRedeemed.amount,
        currency = this.amountRedeemed.currency
    ),
    transactionUuid = this.transactionUuid
)

/**
 * Three amounts are rebuilt field by field, and the nested breakdown goes through
 * EarningsBreakdown.toModel.
 */
fun OfferStateEarningsItem.toModel() = OfferStateEarningsModel(
    upsideCreditEarned = MonetaryAmountModel(
        amount = this.upsideCreditEarned.amount,
        currency = this.upsideCreditEarned.currency
    ),
    earningsBreakdown = this.earningsBreakdown.toModel(),
    discountId = this.discountId,
    statusDetailCode = this.statusDetailCode,
    transactionUuid = this.transactionUuid,
    amountEarned = MonetaryAmountModel(
        amount = this.amountEarned.amount,
        currency = this.amountEarned.currency
    ),
    amountSpent = MonetaryAmountModel(
        amount = this.amountSpent.amount,
        currency = this.amountSpent.currency
    ),
    gallonsBought = this.gallonsBought
)

/**
 * A null breakdown becomes an empty list, and map keeps the server's item order.
 */
fun EarningsBreakdown.toModel() = EarningsBreakdownModel(
    breakdown = this.breakdown?.map { it.toModel() } ?: emptyList()
)

fun EarningsBreakdownBreakdownItem.toModel() = EarningsBreakdownItemModel(
    text = this.text,
    id = this.id,
    label = this.label
)
