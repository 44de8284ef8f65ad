/*
 * Declares the single POST call that sends a user's offer intention to the backend.
 */
package com.rallara.consumer.android.data.source.intention

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.Empty
import com.rallara.mobile_ui_client.model.UserOfferIntentionRequest

interface IntentionApiClient {

    /**
     * The {userId} segment of the path is filled from the annotated userId argument, and body is
     * sent as the request payload.
     */
    @Operation(path = "/user/{userId}/offers/intent", method = "POST")
    fun userUserIdOffersIntentPost(
        @Parameter(
            location = "path",
            name = "userId"
        ) userId: String,
        body: UserOfferIntentionRequest
    ): Empty
}
