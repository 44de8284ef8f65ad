package com.rallara.mobile.common.design.resources

import androidx.annotation.DrawableRes
import com.rallara.consumer.android.R

/** The drawables of the rewrite's screens, by the name the screens use. */
object IconResources {
    @DrawableRes val arrowRight: Int = R.drawable.ic_next
    @DrawableRes val arrow_back: Int = R.drawable.ic_arrow_left
    @DrawableRes val cashBack: Int = R.drawable.ic_dollar
    @DrawableRes val chevron_down: Int = R.drawable.ic_chevron_down_grey
    @DrawableRes val chevron_up: Int = R.drawable.ic_chevron_up_white
    @DrawableRes val close: Int = R.drawable.ic_close
    @DrawableRes val coinIcon: Int = R.drawable.achievements_coins_small
    @DrawableRes val delete: Int = R.drawable.ic_trash
    @DrawableRes val digitalPaymentMethod: Int = R.drawable.ic_credit_card_redemption
    @DrawableRes val emptyWallet: Int = R.drawable.my_wallet_icon
    @DrawableRes val error: Int = R.drawable.ic_exclamation_circle
    @DrawableRes val flashOff: Int = R.drawable.flash_off
    @DrawableRes val flashOn: Int = R.drawable.flash_on
    @DrawableRes val gallery: Int = R.drawable.img_random_subtract
    @DrawableRes val gasStation: Int = R.drawable.ic_fuel_discovery
    @DrawableRes val globe: Int = R.drawable.ic_discover_search
    @DrawableRes val help: Int = R.drawable.help
    @DrawableRes val ic_arrow_back: Int = R.drawable.ic_back_arrow
    @DrawableRes val ic_chevron_right_outlined: Int = R.drawable.ic_next
    @DrawableRes val ic_main_drawer: Int = R.drawable.ic_menu
    @DrawableRes val informationIcon: Int = R.drawable.ic_info_black
    @DrawableRes val locationPermission: Int = R.drawable.ic_prompt_location
    @DrawableRes val logo: Int = R.drawable.ic_upside_small_logo
    @DrawableRes val mapIcon: Int = R.drawable.map_pin_branded
    @DrawableRes val mapPin: Int = R.drawable.ic_map_pin_redemption
    @DrawableRes val navigationBack: Int = R.drawable.ic_back
    @DrawableRes val offerIcon: Int = R.drawable.redeem_icon_gift
    @DrawableRes val profileIcon: Int = R.drawable.profile_icon
    @DrawableRes val question_mark_icon: Int = R.drawable.help_icon
    @DrawableRes val reasonBullet: Int = R.drawable.bullet_point_black
    @DrawableRes val receipt: Int = R.drawable.ic_receiptless_icon
    @DrawableRes val receiptPreviewIconAction: Int = R.drawable.ic_receipts_close
    @DrawableRes val reenterHelpFirstImage: Int = R.drawable.picture_tutorial_gas
    @DrawableRes val reenterHelpSecondImage: Int = R.drawable.picture_tutorial_grocery
    @DrawableRes val reenterHelpThirdImage: Int = R.drawable.picture_tutorial_restaurant
    @DrawableRes val referralIcon: Int = R.drawable.img_invite_friends_placeholder
    @DrawableRes val Search: Int = R.drawable.ic_search
    @DrawableRes val sideBarIcon: Int = R.drawable.ic_menu
    @DrawableRes val snackbarIcon: Int = R.drawable.snackbar_icon
    @DrawableRes val tooltipArrow: Int = R.drawable.ic_chevron_down_grey
    @DrawableRes val trailingIcon: Int = R.drawable.ic_next
    @DrawableRes val userLocationDot: Int = R.drawable.ic_user_current_location
}
