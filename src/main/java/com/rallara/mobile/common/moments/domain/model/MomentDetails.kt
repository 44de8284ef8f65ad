package com.rallara.mobile.common.moments.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The moments of an offer: the cards its moments screen lists, in order. */
@Serializable
data class MomentDetails(
    @SerialName("moments_cards") val cards: List<MomentsCard>? = null,
)

/** One card of a moment: its kind, header and footer texts, image and call to action. */
@Serializable
data class MomentsCard(
    val type: MomentsCardType = MomentsCardType.UNKNOWN,
    val header: List<MomentsCardText>? = null,
    val image: ComponentUIImage? = null,
    val footer: List<MomentsCardText>? = null,
    val action: CallToActionMomentsCardAction? = null,
)

/** What the user did with an offer, as the user actions API names it. */
enum class UserOfferActionTypeEnum(val value: String) {
    SHOW_MOMENTS_SCREEN("SHOW_MOMENTS_SCREEN"),
}

@Serializable
data class PostActionRequest(@SerialName("user_offer_action_type") val userOfferActionType: String)

@Serializable
data class PostActionResult(@SerialName("offer_uuid") val offerUuid: String? = null)
