/*
 * Maps each name the screens use to an app drawable id. Every field is a plain Int marked
 * @DrawableRes, so lint can check that callers pass a drawable. Many names point at the same
 * drawable, so repointing one name leaves its aliases showing the old image.
 */
package com.rallara.mobile.common.design.resources

import androidx.annotation.DrawableRes
import com.rallara.consumer.android.R

/** The drawables of the rewrite's screens, by the name the screens use. */
object IconResources {
    /**
     * Shares ic_credit_card_redemption with digitalPaymentMethod.
     */
    @DrawableRes val addPaymentMethod: Int = R.drawable.ic_credit_card_redemption
    /**
     * arrow_back and arrowBack both resolve to ic_arrow_left. This drawable is not the one behind
     * backArrow or navigationBack.
     */
    @DrawableRes val arrow_back: Int = R.drawable.ic_arrow_left
    @DrawableRes val arrowBack: Int = R.drawable.ic_arrow_left
    /**
     * Shares ic_next with ic_chevron_right_outlined and trailingIcon.
     */
    @DrawableRes val arrowRight: Int = R.drawable.ic_next
    /**
     * Shares ic_back_arrow with ic_arrow_back.
     */
    @DrawableRes val backArrow: Int = R.drawable.ic_back_arrow
    /**
     * cashBack and cashbackIcon both resolve to ic_dollar.
     */
    @DrawableRes val cashBack: Int = R.drawable.ic_dollar
    @DrawableRes val cashbackIcon: Int = R.drawable.ic_dollar
    @DrawableRes val cashoutAmountIcon: Int = R.drawable.cashout_icon
    /**
     * This is the grey variant, also used by selectorArrow and tooltipArrow. The chevron_up below
     * is the white variant, so the two chevrons do not form a matching pair.
     */
    @DrawableRes val chevron_down: Int = R.drawable.ic_chevron_down_grey
    @DrawableRes val chevron_up: Int = R.drawable.ic_chevron_up_white
    @DrawableRes val close: Int = R.drawable.ic_close
    @DrawableRes val coinIcon: Int = R.drawable.achievements_coins_small
    /**
     * Shares ic_trash with ic_payment_removed.
     */
    @DrawableRes val delete: Int = R.drawable.ic_trash
    @DrawableRes val digitalPaymentMethod: Int = R.drawable.ic_credit_card_redemption
    @DrawableRes val emptyClaimedOffersImage: Int = R.drawable.claimed_offers_icon
    @DrawableRes val emptyWallet: Int = R.drawable.my_wallet_icon
    @DrawableRes val error: Int = R.drawable.ic_exclamation_circle
    /**
     * Shares redeem_icon_gift with offerIcon.
     */
    @DrawableRes val explainerIllustration: Int = R.drawable.redeem_icon_gift
    @DrawableRes val flashOff: Int = R.drawable.flash_off
    @DrawableRes val flashOn: Int = R.drawable.flash_on
    @DrawableRes val gallery: Int = R.drawable.img_random_subtract
    @DrawableRes val gasStation: Int = R.drawable.ic_fuel_discovery
    @DrawableRes val globe: Int = R.drawable.ic_discover_search
    @DrawableRes val help: Int = R.drawable.help
    @DrawableRes val historyImage: Int = R.drawable.receipts_empty_state
    @DrawableRes val ic_arrow_back: Int = R.drawable.ic_back_arrow
    @DrawableRes val ic_chevron_right_outlined: Int = R.drawable.ic_next
    /**
     * Shares ic_menu with sideBarIcon.
     */
    @DrawableRes val ic_main_drawer: Int = R.drawable.ic_menu
    @DrawableRes val ic_payment_removed: Int = R.drawable.ic_trash
    @DrawableRes val ic_success: Int = R.drawable.ic_banner_notification_check
    @DrawableRes val imagePlaceholder: Int = R.drawable.ic_billboard_image_placeholder
    @DrawableRes val informationIcon: Int = R.drawable.ic_info_black
    @DrawableRes val locationPermission: Int = R.drawable.ic_prompt_location
    @DrawableRes val logo: Int = R.drawable.ic_upside_small_logo
    @DrawableRes val mapIcon: Int = R.drawable.map_pin_branded
    @DrawableRes val mapPin: Int = R.drawable.ic_map_pin_redemption
    /**
     * Points at ic_back, which is separate from both ic_arrow_left and ic_back_arrow.
     */
    @DrawableRes val navigationBack: Int = R.drawable.ic_back
    @DrawableRes val offerIcon: Int = R.drawable.redeem_icon_gift
    @DrawableRes val offerImagePlaceholder: Int = R.drawable.ic_offer_category_placeholder
    /**
     * Hidden and shown are a pair, like flashOff and flashOn, and a toggle swaps between the two.
     */
    @DrawableRes val passwordHiddenIcon: Int = R.drawable.ic_password_hidden
    @DrawableRes val passwordShownIcon: Int = R.drawable.ic_password_shown
    @DrawableRes val profileIcon: Int = R.drawable.profile_icon
    @DrawableRes val question_mark_icon: Int = R.drawable.help_icon
    @DrawableRes val reasonBullet: Int = R.drawable.dot_selected
    @DrawableRes val receipt: Int = R.drawable.ic_receiptless_icon
    @DrawableRes val receiptPreviewIconAction: Int = R.drawable.ic_receipts_close
    /**
     * The three reenter help images each use a different tutorial picture. The first one is the
     * same drawable as tutorial.
     */
    @DrawableRes val reenterHelpFirstImage: Int = R.drawable.picture_tutorial_gas
    @DrawableRes val reenterHelpSecondImage: Int = R.drawable.picture_tutorial_grocery
    @DrawableRes val reenterHelpThirdImage: Int = R.drawable.picture_tutorial_restaurant
    @DrawableRes val referralIcon: Int = R.drawable.img_invite_friends_placeholder
    @DrawableRes val Search: Int = R.drawable.ic_search
    @DrawableRes val selectorArrow: Int = R.drawable.ic_chevron_down_grey
    @DrawableRes val sideBarIcon: Int = R.drawable.ic_menu
    @DrawableRes val snackbarIcon: Int = R.drawable.snackbar_icon
    @DrawableRes val tooltipArrow: Int = R.drawable.ic_chevron_down_grey
    @DrawableRes val trailingIcon: Int = R.drawable.ic_next
    @DrawableRes val tutorial: Int = R.drawable.picture_tutorial_gas
    @DrawableRes val userLocationDot: Int = R.drawable.ic_user_current_location
    /**
     * Points at ic_yelp.
     */
    @DrawableRes val viewOnYelpIcon: Int = R.drawable.ic_yelp
}
