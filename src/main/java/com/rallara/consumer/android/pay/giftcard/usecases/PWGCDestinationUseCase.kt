/*
 * Picks the navigation destination for a pay details model by checking cases in a fixed order. A
 * null model gives an error first, then the non-self-checkout explainer, then the intro explainer.
 * Next comes an error unless the redemption status is CREATED_PWGC or CREATED_PATP, and offer
 * details otherwise.
 */
package com.rallara.consumer.android.pay.giftcard.usecases

import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.pay.giftcard.enteramount.AuthHoldPatPDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination.ClaimOnOfferDetails
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination.IntroExplainerScreen
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination.NavigationError
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination.NonSelfCheckoutExplainerScreen

class PWGCDestinationUseCase {
    /**
     * isInstantClaim is nullable, and null acts like false because each check compares it only
     * against true.
     */
    operator fun invoke(model: PayDetailsModel?, isInstantClaim: Boolean? = false): PWGCDestination {
        if (model == null) {
            return NavigationError("PwGCDetailsModel cannot be null for PwGC navigation destination")
        }

        return when {
            (model.shouldShowNonSelfCheckout && isInstantClaim != true) -> NonSelfCheckoutExplainerScreen(model)
            // An AuthHoldPatPDetailsModel never gets the intro; with CREATED_PWGC it skips the
            // error and falls through to offer details.
            shouldShowIntro(model, isInstantClaim) && model !is AuthHoldPatPDetailsModel -> IntroExplainerScreen(model)
            // For example, CREATED_PATP with an instant claim passes every earlier check and
            // reaches offer details.
            model.redemptionStatus != OfferRedemptionStatus.CREATED_PWGC && model.redemptionStatus != OfferRedemptionStatus.CREATED_PATP -> NavigationError("Illegal state for the PwGC navigation destination")
            else -> ClaimOnOfferDetails(model)
        }
    }

    private fun shouldShowIntro(model: PayDetailsModel, isInstantClaim: Boolean?): Boolean {
        return model.redemptionStatus == OfferRedemptionStatus.CREATED_PWGC && isInstantClaim != true
    }
}
