package com.rallara.mobile.common.pwgc.presentation.giftcard

/** The Koin scope of a gift card screen: its view model lives as long as the screen. */
class GiftCardScope
