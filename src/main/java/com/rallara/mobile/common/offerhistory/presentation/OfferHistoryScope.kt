package com.rallara.mobile.common.offerhistory.presentation

/** The Koin scope of one offer history screen: its view model lives and dies with it. */
class OfferHistoryScope
