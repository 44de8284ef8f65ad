package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.Serializable

/** The server's empty answer to an app ping. */
@Serializable
class AppPingResponse
