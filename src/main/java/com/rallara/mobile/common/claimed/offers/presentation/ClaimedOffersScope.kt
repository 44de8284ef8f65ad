package com.rallara.mobile.common.claimed.offers.presentation

/** The Koin scope of one claimed-offers screen: its view model lives and dies with it. */
class ClaimedOffersScope
