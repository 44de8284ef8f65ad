/*
 * Names the widget kinds; each MomentWidget subclass hands exactly one of these to its base
 * constructor.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

enum class MomentWidgetType {
    CTA_WIDGET,
    HEADER_WIDGET,
    NOTIFICATION_MESSAGE_WIDGET,
    CASH_BACK_WIDGET,
    REFERRAL_WIDGET,
    REFERRAL_SKELETON_WIDGET,
    PROMOTION_WIDGET,
    SINGLE_OFFER_WIDGET,
    HUNGRY_WIDGET,
    UNKNOWN_WIDGET
}
