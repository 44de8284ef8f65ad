/*
 * Maps remote transact-flow variants to domain flow models. Receipt-based flows map to singleton
 * objects. Pay flows copy their monetary amounts and turn the server's showExplainers and
 * helpScreens string lists into booleans by exact membership tests against the constants below. An
 * unrecognised flow type yields null.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.discover.domain.model.MonetaryAmountModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.mobile_ui_client.discovery2.model.AuthHoldPatPTransactFlow
import com.rallara.mobile_ui_client.discovery2.model.AuthHoldPwgcTransactFlow
import com.rallara.mobile_ui_client.discovery2.model.PwgcTransactFlow
import com.rallara.mobile_ui_client.discovery2.model.TransactFlow
import com.rallara.mobile_ui_client.discovery2.model.ReceiptlessTransactFlow
import com.rallara.mobile_ui_client.discovery2.model.ReceiptTransactFlow

/**
 * These keys must match the server's list entries exactly, because they are only compared with
 * contains and never parsed.
 */
private const val PAY_NON_SELF_CHECKOUT = "PAY_NON_SELF_CHECKOUT_20240523"
private const val NCR_HGG_EXPLAINER = "NCR_HGG_EXPLAINER_20240315"
private const val NCR_HGG_HELP = "NCR_HGG_HELP_20240315"
private const val EXPLAINERS_EXPLAINER = "EXPLAINER"
private const val EXPLAINERS_FTUX = "FTUX"

fun TransactFlow.toModel(): TransactFlowModel? {
    return when (this) {
        is ReceiptlessTransactFlow -> {
            TransactFlowModel.ReceiptlessTransactFlowModel
        }
        is ReceiptTransactFlow -> {
            TransactFlowModel.ReceiptfulTransactFlowModel
        }
        is PwgcTransactFlow -> {
            // For example, showExplainers = ["FTUX"] gives shouldShowFtuxTutorial = true and
            // shouldShowNcrTutorial = false. A null list gives false for both, because null ==
            // true is false.
            TransactFlowModel.PayTransactModel.PwGCTransactFlowModel(
                minPurchaseAmount = MonetaryAmountModel(minPurchaseAmount.amount, minPurchaseAmount.currency),
                maxPurchaseAmount = MonetaryAmountModel(maxPurchaseAmount.amount, maxPurchaseAmount.currency),
                shouldShowFtuxTutorial = showExplainers?.contains(EXPLAINERS_FTUX) == true,
                shouldShowNcrTutorial = showExplainers?.contains(NCR_HGG_EXPLAINER) == true,
            )
        }
        is AuthHoldPwgcTransactFlow -> {
            TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel(
                authHoldAmount = MonetaryAmountModel(authHoldAmount.amount, authHoldAmount.currency),
                initialGiftcardBalance = MonetaryAmountModel(initialGiftcardBalance.amount, initialGiftcardBalance.currency),
                shouldShowFtuxTutorial = showExplainers?.contains(EXPLAINERS_FTUX) == true,
                shouldShowNcrTutorial = showExplainers?.contains(NCR_HGG_EXPLAINER) == true,
                shouldShowNcrHelp = helpScreens?.contains(NCR_HGG_HELP) == true,
                shouldShowNonSelfCheckout = showExplainers?.contains(PAY_NON_SELF_CHECKOUT) == true,
            )
        }
        is AuthHoldPatPTransactFlow -> {
            // This flow decides its tutorial flag by the EXPLAINER key, whereas the other pay
            // flows use FTUX.
            TransactFlowModel.PayTransactModel.AuthHoldPatPTransactFlowModel(
                authHoldAmount = MonetaryAmountModel(authHoldAmount.amount, authHoldAmount.currency),
                reservePumpMaxDistanceMeters = reservePumpMaxDistanceMeters,
                shouldShowFtuxTutorial = showExplainers?.contains(EXPLAINERS_EXPLAINER) == true,
            )
        }
        else -> null
    }
}
