/*
 * Converts an offer-moments response into domain models. Each card is sent to a private mapper
 * chosen by its concrete type. Cards that cannot be mapped come back as null and are dropped.
 * Action and text sub-objects have their own mappers, and image, discount, location and template
 * conversions are delegated to the discover mappers. Missing required data drops only that card,
 * with a warning, but any exception thrown while mapping fails the whole response as a
 * bad-response domain error.
 */
package com.rallara.consumer.android.moment.data.mappers

import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.discover.data.mappers.toComponentBitmapImage
import com.rallara.consumer.android.discover.data.mappers.toDiscountModel
import com.rallara.consumer.android.discover.data.mappers.toModel
import com.rallara.consumer.android.discover.data.mappers.toTextTemplateModel
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.moment.domain.model.AddCardMomentsCardActionModel
import com.rallara.consumer.android.moment.domain.model.AlignModel
import com.rallara.consumer.android.moment.domain.model.CallToActionMomentsCardActionModel
import com.rallara.consumer.android.moment.domain.model.CallToActionMomentsCardTextModel
import com.rallara.consumer.android.moment.domain.model.InviteFriendMomentsCardActionModel
import com.rallara.consumer.android.moment.domain.model.MomentsCardModel
import com.rallara.consumer.android.moment.domain.model.OfferMomentsModel
import com.rallara.consumer.android.moment.domain.model.SearchOffersCardActionModel
import com.rallara.consumer.android.moment.domain.model.SendReminderMomentsCardActionModel
import com.rallara.consumer.android.util.time.parseExtractedTimestamp
import com.rallara.mobile_ui_client.discovery2.model.AddCardCallToAction
import com.rallara.mobile_ui_client.discovery2.model.CallToActionMomentsCard
import com.rallara.mobile_ui_client.discovery2.model.CallToActionMomentsCardAction
import com.rallara.mobile_ui_client.discovery2.model.InviteFriendsCallToAction
import com.rallara.mobile_ui_client.discovery2.model.MomentsCard
import com.rallara.mobile_ui_client.discovery2.model.MomentsCardText
import com.rallara.mobile_ui_client.discovery2.model.OfferMomentsResponse
import com.rallara.mobile_ui_client.discovery2.model.PromotionMomentsCard
import com.rallara.mobile_ui_client.discovery2.model.SearchOffersCallToAction
import com.rallara.mobile_ui_client.discovery2.model.SendInviteReminderCallToAction
import com.rallara.mobile_ui_client.discovery2.model.SingleOfferMomentsCard
import timber.log.Timber

fun OfferMomentsResponse.toModel(): OfferMomentsModel {
    // Cards of unsupported types, with unknown actions, or missing required offer data map to null
    // and are left out, so results can be shorter than momentsCards.
    val results = momentsCards.mapNotNull { it.toModel() }
    // The expiry comes from the first card in list order whose metadata has a non-empty view
    // expiry timestamp; later cards are not compared. If that timestamp fails to parse, expiryTime
    // is null even when other cards have valid ones.
    val earliestViewExpiryTime = momentsCards.firstOrNull {
        it.metadata?.viewExpiryTimestamp?.isNotEmpty() == true
    }
        ?.let { momentsCard ->
            momentsCard.metadata?.viewExpiryTimestamp
                ?.let { it.parseExtractedTimestamp()?.time }
        }

    return OfferMomentsModel(
        momentsCards = results,
        expiryTime = earliestViewExpiryTime
    )
}

/**
 * Any throwable from the nested mappers becomes DomainException.badResponse, so one malformed card
 * fails the whole response instead of being skipped. A null return only means an unhandled card
 * type or a card rejected by its own mapper.
 */
private fun MomentsCard.toModel(): MomentsCardModel? = try {
    when (this) {
        is SingleOfferMomentsCard -> toModel()
        is PromotionMomentsCard -> MomentsCardModel.PromotionMomentsCardModel(
            header?.mapNotNull { it.toModel() },
            image?.toComponentBitmapImage(),
            footer?.mapNotNull { it.toModel() }
        )
        is CallToActionMomentsCard -> toModel()
        else -> null
    }
} catch (e: Throwable) {
    throw DomainException.badResponse(e)
}

private fun CallToActionMomentsCard.toModel(): MomentsCardModel.CallToActionMomentsCardModel? {
    // A card whose action has no known type is dropped entirely, because the card model needs a
    // non-null action.
    val actionModel = action.toModel() ?: return null
    return MomentsCardModel.CallToActionMomentsCardModel(
        header = header?.mapNotNull { it.toModel() },
        image = image?.toComponentBitmapImage(),
        footer = footer?.mapNotNull { it.toModel() },
        action = actionModel
    )
}

/**
 * Each known action keeps its copy text, and the send-reminder action also carries the invitation
 * link, hash and invitee details. Any other subtype logs the class of its type field and yields
 * null.
 */
private fun CallToActionMomentsCardAction.toModel() = when (this) {
    is InviteFriendsCallToAction -> InviteFriendMomentsCardActionModel(copy)
    is AddCardCallToAction -> AddCardMomentsCardActionModel(copy)
    is SearchOffersCallToAction -> SearchOffersCardActionModel(copy, offerCategory)
    is SendInviteReminderCallToAction -> SendReminderMomentsCardActionModel(
        copy = copy,
        invitationLink = invitationLink,
        invitationHash = invitationHash,
        invitedFirstName = invitedFirstName,
        invitedLastName = invitedLastName,
        invitedContactInfo = invitedContactInfo
    )
    else -> {
        Timber.w("Moments card action is unknown type: \"${this.type.javaClass}\"")
        null
    }
}

/**
 * A missing alignment becomes AlignModel.UNKNOWN rather than null; a missing bullet image stays
 * null.
 */
private fun MomentsCardText.toModel() = CallToActionMomentsCardTextModel(
    text = text.toTextTemplateModel(),
    align = align?.toAlignModel() ?: AlignModel.UNKNOWN,
    bulletImage = bulletImage?.toComponentBitmapImage()
)

private fun SingleOfferMomentsCard.toModel(): MomentsCardModel.SingleOfferMomentsCardModel? {
    val discountModel = discount?.toDiscountModel()
    val transactionFlowModel = transactFlow?.toModel()
    // Copied into a local so the null check below smart-casts it for the constructor.
    val offerUuid = offerUuid

    // The checks run in the order UUID, discount, transact flow, and only the first failure is
    // logged; for example, a card lacking both UUID and discount logs only the UUID warning. A
    // built card gets fixed values: status CREATED, no claim status, no implicitly claimable
    // offers, and discounts holding just the single discount. Its gas grade is set only for a fuel
    // discount.
    return when {
        offerUuid == null -> {
            Timber.w("SingleOfferMomentsCard missing Offer UUID")
            null
        }
        discountModel == null -> {
            Timber.w("invalid offer discount, no moments card generated")
            null
        }
        transactionFlowModel == null -> {
            Timber.w("invalid transact flow, no moments card generated")
            null
        }
        else -> MomentsCardModel.SingleOfferMomentsCardModel(
            offerUuid = offerUuid,
            transactFlow = transactionFlowModel,
            offerStatus = OfferStatus.CREATED,
            offerCategory = offerCategory,
            offersRemaining = offersRemaining?.toInt(),
            discount = discountModel,
            location = location.toModel(),
            implicitlyClaimableOffers = emptyList(),
            claimStatus = null,
            discounts = listOf(discountModel),
            distanceToUserInMeters = location.distanceToUserInMeters,
            preferredGasGrade = (discountModel as? FuelDiscountModel)?.gasGrade
        )
    }
}
