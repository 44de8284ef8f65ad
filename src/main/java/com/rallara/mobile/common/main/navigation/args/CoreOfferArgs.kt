package com.rallara.mobile.common.main.navigation.args

import com.rallara.mobile.common.coreoffer.system.presentation.root.navigation.InitialConfiguration
import kotlinx.serialization.Serializable

/** Opens the core offer flow for [offerId] at [initialConfiguration]. */
@Serializable
data class CoreOfferArgs(val initialConfiguration: InitialConfiguration, val offerId: String)
