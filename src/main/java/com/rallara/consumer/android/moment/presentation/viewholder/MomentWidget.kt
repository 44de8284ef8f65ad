/*
 * Models each kind of widget a moment list can show, as a sealed hierarchy. Each subclass passes
 * its own fixed MomentWidgetType to the base constructor, so callers can branch on either the
 * subclass or the type. Most variants carry data such as resource ids, text-and-image pairs or
 * domain models, while the two object variants carry none.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.BitmapImageUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.moment.domain.model.CallToActionMomentsCardActionModel
import com.rallara.consumer.android.moment.domain.model.CallToActionMomentsCardTextModel
import com.rallara.consumer.android.moment.domain.model.ReferralProgramDetails
import com.rallara.consumer.android.view.ProgressType

sealed class MomentWidget(open val type: MomentWidgetType) {

    data class HeaderWidget(
        @DrawableRes val iconRes: Int?,
        @StringRes val titleRes: Int?,
        @StringRes val subTitleRes: Int?,
        val progressType: ProgressType?,
    ) : MomentWidget(MomentWidgetType.HEADER_WIDGET)

    /**
     * Header and footer are optional lists of text parts, each paired with an image that may be
     * absent; of all variants, only this one carries an action.
     */
    data class CtaWidget(
        val header: List<Pair<CallToActionMomentsCardTextModel, BitmapImageUIModel?>>?,
        val footer: List<Pair<CallToActionMomentsCardTextModel, BitmapImageUIModel?>>?,
        val image: BitmapImageUIModel?,
        val action: CallToActionMomentsCardActionModel
    ) : MomentWidget(MomentWidgetType.CTA_WIDGET)

    /**
     * Same header, footer and image shape as CtaWidget, but with no action.
     */
    data class PromotionWidget(
        val header: List<Pair<CallToActionMomentsCardTextModel, BitmapImageUIModel?>>?,
        val footer: List<Pair<CallToActionMomentsCardTextModel, BitmapImageUIModel?>>?,
        val image: BitmapImageUIModel?
    ) : MomentWidget(MomentWidgetType.PROMOTION_WIDGET)

    data class NotificationWidget(
        @StringRes val messageRes: Int,
        val iconType: IconType? = null
    ) : MomentWidget(MomentWidgetType.NOTIFICATION_MESSAGE_WIDGET) {
        enum class IconType {
            CLOCK
        }
    }

    /**
     * messageRes defaults to the cash-back-earned string, so callers can pass only the value text.
     */
    data class CashBackWidget(
        @StringRes val messageRes: Int = R.string.cash_back_earned,
        val cashBackValue: String
    ) : MomentWidget(MomentWidgetType.CASH_BACK_WIDGET)

    data class ReferralWidget(val referralProgramDetails: ReferralProgramDetails) :
        MomentWidget(MomentWidgetType.REFERRAL_WIDGET)

    /**
     * A single shared instance, since the widget holds no fields.
     */
    object HungryWidget : MomentWidget(MomentWidgetType.HUNGRY_WIDGET)

    object ReferralSkeletonWidget : MomentWidget(MomentWidgetType.REFERRAL_SKELETON_WIDGET)

    data class SingleOfferWidget(val model: SingleOfferCardUIModel?) :
        MomentWidget(MomentWidgetType.SINGLE_OFFER_WIDGET)
}
