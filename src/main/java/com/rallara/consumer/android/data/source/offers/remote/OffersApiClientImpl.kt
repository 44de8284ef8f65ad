/*
 * Implements the offers client by forwarding each call to the client that the supplier returns.
 */
package com.rallara.consumer.android.data.source.offers.remote

import com.rallara.mobile_ui_client.model.GetOffersRequest
import com.rallara.mobile_ui_client.model.OffersResponse
import com.rallara.consumer.android.aws.MobileUIClientSupplier

class OffersApiClientImpl(private val apiSupplier: MobileUIClientSupplier) : OffersApiClient {
  /**
   * get() runs on every call, so no client instance is kept by this class.
   */
  override fun offersRefreshPost(
    body: GetOffersRequest,
    offerCategory: String,
  ): OffersResponse =
    apiSupplier.get().offersRefreshPost(body, offerCategory)
}
