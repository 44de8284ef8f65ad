package com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode

/** The Koin scope of a requesting offer code screen: its view model lives as long as the screen. */
class RequestingOfferCodeScope
