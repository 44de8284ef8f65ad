package com.rallara.mobile.common.profile.presentation.ccpa

import kotlinx.serialization.Serializable

/**
 * The privacy (CCPA) data request that a screen is opened for: its request type. Kept in the
 * navigation configurations, so it is serializable.
 */
@Serializable
data class CcpaArgs(val type: String? = null)
