/*
 * Declares the GET operations that fetch a user's map banner and billboard components, using AWS
 * API Gateway mobile connector annotations to bind each method to its path.
 */
package com.rallara.consumer.android.data.source.component.remote

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.Component

interface ComponentApiClient {
    /**
     * The userId argument fills the {userId} path segment.
     */
    @Operation(method = "GET", path = "/user/{userId}/components/mapbanner")
    fun userUserIdComponentsMapbannerGet(
        @Parameter(location = "path", name = "userId") userId: String?
    ): Component?

    @Operation(method = "GET", path = "/user/{userId}/components/billboard")
    fun userUserIdComponentsBillboardGet(
        @Parameter(location = "path", name = "userId") userId: String?
    ): Component?
}
