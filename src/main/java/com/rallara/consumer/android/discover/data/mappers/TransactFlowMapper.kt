package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.discover.domain.model.MonetaryAmountModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.mobile_ui_client.discovery2.model.AuthHoldPatPTransactFlow
import com.rallara.mobile_ui_client.discovery2.model.AuthHoldPwgcTransactFlow
import com.rallara.mobile_ui_client.discovery2.model.PwgcTransactFlow
import com.rallara.mobile_ui_client.discovery2.model.TransactFlow
import discoverymodel.CameraIntent
import discoverymodel.EarningsCashBackFromReferrerObserver

/**
 * Explainer and help keys are matched by exact string equality against the server lists, so the
 * suffixes must match what the server sends.
 */
private const val PAY_NON_SELF_CHECKOUT = "PAY_NON_SELF_CHECKOUT_20240523"
private const val NCR_HGG_EXPLAINER = "NCR_HGG_EXPLAINER_20240315"
private const val NCR_HGG_HELP = "NCR_HGG_HELP_20240315"
private const val EXPLAINERS_EXPLAINER = "EXPLAINER"
private const val EXPLAINERS_FTUX = "FTUX"

/**
 * Returns null for unhandled flow types. A null showExplainers or helpScreens list counts as
 * "don't show".
 */
fun TransactFlow.toModel(): TransactFlowModel? {
    return when (this) {
        is CameraIntent -> {
            TransactFlowModel.ReceiptlessTransactFlowModel
        }
        is EarningsCashBackFromReferrerObserver -> {
            TransactFlowModel.ReceiptfulTransactFlowModel
        }
        is PwgcTransactFlow -> {
            TransactFlowModel.PayTransactModel.PwGCTransactFlowModel(
                minPurchaseAmount = MonetaryAmountModel(minPurchaseAmount.amount, minPurchaseAmount.currency),
                maxPurchaseAmount = MonetaryAmountModel(maxPurchaseAmount.amount, maxPurchaseAmount.currency),
                showPwgcExplainer = showExplainers?.contains(EXPLAINERS_FTUX) == true,
                showNcrHggExplainer = showExplainers?.contains(NCR_HGG_EXPLAINER) == true,
            )
        }
        is AuthHoldPwgcTransactFlow -> {
            // The model's minPurchaseAmount is filled from initialGiftcardBalance, because this
            // remote flow has no minimum purchase field.
            TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel(
                authHoldAmount = MonetaryAmountModel(authHoldAmount.amount, authHoldAmount.currency),
                minPurchaseAmount = MonetaryAmountModel(initialGiftcardBalance.amount, initialGiftcardBalance.currency),
                showPwgcExplainer = showExplainers?.contains(EXPLAINERS_FTUX) == true,
                showNcrHggExplainer = showExplainers?.contains(NCR_HGG_EXPLAINER) == true,
                showNcrHggHelp = helpScreens?.contains(NCR_HGG_HELP) == true,
                showPayNonSelfCheckout = showExplainers?.contains(PAY_NON_SELF_CHECKOUT) == true,
            )
        }
        is AuthHoldPatPTransactFlow -> {
            // Only the generic EXPLAINER key is checked here; the FTUX and NCR keys are ignored
            // for this flow.
            TransactFlowModel.PayTransactModel.AuthHoldPatPTransactFlowModel(
                authHoldAmount = MonetaryAmountModel(authHoldAmount.amount, authHoldAmount.currency),
                reservePumpMaxDistanceMeters = reservePumpMaxDistanceMeters,
                showPayExplainer = showExplainers?.contains(EXPLAINERS_EXPLAINER) == true,
            )
        }
        else -> null
    }
}
