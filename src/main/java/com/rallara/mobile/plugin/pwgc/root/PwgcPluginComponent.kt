package com.rallara.mobile.plugin.pwgc.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.RequestingOfferCodeScreen
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeArgs
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginComponent
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.main.navigation.args.GiftCardArgs
import com.rallara.mobile.common.main.navigation.args.VerifyTotalArgs
import com.rallara.mobile.common.pwgc.presentation.giftcard.GiftCardScreen
import com.rallara.mobile.common.pwgc.presentation.verifytotal.HelpNavigator
import com.rallara.mobile.common.pwgc.presentation.verifytotal.VerifyTotalScreen
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalLabel
import com.rallara.mobile.common.wallet.domain.usecase.GetSelectedPaymentMethodUseCase
import org.koin.core.context.GlobalContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pay with a gift card as the core offer's transact step: the total is verified and paid with the
 * wallet's payment method (with an auth hold, the offer code is requested instead), then the bought
 * gift card is shown; Done completes the step, back from the total leaves it.
 */
internal class PwgcPluginComponent(
    private val componentContext: ComponentContext,
    private val model: TransactFlowPluginModel.Pwgc,
    private val onComplete: () -> Unit,
    private val onCancel: (() -> Unit)?,
) : TransactFlowPluginComponent {

    /** The total's arguments: the offer's cash back rate (percent off) and the flow's purchase limits. */
    fun verifyTotalArgs(paymentMethodUuid: String) = VerifyTotalArgs(
        offerUuid = model.offerId,
        siteUuid = null,
        referralId = paymentMethodUuid,
        category = null,
        productName = null,
        rewardAmount = model.discount.percentOff / 100,
        minAmount = model.flow.minPurchaseAmount?.amount ?: model.discount.minGiftcardPurchaseAmount?.amount ?: 0.0,
        maxAmount = model.flow.maxPurchaseAmount?.amount ?: model.discount.maxGiftcardPurchaseAmount?.amount ?: Double.MAX_VALUE,
    )

    @Composable
    override fun Content() {
        // The gift card is bought with, and then looked up by, the wallet's selected payment method.
        val paymentMethod by produceState<String?>(null) {
            runCatching { GlobalContext.get().get<GetSelectedPaymentMethodUseCase>()("")?.uuid }
                .onSuccess { value = it }
                .onFailure {
                    if (it is CancellationException) throw it
                    // Without a payment method the step cannot go on, so it is left as with back.
                    (onCancel ?: onComplete)()
                }
        }
        var giftCard by remember { mutableStateOf<GiftCardArgs?>(null) }
        val method = paymentMethod
        val card = giftCard
        when {
            method == null -> LoadingIndicator()
            // With an auth hold there is no total: the offer code is requested, then its gift card is shown.
            card == null && model.flow.type == TransactFlow.Type.AUTH_HOLD_PWGC -> RequestingOfferCodeScreen(
                componentContext,
                RequestingOfferCodeArgs(model.offerId, null, method),
                { giftCard = GiftCardArgs(it, model.offerId, null, model.flow, offerPercentage = model.discount.percentOff) },
                onCancel ?: onComplete,
            )
            card == null -> VerifyTotalScreen(componentContext, verifyTotalArgs(method), object : HelpNavigator {
                override fun navigate(event: VerifyTotalLabel) = when (event) {
                    is VerifyTotalLabel.PaymentSucceeded ->
                        giftCard = GiftCardArgs(method, event.offerUuid, event.siteUuid, event.transactFlow, offerPercentage = model.discount.percentOff)
                }

                override fun back() = (onCancel ?: onComplete)()
            })
            else -> GiftCardScreen(componentContext, card, onComplete)
        }
    }
}
