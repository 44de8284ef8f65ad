package com.rallara.mobile.plugin.patp.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.model.SiteDetails
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** The site of the offer (by the offer's uuid). */
interface GetSiteDetailsUseCase : SuspendAction<String, SiteDetails>

/** What the confirm details screen shows for the offer: its site and the user's payment methods. */
data class PatpConfirmationData(val siteDetails: SiteDetails, val paymentMethods: List<PaymentMethod>)

interface GetPatpConfirmationDataUseCase : SuspendAction<String, PatpConfirmationData>

/** Reserves the pump for the offer, paid with the payment method; answers the transaction's status. */
interface ReservePumpUseCase : SuspendAction<ReservePumpUseCase.Params, PatpTransactionStatus> {
    data class Params(val offerUuid: String, val pumpId: String, val paymentMethodUuid: String)
}

class GetPatpConfirmationDataUseCaseImpl(
    val getSiteDetailsUseCase: GetSiteDetailsUseCase,
    val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
) : GetPatpConfirmationDataUseCase {
    // The site and the payment methods are asked for at the same time.
    override suspend fun invoke(param: String) = coroutineScope {
        val siteDetails = async { siteDetailsJob(param) }
        val paymentMethods = async { paymentMethodsJob() }
        PatpConfirmationData(siteDetails.await(), paymentMethods.await())
    }
}
