/*
 * Fetches an offer's receipt upload config for the current user and turns it into a
 * ReceiptUploadConfig. invoke first gets the user's uuid and builds the request path from it and
 * the offer uuid. It then decodes the JSON reply into the private Answer. Finally it makes one
 * ReceiptOffer per offer_attributes entry, titled from the receipt_types entry that has the same
 * offer uuid.
 */
package com.rallara.mobile.common.pluginreceiptful.domain.usecase

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.get
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The offers a receipt can be uploaded for, from the offer service, for a claimed offer. */
interface GetReceiptUploadConfigUseCase : SuspendAction<GetReceiptUploadConfigUseCase.Params, ReceiptUploadConfig> {
    data class Params(val offerUuid: String)
}

internal class GetReceiptUploadConfigUseCaseImpl(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) : GetReceiptUploadConfigUseCase {

    override suspend fun invoke(param: GetReceiptUploadConfigUseCase.Params): ReceiptUploadConfig {
        // For example, user "u1" and offer "o9" give the path
        // users/u1/offers/o9/receipt_upload_config.
        val answer = restApi.get<Answer>("users/${getUserUuidUseCase()}/offers/${param.offerUuid}/receipt_upload_config")
        // The result follows offer_attributes in order and count. An attribute with no matching
        // receipt type, or a reply with no receipt_types at all, gets an empty title. A receipt
        // type with no attribute is dropped, and on duplicate uuids the first type wins.
        return ReceiptUploadConfig(answer.offerAttributes.map { attributes ->
            val title = answer.receiptTypes.firstOrNull { it.offerUuid == attributes.offerUuid }?.title.orEmpty()
            // valueOf throws IllegalArgumentException for a category that is not exactly an enum
            // name, failing the whole call.
            ReceiptOffer(attributes.offerUuid, OfferCategory.valueOf(attributes.offerCategory), title)
        })
    }

    /**
     * offer_attributes has no default, so a reply without it fails to decode.
     */
    @Serializable
    private class Answer(
        @SerialName("offer_attributes") val offerAttributes: List<Attributes>,
        @SerialName("receipt_types") val receiptTypes: List<ReceiptType> = emptyList(),
    )

    /**
     * title has no default: a receipt type without one fails decoding of the whole reply.
     */
    @Serializable
    private class ReceiptType(@SerialName("offer_uuid") val offerUuid: String, val title: String)

    @Serializable
    private class Attributes(
        @SerialName("offer_uuid") val offerUuid: String,
        @SerialName("offer_category") val offerCategory: String,
    )
}
