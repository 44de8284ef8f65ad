package com.rallara.mobile.common.discovery.data.api

import io.ktor.http.URLBuilder

/** Adds the user's latitude and longitude, where known, to a request's query. */
class Coordinates(
    private val latitude: Double?,
    private val longitude: Double?,
) : (URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder) {
        latitude?.let { builder.parameters.append("latitude", it.toString()) }
        longitude?.let { builder.parameters.append("longitude", it.toString()) }
    }
}
