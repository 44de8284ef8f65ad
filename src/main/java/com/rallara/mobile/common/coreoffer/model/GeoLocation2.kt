package com.rallara.mobile.common.coreoffer.model

/** A point on the map: the discovery model's [com.rallara.mobile.common.discovery.domain.model.GeoLocation]. */
typealias GeoLocation2 = com.rallara.mobile.common.discovery.domain.model.GeoLocation
