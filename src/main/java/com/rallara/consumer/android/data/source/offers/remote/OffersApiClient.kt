/*
 * Describes the offers refresh endpoint for the AWS API Gateway mobile connector, which maps the
 * annotated method onto an HTTP call.
 */
package com.rallara.consumer.android.data.source.offers.remote

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.GetOffersRequest
import com.rallara.mobile_ui_client.model.OffersResponse

interface OffersApiClient {
  @Operation(
    path = "/offers/refresh",
    method = "POST"
  )
  /**
   * The Parameter annotation puts offerCategory in the query string rather than the body.
   */
  fun offersRefreshPost(body: GetOffersRequest, @Parameter(name = "offerCategory", `location` = "query")
      offerCategory: String): OffersResponse
}
