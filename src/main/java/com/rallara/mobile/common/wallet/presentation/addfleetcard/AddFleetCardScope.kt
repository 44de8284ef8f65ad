package com.rallara.mobile.common.wallet.presentation.addfleetcard

/** The Koin scope of the add fleet card screen's view model. */
class AddFleetCardScope
