package com.rallara.mobile.common.discovery.presentation.offerdetails

/** The Koin scope of one offer details screen: its view model lives and dies with it. */
class OfferDetailsScope
