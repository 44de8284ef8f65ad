package com.rallara.mobile.common.profile.presentation.ccpa

import com.rallara.mobile.common.profile.domain.model.ZendeskTicket
import kotlinx.serialization.Serializable

/**
 * The privacy (CCPA) data request that a screen is opened for: its request type, and the ticket
 * it was filed as. Kept in the navigation configurations, so it is serializable.
 */
@Serializable
data class CcpaArgs(val type: String? = null, val ticket: ZendeskTicket? = null)
