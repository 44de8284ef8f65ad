package com.rallara.mobile.common.moments.domain.model

import kotlinx.serialization.Serializable

/** Space around a server-built card component, in points. */
@Serializable
data class ComponentMargin(
    val left: Double? = null,
    val right: Double? = null,
    val top: Double? = null,
    val bottom: Double? = null,
)
